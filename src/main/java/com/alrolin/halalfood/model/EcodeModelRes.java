/*
 * One additive record with code, title, info and attention text, read through getters. Jackson
 * skips JSON properties other than these.
 */
package com.alrolin.halalfood.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcodeModelRes {
    private String e_code;
    private String title;
    private String info;
    private String attention;

    public String getE_code() {
        return e_code;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getAttention() {
        return attention;
    }
}
