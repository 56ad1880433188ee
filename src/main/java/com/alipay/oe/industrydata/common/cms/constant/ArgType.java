/*
 * Maps two argument kinds to fixed int codes, TEXT to 0 and PIC to 1.
 */
package com.alipay.oe.industrydata.common.cms.constant;

public enum ArgType {

    TEXT(0), PIC(1);
    private int type;

    private ArgType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
