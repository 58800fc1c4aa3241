/*
 * Holds one entry of the list inside EcodeJsonForRef, read by Jackson with unknown properties
 * ignored. Its fields cover much of what EcodeModel holds, mostly under shorter names, but it has
 * no favourite flag, info, title, attention or time.
 */
package com.alrolin.halalfood.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcodeModelRef {
    /**
     * Text fields stay null when their keys are missing from the JSON.
     */
    private String allergic;
    private String babies;
    private String bio;
    private String cancer;
    private String e_code;
    /**
     * e_nummer, id and level_toxic are primitive ints, so absent values read as 0.
     */
    private int e_nummer;
    private String e_type;
    /**
     * Boxed flags stay null when the JSON omits them, giving a third state beside true and false.
     */
    private Boolean use_eu = null;
    private Boolean use_usa = null;
    private Boolean use_aus = null;
    private int id;
    private String jecfa;
    private int level_toxic;
    private String origin;
    private String pregnant;
    private String result;
    private String vegan;
    private String vegetarian;

    public String getAllergic() {
        return allergic;
    }

    public String getBabies() {
        return babies;
    }

    public String getBio() {
        return bio;
    }

    public String getCancer() {
        return cancer;
    }

    public String getE_code() {
        return e_code;
    }

    public int getE_nummer() {
        return e_nummer;
    }

    public String getE_type() {
        return e_type;
    }

    public int getId() {
        return id;
    }

    public String getJecfa() {
        return jecfa;
    }

    public int getLevel_toxic() {
        return level_toxic;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPregnant() {
        return pregnant;
    }

    public String getResult() {
        return result;
    }

    /**
     * May return null; unbox only after a check.
     */
    public Boolean getUse_aus() {
        return use_aus;
    }

    public Boolean getUse_eu() {
        return use_eu;
    }

    public Boolean getUse_usa() {
        return use_usa;
    }

    public String getVegan() {
        return vegan;
    }

    public String getVegetarian() {
        return vegetarian;
    }

    public void setAllergic(String allergic) {
        this.allergic = allergic;
    }

    public void setBabies(String babies) {
        this.babies = babies;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public void setE_code(String e_code) {
        this.e_code = e_code;
    }

    public void setE_nummer(int e_nummer) {
        this.e_nummer = e_nummer;
    }

    public void setE_type(String e_type) {
        this.e_type = e_type;
    }

    /**
     * A plain int, so an id of 0 may mean none was supplied.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setJecfa(String jecfa) {
        this.jecfa = jecfa;
    }

    public void setLevel_toxic(int level_toxic) {
        this.level_toxic = level_toxic;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPregnant(String pregnant) {
        this.pregnant = pregnant;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUse_aus(Boolean use_aus) {
        this.use_aus = use_aus;
    }

    public void setUse_eu(Boolean use_eu) {
        this.use_eu = use_eu;
    }

    public void setUse_usa(Boolean use_usa) {
        this.use_usa = use_usa;
    }

    public void setVegan(String vegan) {
        this.vegan = vegan;
    }

    public void setVegetarian(String vegetarian) {
        this.vegetarian = vegetarian;
    }
}
