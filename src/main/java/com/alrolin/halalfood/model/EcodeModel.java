/*
 * Carries one additive record as read by Jackson, which ignores JSON properties the class does not
 * declare instead of failing the read. Every field is a plain value behind a getter and setter
 * pair, with no checks, defaults beyond the field initialisers, or derived values.
 */
package com.alrolin.halalfood.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcodeModel {
    private String attention;
    private String e_code;
    /**
     * e_nummer, id and level_toxic are primitive ints, so an absent key leaves 0 and a stored 0
     * cannot be told apart from a missing one.
     */
    private int e_nummer;
    private String e_type;
    /**
     * Boxed so null can mean unknown beside true and false; the accessors are getFavory and
     * setFavory, so Jackson names the property favory and not isFavory.
     */
    private Boolean isFavory = null;
    private int id;
    private String info;
    /**
     * is_bio, is_jecfa and is_vegan are text, not Boolean, so the source string is kept as it
     * comes.
     */
    private String is_bio;
    private String is_jecfa;
    private String is_vegan;
    private int level_toxic;
    private String origin;
    private String result;
    /**
     * Boxed Long, so an absent time stays null instead of 0.
     */
    private Long time;
    private String title;
    /**
     * The three use flags are boxed and start null, leaving a third state for data that states
     * neither yes nor no.
     */
    private Boolean use_eu = null;
    private Boolean use_usa = null;
    private Boolean use_aus = null;
    private String valid_allergic;
    private String valid_cancer;
    private String valid_pregnant;
    private String valid_vegetarian;
    /**
     * Jackson matches this through getValis_babies and setValis_babies, so the JSON key must be
     * spelled exactly valis_babies.
     */
    private String valis_babies;


    public String getAttention() {
        return attention;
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

    /**
     * Null until set, so callers unboxing it into a boolean must check first.
     */
    public Boolean getFavory() {
        return isFavory;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getIs_bio() {
        return is_bio;
    }

    public String getIs_jecfa() {
        return is_jecfa;
    }

    public String getIs_vegan() {
        return is_vegan;
    }

    public int getLevel_toxic() {
        return level_toxic;
    }

    public String getOrigin() {
        return origin;
    }

    public String getResult() {
        return result;
    }

    /**
     * May return null when no time was read; unboxing it without a check throws
     * NullPointerException.
     */
    public Long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The use getters return null when the JSON left the flag out.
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

    public String getValid_allergic() {
        return valid_allergic;
    }

    public String getValid_cancer() {
        return valid_cancer;
    }

    public String getValid_pregnant() {
        return valid_pregnant;
    }

    public String getValid_vegetarian() {
        return valid_vegetarian;
    }

    public String getValis_babies() {
        return valis_babies;
    }

    public void setAttention(String attention) {
        this.attention = attention;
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

    public void setFavory(Boolean favory) {
        isFavory = favory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_bio(String is_bio) {
        this.is_bio = is_bio;
    }

    public void setIs_jecfa(String is_jecfa) {
        this.is_jecfa = is_jecfa;
    }

    public void setIs_vegan(String is_vegan) {
        this.is_vegan = is_vegan;
    }

    public void setLevel_toxic(int level_toxic) {
        this.level_toxic = level_toxic;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Accepts null, which clears any earlier time.
     */
    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setValid_allergic(String valid_allergic) {
        this.valid_allergic = valid_allergic;
    }

    public void setValid_cancer(String valid_cancer) {
        this.valid_cancer = valid_cancer;
    }

    public void setValid_pregnant(String valid_pregnant) {
        this.valid_pregnant = valid_pregnant;
    }

    public void setValid_vegetarian(String valid_vegetarian) {
        this.valid_vegetarian = valid_vegetarian;
    }

    public void setValis_babies(String valis_babies) {
        this.valis_babies = valis_babies;
    }
}
