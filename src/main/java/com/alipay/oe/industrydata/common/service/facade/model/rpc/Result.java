/*
 * Builds response envelopes that pair a numeric code and short message with a string sub-code and
 * a readable sub-message, plus a generic content holder. Static factories each return a fresh
 * instance preset to one outcome: success, system exception, or one of many specific failures.
 * Callers get one from a factory, may fill or replace its content and fields through the setters,
 * then test it with isSuccess or render it with toString. No state is shared between instances;
 * only the constants are static.
 */
package com.alipay.oe.industrydata.common.service.facade.model.rpc;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * The type parameter T is fixed at each call site by inference, e.g. Result<String> r =
 * Result.initWithSuccess(), and is passed through to the content holder.
 */
public class Result<T> implements Serializable {

    /**
     * Fixed at 1 so Java serialization treats stored or transmitted instances as compatible with
     * this class layout.
     */
    private static final long   serialVersionUID              = 1L;

    /******** 预定义的返回码和文案  *************/
    public static final int CODE_OK = 10000;
    /**
     * Every specific-failure factory uses this code with FAIL, so code and msg alone cannot tell
     * failures apart and callers must read subCode.
     */
    public static final int CODE_ERROR = 40004;
    /**
     * Used only by initWithSystemException, which keeps unexpected faults apart from the
     * CODE_ERROR business failures.
     */
    public static final int CODE_EXCEPTION = 20000;
    public static final String SUCCESS = "Success";
    public static final String FAIL = "Fail";
    public static final String EXCEPTION = "Exception";

    /**
     * Each private pair below couples a subCode with the subMsg text that one factory copies into
     * a new instance; outside code only sees them through those factories or the getters.
     */
    private static final String SYSTEM_ERROR                  = "SYSTEM_ERROR";
    private static final String MSG_SYSTEM_ERROR              = "系统异常";

    private static final String INVALID_PARAMETER             = "INVALID_PARAMETER";
    private static final String MSG_INVALID_PARAMETER         = "非法参数";

    private static final String APGATEWAY_FAIL                = "APGATEWAY_FAIL";
    private static final String MSG_APGATEWAY_FAIL            = "访问apgateway，获取数据失败";

    /**
     * Several sub-messages share the same text, for example the broadcast_scope ones, so only the
     * sub-code is unique per case and should be used for matching.
     */
    private static final String USER_QUERY_RESIDENTCITY_NO_USER_ID = "USER_QUERY_RESIDENTCITY_NO_USER_ID";
    private static final String MSG_USER_QUERY_RESIDENTCITY_NO_USER_ID = "用户未设置常驻城市";

    private static final String USER_QUERYDETAIL_ACCESS_TOKEN_UNAVALABLE = "USER_QUERYDETAIL_ACCESS_TOKEN_UNAVALABLE";
    private static final String MSG_USER_QUERYDETAIL_ACCESS_TOKEN_UNAVALABLE = "用户access_token无效";

    private static final String USERAUTH_CREATELOGIN_ACCESS_TOKEN_UNAVALABLE = "USERAUTH_CREATELOGIN_ACCESS_TOKEN_UNAVALABLE";
    private static final String MSG_USERAUTH_CREATELOGIN_ACCESS_TOKEN_UNAVALABLE = "用户access_token无效";

    private static final String MESSAGE_REVOKE_NO_MESSAGE_ID = "MESSAGE_REVOKE_NO_MESSAGE_ID";
    private static final String MSG_MESSAGE_REVOKE_NO_MESSAGE_ID = "数据库不存在message_id";

    private static final String MESSAGE_REVOKE_HAS_REVOKE = "MESSAGE_REVOKE_HAS_REVOKE";
    private static final String MSG_MESSAGE_REVOKE_HAS_REVOKE = "该消息已被撤销";

    private static final String MESSAGE_REVOKE_ERROR_BROADCAST_SCOPE = "MESSAGE_REVOKE_ERROR_BROADCAST_SCOPE";
    private static final String MSG_MESSAGE_REVOKE_ERROR_BROADCAST_SCOPE = "broadcast_scope不符合接口要求";

    private static final String MESSAGE_DELETE_NO_MESSAGE_ID = "MESSAGE_DELETE_NO_MESSAGE_ID";
    private static final String MSG_MESSAGE_DELETE_NO_MESSAGE_ID = "数据库不存在message_id";

    /**
     * Public, unlike most sub-codes, so callers can compare getSubCode() against it without
     * repeating the literal.
     */
    public static final String MESSAGE_DELETE_HAS_REVOKED = "MESSAGE_DELETE_HAS_REVOKED";
    private static final String MSG_MESSAGE_DELETE_HAS_REVOKED = "该消息已被撤销";

    /**
     * Also public for comparison against getSubCode(); the matching message stays private.
     */
    public static final String MESSAGE_DELETE_HAS_DELETED = "MESSAGE_DELETE_HAS_DELETED";
    private static final String MSG_MESSAGE_DELETE_HAS_DELETED = "该消息已被删除";

    private static final String MESSAGE_DELETE_ERROR_BROADCAST_SCOPE = "MESSAGE_DELETE_ERROR_BROADCAST_SCOPE";
    private static final String MSG_MESSAGE_DELETE_ERROR_BROADCAST_SCOPE = "broadcast_scope不符合接口要求";

    private static final String MESSAGE_EDIT_ISREAD_ERROR_BROADCAST_SCOPE = "MESSAGE_EDIT_ISREAD_ERROR_BROADCAST_SCOPE";
    private static final String MSG_MESSAGE_EDIT_ISREAD_ERROR_BROADCAST_SCOPE = "broadcast_scope不符合接口要求";

    private static final String MESSAGE_EDIT_ISREAD_NO_MESSAGE_ID = "MESSAGE_EDIT_ISREAD_NO_MESSAGE_ID";
    private static final String MSG_MESSAGE_EDIT_ISREAD_NO_MESSAGE_ID = "数据库中不存在message_id";

    private static final String MESSAGE_BATCHQUERY_OVER_RECIPIENT_GROUPS = "MESSAGE_BATCHQUERY_OVER_RECIPIENT_GROUPS";
    private static final String MSG_MESSAGE_BATCHQUERY_OVER_RECIPIENT_GROUPS = "recipient_groups 数组超过规定大小";

    private static final String MESSAGE_BATCHQUERY_OVER_LIMIT = "MESSAGE_BATCHQUERY_OVER_LIMIT";
    private static final String MSG_MESSAGE_BATCHQUERY_OVER_LIMIT = "limit超过规定大小";

    private static final String MESSAGE_SEND_ERROR_MESSAGE_TYPE    = "MESSAGE_SEND_ERROR_MESSAGE_TYPE";
    private static final String MSG_MESSAGE_SEND_ERROR_MESSAGE_TYPE = "message_type不符合接口要求";

    private static final String MESSAGE_SEND_ERROR_SENDER_TYPE    = "MESSAGE_SEND_ERROR_SENDER_TYPE";
    private static final String MSG_MESSAGE_SEND_ERROR_SENDER_TYPE = "sender_type不符合接口要求";

    private static final String MESSAGE_SEND_ERROR_BROADCAST_SCOPE = "MESSAGE_SEND_ERROR_BROADCAST_SCOPE";
    private static final String MSG_MESSAGE_SEND_ERROR_BROADCAST_SCOPE = "broadcast_scope不符合接口要求";

    private static final String MESSAGE_SEND_ERROR_CHANNEL_TYPE    = "MESSAGE_SEND_ERROR_CHANNEL_TYPE";
    private static final String MSG_MESSAGE_SEND_ERROR_CHANNEL_TYPE = "channel_type不符合接口要求";

    private static final String MESSAGE_GET_UNREADCOUNT_OVER_RECIPIENT_GROUPS = "MESSAGE_GET_UNREADCOUNT_OVER_RECIPIENT_GROUPS";
    private static final String MSG_MESSAGE_GET_UNREADCOUNT_OVER_RECIPIENT_GROUPS = "recipient_groups 数组超过规定大小";

    private static final String MESSAGE_HAS_NEWMESSAGE_OVER_RECIPIENT_GROUPS = "MESSAGE_HAS_NEWMESSAGE_OVER_RECIPIENT_GROUPS";
    private static final String MSG_MESSAGE_HAS_NEWMESSAGE_OVER_RECIPIENT_GROUPS = "recipient_groups 数组超过规定大小";

    private static final String MESSAGE_QUERYDETAIL_NO_MESSAGE_ID    = "MESSAGE_QUERYDETAIL_NO_MESSAGE_ID";
    private static final String MSG_MESSAGE_QUERYDETAIL_NO_MESSAGE_ID = "数据库中不存在message_id";

    private static final String MESSAGE_QUERYDETAIL_ERROR_BROADCAST_SCOPE = "MESSAGE_QUERYDETAIL_ERROR_BROADCAST_SCOPE";
    private static final String MSG_MESSAGE_QUERYDETAIL_ERROR_BROADCAST_SCOPE = "broadcast_scope不符合接口要求";

    /**
     * Starts at 0 when the implicit constructor is used directly, which isSuccess reports as
     * failure until a factory or setCode sets CODE_OK.
     */
    private int                 code;

    private String              msg;

    /**
     * Left null by initWithSuccess, so a successful result carries no sub-code or sub-message.
     */
    private String              subCode;

    private String              subMsg;

    /**
     * Each instance starts with its own empty holder, so callers can fill content without a null
     * check unless setResultContent has put null here.
     */
    private ResultContent<T>    resultContent = new ResultContent<T>();

    /**
     * Sets only code and msg; subCode and subMsg stay null and resultContent is the fresh empty
     * holder from the field initializer.
     */
    public static <T> Result<T> initWithSuccess() {
        Result<T> result = new Result<T>();
        result.code = CODE_OK;
        result.msg  = SUCCESS;
        return result;
    }

    /**
     * The only factory pairing CODE_EXCEPTION with EXCEPTION; its sub-code marks a system-level
     * fault rather than a rejected request.
     */
    public static <T> Result<T> initWithSystemException() {
        Result<T> result = new Result<T>();
        result.code = CODE_EXCEPTION;
        result.msg  = EXCEPTION;
        result.subCode = SYSTEM_ERROR;
        result.subMsg  = MSG_SYSTEM_ERROR;
        return result;
    }

    /**
     * Shares CODE_ERROR and FAIL with all later factories; the INVALID_PARAMETER sub-code is what
     * makes it distinct.
     */
    public static <T> Result<T> initWithInvalidParameter() {
        Result<T> result = new Result<T>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = INVALID_PARAMETER;
        result.subMsg  = MSG_INVALID_PARAMETER;
        return result;
    }

    /**
     * Same pattern as the other failure factories: a new instance each call, so mutating one
     * returned result never affects another.
     */
    public static <T> Result<T> initWithApgatewayFail() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = APGATEWAY_FAIL;
        result.subMsg  = MSG_APGATEWAY_FAIL;
        return result;
    }

    /**
     * Produces a failure result whose sub-code refers to a missing resident city setting, per its
     * message text.
     */
    public static <T> Result<T> initWithUserQueryResidentNoUserId() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = USER_QUERY_RESIDENTCITY_NO_USER_ID;
        result.subMsg  = MSG_USER_QUERY_RESIDENTCITY_NO_USER_ID;
        return result;
    }

    /**
     * Its sub-message text is identical to that of
     * initWithUserauthCreateloginAccessTokenUnavalable; the two differ only in subCode.
     */
    public static <T> Result<T> initWithUserQuerydetailAccessTokenUnavalable() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = USER_QUERYDETAIL_ACCESS_TOKEN_UNAVALABLE;
        result.subMsg  = MSG_USER_QUERYDETAIL_ACCESS_TOKEN_UNAVALABLE;
        return result;
    }

    public static <T> Result<T> initWithUserauthCreateloginAccessTokenUnavalable() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = USERAUTH_CREATELOGIN_ACCESS_TOKEN_UNAVALABLE;
        result.subMsg  = MSG_USERAUTH_CREATELOGIN_ACCESS_TOKEN_UNAVALABLE;
        return result;
    }

    /**
     * The four send-validation factories that follow differ only in which sub-code and message
     * pair they copy.
     */
    public static <T> Result<T> initWithMessageSendErrorMessageType() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_SEND_ERROR_MESSAGE_TYPE;
        result.subMsg  = MSG_MESSAGE_SEND_ERROR_MESSAGE_TYPE;
        return result;
    }

    public static <T> Result<T> initWithMessageSendErrorSenderType() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_SEND_ERROR_SENDER_TYPE;
        result.subMsg  = MSG_MESSAGE_SEND_ERROR_SENDER_TYPE;
        return result;
    }

    public static <T> Result<T> initWithMessageSendErrorBroadCastScope() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_SEND_ERROR_BROADCAST_SCOPE;
        result.subMsg  = MSG_MESSAGE_SEND_ERROR_BROADCAST_SCOPE;
        return result;
    }

    public static <T> Result<T> initWithMessageSendErrorChannelType() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_SEND_ERROR_CHANNEL_TYPE;
        result.subMsg  = MSG_MESSAGE_SEND_ERROR_CHANNEL_TYPE;
        return result;
    }

    /**
     * The revoke, delete, edit-isread and query-detail groups each have their own broadcast_scope
     * sub-code even though the message text is shared.
     */
    public static <T> Result<T> initWithMessageRevokeErrorBroadCastScope() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_REVOKE_ERROR_BROADCAST_SCOPE;
        result.subMsg  = MSG_MESSAGE_REVOKE_ERROR_BROADCAST_SCOPE;
        return result;
    }

    public static <T> Result<T> initWithMessageRevokeNoMessage() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_REVOKE_NO_MESSAGE_ID;
        result.subMsg  = MSG_MESSAGE_REVOKE_NO_MESSAGE_ID;
        return result;
    }

    public static <T> Result<T> initWithMessageRevokeHasRevoked() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_REVOKE_HAS_REVOKE;
        result.subMsg  = MSG_MESSAGE_REVOKE_HAS_REVOKE;
        return result;
    }

    public static <T> Result<T> initWithMessageDeleteErrorBroadCastScope() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_DELETE_ERROR_BROADCAST_SCOPE;
        result.subMsg  = MSG_MESSAGE_DELETE_ERROR_BROADCAST_SCOPE;
        return result;
    }

    public static <T> Result<T> initWithMessageDeleteNoMessage() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_DELETE_NO_MESSAGE_ID;
        result.subMsg  = MSG_MESSAGE_DELETE_NO_MESSAGE_ID;
        return result;
    }

    /**
     * Uses the public MESSAGE_DELETE_HAS_REVOKED constant, so a caller can check
     * getSubCode().equals(Result.MESSAGE_DELETE_HAS_REVOKED).
     */
    public static <T> Result<T> initWithMessageDeleteHasRevoked() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_DELETE_HAS_REVOKED;
        result.subMsg  = MSG_MESSAGE_DELETE_HAS_REVOKED;
        return result;
    }

    public static <T> Result<T> initWithMessageDeleteHasDeleted() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_DELETE_HAS_DELETED;
        result.subMsg  = MSG_MESSAGE_DELETE_HAS_DELETED;
        return result;
    }

    public static <T> Result<T> initWithMessageEditIsreadNoMessage() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_EDIT_ISREAD_NO_MESSAGE_ID;
        result.subMsg  = MSG_MESSAGE_EDIT_ISREAD_NO_MESSAGE_ID;
        return result;
    }

    public static <T> Result<T> initWithMessageEditIsreadBroadCastScope() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_EDIT_ISREAD_ERROR_BROADCAST_SCOPE;
        result.subMsg  = MSG_MESSAGE_EDIT_ISREAD_ERROR_BROADCAST_SCOPE;
        return result;
    }

    /**
     * The batch-query checks have two sub-codes: one for too many recipient groups and one for an
     * excessive limit.
     */
    public static <T> Result<T> initWithMessageBatchqueryOverRecipientGroups() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_BATCHQUERY_OVER_RECIPIENT_GROUPS;
        result.subMsg  = MSG_MESSAGE_BATCHQUERY_OVER_RECIPIENT_GROUPS;
        return result;
    }

    public static <T> Result<T> initWithMessageBatchqueryOverLimit() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_BATCHQUERY_OVER_LIMIT;
        result.subMsg  = MSG_MESSAGE_BATCHQUERY_OVER_LIMIT;
        return result;
    }

    /**
     * Same recipient_groups message text as the batch-query and has-new-message variants, with its
     * own distinct sub-code.
     */
    public static <T> Result<T> initWithMessageGetUnreadCountOverRecipientGroups() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_GET_UNREADCOUNT_OVER_RECIPIENT_GROUPS;
        result.subMsg  = MSG_MESSAGE_GET_UNREADCOUNT_OVER_RECIPIENT_GROUPS;
        return result;
    }

    public static <T> Result<T> initWithMessageHasNewMessageOverRecipientGroups() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_HAS_NEWMESSAGE_OVER_RECIPIENT_GROUPS;
        result.subMsg  = MSG_MESSAGE_HAS_NEWMESSAGE_OVER_RECIPIENT_GROUPS;
        return result;
    }

    /**
     * Last of the per-operation failure factories; adding a new case means adding a sub-code pair
     * above and a factory following this same pattern.
     */
    public static <T> Result<T> initWithMessageQueryDetailNoMessageId() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_QUERYDETAIL_NO_MESSAGE_ID;
        result.subMsg  = MSG_MESSAGE_QUERYDETAIL_NO_MESSAGE_ID;
        return result;
    }

    public static <T> Result<T> initWithMessageQueryDetailErrorBroadCastScope() {
        Result<T> result = new Result<>();
        result.code = CODE_ERROR;
        result.msg  = FAIL;
        result.subCode = MESSAGE_QUERYDETAIL_ERROR_BROADCAST_SCOPE;
        result.subMsg  = MSG_MESSAGE_QUERYDETAIL_ERROR_BROADCAST_SCOPE;
        return result;
    }

    /**
     * Compares only code, ignoring msg and subCode; e.g. a result built by initWithSuccess and
     * then given setCode(40004) reports false.
     */
    public boolean isSuccess() {
        if (this.code == CODE_OK) {
            return true;
        }

        return false;
    }

    public int getCode() {
        return code;
    }

    /**
     * Setters let callers override any preset field, so a factory result is a starting point and
     * not a fixed outcome.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubCode() {
        return subCode;
    }

    /**
     * Changing subCode does not update subMsg; callers that set one should set the other to keep
     * them consistent.
     */
    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public ResultContent<T> getResultContent() {
        return resultContent;
    }

    /**
     * Replaces the holder reference outright; passing null removes the default empty holder
     * created by the field initializer.
     */
    public void setResultContent(ResultContent<T> resultContent) {
        this.resultContent = resultContent;
    }

    @Override
    public String toString() {
        // Delegates to fastjson, which builds the JSON from the getters, so the boolean from
        // isSuccess is typically rendered too, next to code, msg, subCode, subMsg and
        // resultContent.
        return JSON.toJSONString(this);
    }
}
