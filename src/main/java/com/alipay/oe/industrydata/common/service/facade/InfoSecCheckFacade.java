/*
 * Three calls over the same inputs, a content string plus a business scene and a product code.
 * They differ only in what their Result wraps: a string list, an InfoSecCheckResult or one string.
 */
package com.alipay.oe.industrydata.common.service.facade;

import com.alipay.oe.industrydata.common.service.facade.model.result.InfoSecCheckResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

import java.util.List;

public interface InfoSecCheckFacade
{
    Result<List<String>> checkSecWords(String content, String bizProdScene, String bizProdCode);
    
    Result<InfoSecCheckResult> processSecWords(String content, String bizProdScene, String bizProdCode);
    
    Result<String> replaceSecWords(String content, String bizProdScene, String bizProdCode);
}
