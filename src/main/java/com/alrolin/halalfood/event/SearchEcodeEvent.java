/*
 * Immutable pair of a query and its query type, both set in the constructor and read back through
 * getters.
 */
package com.alrolin.halalfood.event;

public class SearchEcodeEvent {
    private String query;
    private String queryType;

    public SearchEcodeEvent(String query, String queryType) {
        this.query = query;
        this.queryType = queryType;
    }

    public String getQuery() {
        return query;
    }

    public String getQueryType() {
        return queryType;
    }
}
