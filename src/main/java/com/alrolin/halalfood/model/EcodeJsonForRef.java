/*
 * Holds a language string and a list of EcodeModelRef entries read by Jackson, skipping unknown
 * JSON properties instead of failing.
 */
package com.alrolin.halalfood.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcodeJsonForRef {
    private String language = null;
    /**
     * Starts empty so a document without objAdditive gives an empty list, though the setter
     * accepts null.
     */
    private List<EcodeModelRef> objAdditive = new ArrayList<>();

    public String getLanguage() {
        return language;
    }

    public List<EcodeModelRef> getObjAdditive() {
        return objAdditive;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setObjAdditive(List<EcodeModelRef> objAdditive) {
        this.objAdditive = objAdditive;
    }
}
