/*
 * Holds messages in memory. messageSend validates each message and stores it under an increasing
 * numeric string id, and revoke and delete change or remove messages. The read-state calls record
 * per-user read marks and last-read times. The count, flag and batch queries select, through
 * isFor, NORMAL messages addressed to the user, to one of their groups or to everyone, and they
 * decide unread through isUnread, which combines both kinds of read state. Calls that target one
 * message must pass the broadcastScope it was sent with, which findFailure checks.
 */
package com.alipay.oe.industrydata.common.service.facade.impl;

import com.alipay.oe.industrydata.common.cms.constant.ArgType;
import com.alipay.oe.industrydata.common.service.facade.MessageFacade;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class MessageFacadeImpl implements MessageFacade {

    /**
     * Message types are the ArgType constant names, so a send's messageType must spell one
     * exactly, e.g. "TEXT".
     */
    private static final List<String> MESSAGE_TYPES = Arrays.stream(ArgType.values()).map(Enum::name)
        .collect(Collectors.toList());

    private static final List<String> SENDER_TYPES = Arrays.asList("SYSTEM", "ISV");

    private static final List<String> BROADCAST_SCOPES = Arrays.asList("USER", "GROUP", "ALL");

    private static final List<String> CHANNEL_TYPES = Arrays.asList("APP", "PUSH");

    /**
     * Caps recipientGroups in every user query: a list of 11 groups is rejected, 10 passes.
     */
    private static final int MAX_RECIPIENT_GROUPS = 10;

    /**
     * The batch limit must fall within 1 to 50.
     */
    private static final int MAX_LIMIT = 50;

    private static final String NORMAL = "NORMAL";

    private static final String REVOKED = "REVOKED";

    /**
     * incrementAndGet makes the first id "1" and keeps ids unique and increasing across threads.
     */
    private final AtomicLong lastMessageId = new AtomicLong();

    private final Map<String, MessageResult> messages = new ConcurrentHashMap<>();

    /**
     * Deleted ids are remembered after their messages are removed, so a second delete reports
     * "already deleted" rather than "no message".
     */
    private final Set<String> deletedIds = ConcurrentHashMap.newKeySet();

    /** The ids of the messages each user marked read. */
    private final Map<String, Set<String>> readIds = new ConcurrentHashMap<>();

    /**
     * A per-user cutoff: messages created at or before it count as read for that user.
     */
    private final Map<String, Date> lastReadTimes = new ConcurrentHashMap<>();

    @Override
    public Result<MessageIdResult> messageSend(Param<MessageSendParam> param) {
        if (param == null || param.getContent() == null) {
            return Result.initWithInvalidParameter();
        }
        MessageSendParam send = param.getContent();
        // contains is false for null, so a missing type yields the type error rather than the
        // generic invalid parameter.
        if (!MESSAGE_TYPES.contains(send.getMessageType())) {
            return Result.initWithMessageSendErrorMessageType();
        }
        if (!SENDER_TYPES.contains(send.getSenderType())) {
            return Result.initWithMessageSendErrorSenderType();
        }
        // && binds tighter than ||, so the scope must be USER, GROUP or ALL, and any scope except
        // ALL also needs a non-blank recipient.
        if (!BROADCAST_SCOPES.contains(send.getBroadcastScope())
            || !"ALL".equals(send.getBroadcastScope()) && FacadeSupport.isBlank(send.getRecipient())) {
            return Result.initWithMessageSendErrorBroadCastScope();
        }
        if (!CHANNEL_TYPES.contains(send.getChannelType())) {
            return Result.initWithMessageSendErrorChannelType();
        }
        // Content is checked last, so a send with several faults reports the first in this order:
        // type, sender, scope, channel, content.
        if (FacadeSupport.isBlank(send.getContent())) {
            return Result.initWithInvalidParameter();
        }
        MessageResult message = new MessageResult();
        message.setMessageId(String.valueOf(lastMessageId.incrementAndGet()));
        message.setMessageType(send.getMessageType());
        message.setSenderType(send.getSenderType());
        message.setBroadcastScope(send.getBroadcastScope());
        message.setChannelType(send.getChannelType());
        message.setRecipient(send.getRecipient());
        message.setContent(send.getContent());
        message.setStatus(NORMAL);
        message.setGmtCreate(new Date());
        messages.put(message.getMessageId(), message);
        return FacadeSupport.success(messageIdResult(message.getMessageId()));
    }

    @Override
    public Result<MessageIdResult> messageRevoke(Param<MessageRevokeParam> param) {
        if (param == null || param.getContent() == null || FacadeSupport.isBlank(param.getContent().getMessageId())) {
            return Result.initWithInvalidParameter();
        }
        // A deleted message is gone from the map, so revoking it reports no message.
        MessageResult message = messages.get(param.getContent().getMessageId());
        Result<MessageIdResult> failure = findFailure(message, param.getContent().getBroadcastScope(),
            Result::initWithMessageRevokeNoMessage, Result::initWithMessageRevokeErrorBroadCastScope);
        if (failure != null) {
            return failure;
        }
        // Revoking twice fails with its own code. A revoked message stays stored, so querydetail
        // can still fetch it, but counts and lists hide it.
        if (REVOKED.equals(message.getStatus())) {
            return Result.initWithMessageRevokeHasRevoked();
        }
        message.setStatus(REVOKED);
        return FacadeSupport.success(messageIdResult(message.getMessageId()));
    }

    @Override
    public Result<MessageIdResult> messageDelete(Param<MessageDeleteParam> param) {
        if (param == null || param.getContent() == null || FacadeSupport.isBlank(param.getContent().getMessageId())) {
            return Result.initWithInvalidParameter();
        }
        // This runs before the lookup because a deleted message is no longer in messages; its id
        // stays in deletedIds for the life of the object.
        if (deletedIds.contains(param.getContent().getMessageId())) {
            return Result.initWithMessageDeleteHasDeleted();
        }
        MessageResult message = messages.get(param.getContent().getMessageId());
        Result<MessageIdResult> failure = findFailure(message, param.getContent().getBroadcastScope(),
            Result::initWithMessageDeleteNoMessage, Result::initWithMessageDeleteErrorBroadCastScope);
        if (failure != null) {
            return failure;
        }
        // A revoked message cannot be deleted.
        if (REVOKED.equals(message.getStatus())) {
            return Result.initWithMessageDeleteHasRevoked();
        }
        // A removed message drops out of every query; any read mark a user stored for its id is
        // kept.
        messages.remove(message.getMessageId());
        deletedIds.add(message.getMessageId());
        return FacadeSupport.success(messageIdResult(message.getMessageId()));
    }

    @Override
    public Result<MessageIdResult> messageEditIsread(Param<MessageEditIsreadParam> param) {
        if (param == null || param.getContent() == null
            || FacadeSupport.isBlank(param.getContent().getMessageId(), param.getContent().getUserId())) {
            return Result.initWithInvalidParameter();
        }
        MessageResult message = messages.get(param.getContent().getMessageId());
        Result<MessageIdResult> failure = findFailure(message, param.getContent().getBroadcastScope(),
            Result::initWithMessageEditIsreadNoMessage, Result::initWithMessageEditIsreadBroadCastScope);
        if (failure != null) {
            return failure;
        }
        // computeIfAbsent creates each user's set atomically. Marking twice, or marking a revoked
        // message, still succeeds.
        readIds.computeIfAbsent(param.getContent().getUserId(), userId -> ConcurrentHashMap.newKeySet())
            .add(message.getMessageId());
        return FacadeSupport.success(messageIdResult(message.getMessageId()));
    }

    @Override
    public Result<UserIdResult> messageEditLastreadtime(Param<MessageEditLastreadtimeParam> param) {
        if (param == null || param.getContent() == null || FacadeSupport.isBlank(param.getContent().getUserId())) {
            return Result.initWithInvalidParameter();
        }
        Date lastReadTime = param.getContent().getLastReadTime();
        // A null lastReadTime means now, so every message sent up to this call counts as read for
        // the user.
        lastReadTimes.put(param.getContent().getUserId(), lastReadTime == null ? new Date() : lastReadTime);
        UserIdResult userIdResult = new UserIdResult();
        userIdResult.setUserId(param.getContent().getUserId());
        return FacadeSupport.success(userIdResult);
    }

    @Override
    public Result<CountResult> messageGetUnreadcount(Param<MessageGetUnreadcountParam> param) {
        if (param == null || param.getContent() == null) {
            return Result.initWithInvalidParameter();
        }
        MessageGetUnreadcountParam query = param.getContent();
        Result<CountResult> failure = recipientFailure(query.getUserId(), query.getRecipientGroups(),
            Result::initWithMessageGetUnreadCountOverRecipientGroups);
        if (failure != null) {
            return failure;
        }
        CountResult countResult = new CountResult();
        // Counts the NORMAL messages addressed to the user that neither a read mark nor the
        // last-read time covers.
        countResult.setCount((int) unreadCount(query.getUserId(), query.getRecipientGroups()));
        return FacadeSupport.success(countResult);
    }

    @Override
    public Result<MessageFlagResult> messageHasNewmessage(Param<MessageHasNewmessageParam> param) {
        if (param == null || param.getContent() == null) {
            return Result.initWithInvalidParameter();
        }
        MessageHasNewmessageParam query = param.getContent();
        Result<MessageFlagResult> failure = recipientFailure(query.getUserId(), query.getRecipientGroups(),
            Result::initWithMessageHasNewMessageOverRecipientGroups);
        if (failure != null) {
            return failure;
        }
        MessageFlagResult flagResult = new MessageFlagResult();
        // The flag is true exactly when the unread count would be at least one.
        flagResult.setFlag(unreadCount(query.getUserId(), query.getRecipientGroups()) > 0);
        return FacadeSupport.success(flagResult);
    }

    @Override
    public Result<MessageResult> messageQuerydetail(Param<MessageQuerydetailParam> param) {
        if (param == null || param.getContent() == null || FacadeSupport.isBlank(param.getContent().getMessageId())) {
            return Result.initWithInvalidParameter();
        }
        MessageResult message = messages.get(param.getContent().getMessageId());
        Result<MessageResult> failure = findFailure(message, param.getContent().getBroadcastScope(),
            Result::initWithMessageQueryDetailNoMessageId, Result::initWithMessageQueryDetailErrorBroadCastScope);
        // Any existing message with the matching scope is returned, a revoked one included, and
        // the stored object itself is the result.
        return failure != null ? failure : FacadeSupport.success(message);
    }

    @Override
    public Result<List<MessageBatchResult>> messageBatchquery(Param<MessageBatchqueryParam> param) {
        if (param == null || param.getContent() == null) {
            return Result.initWithInvalidParameter();
        }
        MessageBatchqueryParam query = param.getContent();
        Result<List<MessageBatchResult>> failure = recipientFailure(query.getUserId(), query.getRecipientGroups(),
            Result::initWithMessageBatchqueryOverRecipientGroups);
        if (failure != null) {
            return failure;
        }
        // The limit is checked after the recipient checks, so a blank userId with limit 0 reports
        // invalid parameter through recipientFailure. Over 50 has its own code; below 1 gets the
        // generic one.
        if (query.getLimit() > MAX_LIMIT) {
            return Result.initWithMessageBatchqueryOverLimit();
        }
        if (query.getLimit() < 1) {
            return Result.initWithInvalidParameter();
        }
        // ids count up, so the newest message has the highest
        return FacadeSupport.success(messages.values().stream()
            .filter(message -> isFor(message, query.getUserId(), query.getRecipientGroups()))
            .sorted(Comparator.comparing((MessageResult message) -> Long.valueOf(message.getMessageId())).reversed())
            .limit(query.getLimit())
            .map(message -> {
                // Only the newest limit messages reach this step. The sort compares ids as longs,
                // so "10" comes before "9" when newest comes first.
                MessageBatchResult batchResult = new MessageBatchResult();
                batchResult.setMessageId(message.getMessageId());
                batchResult.setMessageType(message.getMessageType());
                batchResult.setContent(message.getContent());
                batchResult.setGmtCreate(message.getGmtCreate());
                // read is the inverse of isUnread, so a message created at or before the user's
                // last-read time shows as read even without a mark.
                batchResult.setRead(!isUnread(message, query.getUserId()));
                return batchResult;
            })
            .collect(Collectors.toList()));
    }

    /**
     * The failure of a call that needs a message of the given broadcastScope, or null when the
     * message is there with that scope.
     */
    private static <T> Result<T> findFailure(MessageResult message, String broadcastScope,
                                             Supplier<Result<T>> noMessage, Supplier<Result<T>> errorBroadcastScope) {
        if (message == null) {
            return noMessage.get();
        }
        // The scope comparison is exact and case-sensitive. Every stored scope passed
        // messageSend's check and so is non-null, which means a null requested scope always fails.
        return message.getBroadcastScope().equals(broadcastScope) ? null : errorBroadcastScope.get();
    }

    /**
     * The failure of a query for a user and their groups, or null when both are fine.
     */
    private static <T> Result<T> recipientFailure(String userId, List<String> recipientGroups,
                                                  Supplier<Result<T>> overRecipientGroups) {
        if (FacadeSupport.isBlank(userId)) {
            return Result.initWithInvalidParameter();
        }
        // A null recipientGroups is allowed and means the user belongs to no groups.
        return recipientGroups != null && recipientGroups.size() > MAX_RECIPIENT_GROUPS ? overRecipientGroups.get() : null;
    }

    /**
     * A message reaches a user only while NORMAL and when its scope is ALL, USER with the userId
     * as recipient, or GROUP with a recipient listed in recipientGroups, e.g. a GROUP message to
     * "g1" reaches a caller listing ["g1","g2"].
     */
    private static boolean isFor(MessageResult message, String userId, List<String> recipientGroups) {
        return NORMAL.equals(message.getStatus()) && ("ALL".equals(message.getBroadcastScope())
            || "USER".equals(message.getBroadcastScope()) && userId.equals(message.getRecipient())
            || "GROUP".equals(message.getBroadcastScope()) && recipientGroups != null
            && recipientGroups.contains(message.getRecipient()));
    }

    private boolean isUnread(MessageResult message, String userId) {
        Date lastReadTime = lastReadTimes.get(userId);
        // Both read states must miss: a message is unread only if the user never marked it and it
        // was created strictly after their last-read time. With no last-read time, only the marks
        // count.
        return !readIds.getOrDefault(userId, Collections.emptySet()).contains(message.getMessageId())
            && (lastReadTime == null || message.getGmtCreate().after(lastReadTime));
    }

    private long unreadCount(String userId, List<String> recipientGroups) {
        // Scans every stored message on each call, so the cost grows with the number of stored
        // messages.
        return messages.values().stream()
            .filter(message -> isFor(message, userId, recipientGroups) && isUnread(message, userId)).count();
    }

    private static MessageIdResult messageIdResult(String messageId) {
        MessageIdResult messageIdResult = new MessageIdResult();
        messageIdResult.setMessageId(messageId);
        return messageIdResult;
    }
}
