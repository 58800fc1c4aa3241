package com.alrolin.halalfood.aadmanager;

public class Consts {

    // Default remote key
    public static final int RC_KEY_SIZE = 2;

    // ID ad static
    public static final int AD_UNIT_SIZE_MIN = 35;
    /**
     * Keep AD_UNIT_SIZE_MIN no greater than this maximum.
     */
    public static final int AD_UNIT_SIZE_MAX = 40;

}
