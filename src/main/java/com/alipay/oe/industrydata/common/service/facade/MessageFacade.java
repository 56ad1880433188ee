/*
 * Message operations, each taking its own parameter type inside a Param and answering with a
 * Result. No method declares a checked exception, so every outcome travels back in the Result.
 */
package com.alipay.oe.industrydata.common.service.facade;

import com.alipay.oe.industrydata.common.service.facade.model.param.MessageBatchqueryParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageDeleteParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageEditIsreadParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageEditLastreadtimeParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageGetUnreadcountParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageHasNewmessageParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageQuerydetailParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageRevokeParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.MessageSendParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.CountResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.MessageBatchResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.MessageFlagResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.MessageIdResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.MessageResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.UserIdResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

import java.util.List;

public interface MessageFacade
{
    /**
     * Send, revoke, delete and the read-flag edit all answer with a MessageIdResult, so callers
     * can handle these four writes the same way.
     */
    Result<MessageIdResult> messageSend(Param<MessageSendParam> param);
    
    Result<MessageIdResult> messageRevoke(Param<MessageRevokeParam> param);
    
    Result<MessageIdResult> messageDelete(Param<MessageDeleteParam> param);
    
    Result<MessageIdResult> messageEditIsread(Param<MessageEditIsreadParam> param);
    
    /**
     * Unlike the writes above, this call answers with a UserIdResult rather than a
     * MessageIdResult.
     */
    Result<UserIdResult> messageEditLastreadtime(Param<MessageEditLastreadtimeParam> param);
    
    /**
     * The read side starts here: a CountResult from this call, a MessageFlagResult from
     * messageHasNewmessage and a single MessageResult from messageQuerydetail.
     */
    Result<CountResult> messageGetUnreadcount(Param<MessageGetUnreadcountParam> param);
    
    Result<MessageFlagResult> messageHasNewmessage(Param<MessageHasNewmessageParam> param);
    
    Result<MessageResult> messageQuerydetail(Param<MessageQuerydetailParam> param);
    
    /**
     * The only method here that returns a list; its Result wraps List<MessageBatchResult> built
     * from a MessageBatchqueryParam.
     */
    Result<List<MessageBatchResult>> messageBatchquery(Param<MessageBatchqueryParam> param);
}
