package com.alipay.oe.industrydata.common.service.facade.impl;

public final class Strings {

    private Strings() {
    }

    /**
     * True when any of the values is null or holds only white space.
     */
    public static boolean isBlank(String... values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
