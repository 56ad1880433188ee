/*
 * Drives the message facade end to end. It sends text messages scoped to one user, a group or
 * everyone, then checks how user u1 sees them through batch query, unread count, read marking,
 * last-read time and the new-message flag, and how revoke and delete act on a message only once.
 * Params that carry only ids or user filters are filled as a fastjson object and converted to the
 * param type, so one helper serves several param classes. Each test sends to its own recipients
 * (u1 to u5) because a single service instance serves every test in the class.
 */
package com.alipay.oe.industrydata;

import com.alibaba.fastjson.JSONObject;
import com.alipay.oe.industrydata.common.service.facade.MessageFacade;
import com.alipay.oe.industrydata.common.service.facade.model.param.*;
import com.alipay.oe.industrydata.common.service.facade.model.result.MessageBatchResult;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessageFacadeTest extends ServiceTestBase {

    /**
     * This is u1's only recipient group, and it matches the group the GROUP message in the first
     * test is sent to, so that message reaches u1.
     */
    private static final List<String> GROUPS = Collections.singletonList("g1");

    private final MessageFacade facade = proxy(MessageFacade.class);

    private static MessageSendParam message(String type, String sender, String scope, String channel, String recipient) {
        MessageSendParam message = new MessageSendParam();
        message.setMessageType(type);
        message.setSenderType(sender);
        message.setBroadcastScope(scope);
        message.setChannelType(channel);
        message.setRecipient(recipient);
        message.setContent("hello");
        return message;
    }

    private String send(String scope, String recipient) {
        // Sends a TEXT message from SYSTEM over the APP channel with content "hello" and returns
        // the messageId the service assigns; the tests use that id to find the message again.
        return facade.messageSend(param(message("TEXT", "SYSTEM", scope, "APP", recipient))).getResultContent().getContent().getMessageId();
    }

    /** A param of the given type, with messageId and broadcastScope set. */
    private static <P> P byId(Class<P> type, String messageId, String broadcastScope) {
        return new JSONObject().fluentPut("messageId", messageId).fluentPut("broadcastScope", broadcastScope).toJavaObject(type);
    }

    /**
     * Batch query, unread count and new-message check all take the same user, group list and limit
     * properties, so one helper builds all three; the latter two are given a limit of 0.
     */
    private static <P> P forUser(Class<P> type, String userId, List<String> groups, int limit) {
        return new JSONObject().fluentPut("userId", userId).fluentPut("recipientGroups", groups).fluentPut("limit", limit).toJavaObject(type);
    }

    private List<MessageBatchResult> batchquery(String userId, int limit) {
        return facade.messageBatchquery(param(forUser(MessageBatchqueryParam.class, userId, GROUPS, limit))).getResultContent().getContent();
    }

    private List<String> batchqueryIds(String userId, int limit) {
        return batchquery(userId, limit).stream().map(MessageBatchResult::getMessageId).collect(Collectors.toList());
    }

    private int unread(String userId) {
        return facade.messageGetUnreadcount(param(forUser(MessageGetUnreadcountParam.class, userId, GROUPS, 0))).getResultContent().getContent().getCount();
    }

    private boolean hasNew(String userId) {
        return facade.messageHasNewmessage(param(forUser(MessageHasNewmessageParam.class, userId, GROUPS, 0))).getResultContent().getContent().isFlag();
    }

    @Test
    public void sentMessagesAreListedCountedAndRead() {
        String user = send("USER", "u1");
        String group = send("GROUP", "g1");
        String all = send("ALL", null);
        send("USER", "u2");
        // u1 sees the ALL, GROUP and own USER messages in reverse order of sending, and the USER
        // message sent to u2 is absent; with limit 2 only the two most recent remain.
        assertEquals(Arrays.asList(all, group, user), batchqueryIds("u1", 10));
        assertEquals(Arrays.asList(all, group), batchqueryIds("u1", 2));
        // Three unread: one each for the USER, GROUP and ALL messages that reach u1.
        assertEquals(3, unread("u1"));

        // Marking a message read takes its id, the scope it was sent with and the reader.
        MessageEditIsreadParam isread = byId(MessageEditIsreadParam.class, group, "GROUP");
        isread.setUserId("u1");
        facade.messageEditIsread(param(isread));
        assertEquals(2, unread("u1"));
        // Index 1 is the GROUP message in the newest-first list, so the message just marked reads
        // as read and the count drops from 3 to 2.
        assertTrue(batchquery("u1", 10).get(1).isRead());

        // The last-read update gives only the user, and afterwards unread is 0 and there is no new
        // message, so every message sent before the call then counts as read.
        assertTrue(hasNew("u1"));
        MessageEditLastreadtimeParam lastread = new MessageEditLastreadtimeParam();
        lastread.setUserId("u1");
        assertEquals("u1", facade.messageEditLastreadtime(param(lastread)).getResultContent().getContent().getUserId());
        assertEquals(0, unread("u1"));
        assertFalse(hasNew("u1"));
    }

    @Test
    public void revokeHidesTheMessageOnce() {
        String id = send("USER", "u3");
        // Detail finds the message by id and its USER scope; after the revoke the message is gone
        // from u3's list, and a second revoke is refused instead of succeeding again.
        assertEquals("hello", facade.messageQuerydetail(param(byId(MessageQuerydetailParam.class, id, "USER"))).getResultContent().getContent().getContent());
        assertTrue(facade.messageRevoke(param(byId(MessageRevokeParam.class, id, "USER"))).isSuccess());
        assertFalse(batchqueryIds("u3", 10).contains(id));
        assertEquals("MESSAGE_REVOKE_HAS_REVOKE", facade.messageRevoke(param(byId(MessageRevokeParam.class, id, "USER"))).getSubCode());
    }

    @Test
    public void deleteRemovesTheMessageOnce() {
        String id = send("USER", "u4");
        // A second delete reports the message as already deleted, and detail then no longer finds
        // the id at all.
        assertTrue(facade.messageDelete(param(byId(MessageDeleteParam.class, id, "USER"))).isSuccess());
        assertEquals("MESSAGE_DELETE_HAS_DELETED", facade.messageDelete(param(byId(MessageDeleteParam.class, id, "USER"))).getSubCode());
        assertEquals("MESSAGE_QUERYDETAIL_NO_MESSAGE_ID", facade.messageQuerydetail(param(byId(MessageQuerydetailParam.class, id, "USER"))).getSubCode());
    }

    @Test
    public void errors() {
        // Each send is built to fail on the field its sub-code names: the VIDEO type, the BOT
        // sender, ISV with USER scope and no recipient, and the SMS channel.
        assertEquals("MESSAGE_SEND_ERROR_MESSAGE_TYPE", facade.messageSend(param(message("VIDEO", "SYSTEM", "ALL", "APP", null))).getSubCode());
        assertEquals("MESSAGE_SEND_ERROR_SENDER_TYPE", facade.messageSend(param(message("TEXT", "BOT", "ALL", "APP", null))).getSubCode());
        assertEquals("MESSAGE_SEND_ERROR_BROADCAST_SCOPE", facade.messageSend(param(message("TEXT", "ISV", "USER", "APP", null))).getSubCode());
        assertEquals("MESSAGE_SEND_ERROR_CHANNEL_TYPE", facade.messageSend(param(message("PIC", "ISV", "ALL", "SMS", null))).getSubCode());
        String id = send("USER", "u5");
        // Asking for detail with a scope other than the one the message was sent with (ALL instead
        // of USER) is refused.
        assertEquals("MESSAGE_QUERYDETAIL_ERROR_BROADCAST_SCOPE", facade.messageQuerydetail(param(byId(MessageQuerydetailParam.class, id, "ALL"))).getSubCode());
        // One group with limit 10 passes elsewhere, while eleven groups and limit 51 are each
        // refused, so the group cap lies between 1 and 10 and the limit cap between 10 and 50.
        assertEquals("MESSAGE_BATCHQUERY_OVER_RECIPIENT_GROUPS",
            facade.messageBatchquery(param(forUser(MessageBatchqueryParam.class, "u5", Collections.nCopies(11, "g"), 10))).getSubCode());
        assertEquals("MESSAGE_BATCHQUERY_OVER_LIMIT", facade.messageBatchquery(param(forUser(MessageBatchqueryParam.class, "u5", GROUPS, 51))).getSubCode());
    }
}
