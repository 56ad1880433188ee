/*
 * Static helpers shared by the facade implementations: a blank test for required string arguments,
 * and a wrapper that puts a value into a success Result.
 */
package com.alipay.oe.industrydata.common.service.facade.impl;

import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

public final class FacadeSupport {

    private FacadeSupport() {
    }

    /**
     * True when any of the values is null or holds only white space.
     */
    public static boolean isBlank(String... values) {
        for (String value : values) {
            // trim strips only characters up to U+0020, so other Unicode spaces count as content.
            if (value == null || value.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static <T> Result<T> success(T content) {
        Result<T> result = Result.initWithSuccess();
        result.getResultContent().setContent(content);
        return result;
    }
}
