// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): groups of the in-process chat service. Blocking
// calls act as the logged-in user (or the EMClient.runAs user) and throw HyphenateException. Group
// listeners of the logged-in user are called on the main thread for changes to groups that user is in:
// onAutoAcceptInvitationFromGroup when added (invitations are accepted at once), onMemberJoined for
// others joining later, onMemberExited when someone leaves or is removed (the user's own leaving included),
// onUserRemoved when the user is removed, onGroupDestroyed.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    public enum EMGroupStyle { EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePublicOpenJoin }

    private interface Event {
        void tell(EMGroupChangeListener l);
    }

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();
    private long seq;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /** Groups live in memory for the whole process, so there is nothing to load. */
    public void loadAllGroups() {
    }

    /** Creates a group owned by the acting user; the members join at once. */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = me();
            // 15 digits like the SDK's group ids, never reused in the process: no user id (the backend's
            // are 6 digits) is ever a group id.
            EMGroup g = new EMGroup(String.valueOf(100_000_000_000_000L + ++seq), groupName, desc, me,
                    option != null ? option : new EMGroupOptions());
            groups.put(g.getGroupId(), g);
            try {
                addAll(g, me, allMembers, reason, false);
            } catch (HyphenateException e) {
                groups.remove(g.getGroupId());
                throw e;
            }
            return g;
        }
    }

    /** Adds users; the owner may always, members only in a public open-join group. */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = me();
            EMGroup g = group(groupId);
            if (!g.has(me)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, me + " is not in the group");
            if (!me.equals(g.getOwner()) && g.options.style != EMGroupStyle.EMGroupStylePublicOpenJoin) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may invite");
            }
            addAll(g, me, newMembers, "", true);
        }
    }

    /** The acting user leaves; the owner cannot (destroy instead). */
    public void leaveGroup(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = me();
            EMGroup g = group(groupId);
            if (me.equals(g.getOwner())) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot leave");
            if (!g.members.contains(me)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in the group");
            tell(g, (l) -> l.onMemberExited(groupId, me));
            g.members.remove(me);
            g.setBlocked(me, false);
        }
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            EMGroup g = owned(groupId);
            String name = g.getGroupName();
            tell(g, (l) -> l.onGroupDestroyed(groupId, name));
            groups.remove(groupId);
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            EMGroup g = owned(groupId);
            if (!g.members.contains(username)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, username + " is not a member");
            String name = g.getGroupName();
            if (username.equals(client.getCurrentUser())) tell(g, (l) -> l.onUserRemoved(groupId, name));
            else tell(g, (l) -> l.onMemberExited(groupId, username));
            g.members.remove(username);
            g.setBlocked(username, false);
        }
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            owned(groupId).groupName = changedGroupName;
        }
    }

    public void changeGroupDescription(String groupId, String description) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            owned(groupId).description = description;
        }
    }

    /** The acting user stops receiving this group's messages. */
    public void blockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, false);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            return group(groupId);
        }
    }

    /** Members are always held, so fetchMembers changes nothing. */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        return getGroupFromServer(groupId);
    }

    /** A page of the members (owner not included); cursor "" or null starts at the beginning. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            List<String> all = group(groupId).getMembers();
            int from;
            try {
                from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "bad cursor " + cursor);
            }
            from = Math.min(Math.max(from, 0), all.size());
            int to = Math.min(all.size(), from + Math.max(pageSize, 1));
            return new EMCursorResult<>(new ArrayList<>(all.subList(from, to)), to < all.size() ? String.valueOf(to) : "");
        }
    }

    /** Groups the acting user owns or belongs to. */
    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = me();
            List<EMGroup> list = new ArrayList<>();
            for (EMGroup g : groups.values()) if (g.has(me)) list.add(g);
            return list;
        }
    }

    EMGroup find(String groupId) {
        return groups.get(groupId);
    }

    void clear() {
        groups.clear();
        listeners.clear();
    }

    private void addAll(EMGroup g, String inviter, String[] users, String reason, boolean announce) throws HyphenateException {
        List<String> added = new ArrayList<>();
        for (String u : users == null ? new String[0] : users) {
            if (u != null && !u.isEmpty() && !g.has(u) && !added.contains(u)) added.add(u);
        }
        checkRoom(g, added.size());
        String current = client.getCurrentUser();
        String id = g.getGroupId();
        for (String u : added) {
            if (u.equals(current)) tell(null, (l) -> l.onAutoAcceptInvitationFromGroup(id, inviter, reason == null ? "" : reason));
            else if (announce) tell(g, (l) -> l.onMemberJoined(id, u));
        }
        g.members.addAll(added);
    }

    private void checkRoom(EMGroup g, int more) throws HyphenateException {
        if (g.members.size() + 1 + more > g.options.maxUsers) {
            throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "the group is full");
        }
    }

    private void setBlocked(String groupId, boolean blocked) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = me();
            EMGroup g = group(groupId);
            if (!g.has(me)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in the group");
            g.setBlocked(me, blocked);
        }
    }

    /** Tells the logged-in user's listeners, if g is null or the user is in g (checked now). */
    private void tell(EMGroup g, Event event) {
        if (g != null && !g.has(client.getCurrentUser())) return;
        for (final EMGroupChangeListener l : listeners) EMClient.post(() -> event.tell(l));
    }

    private String me() throws HyphenateException {
        String me = client.actor();
        if (me == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        return me;
    }

    private EMGroup group(String groupId) throws HyphenateException {
        EMGroup g = groupId == null ? null : groups.get(groupId);
        if (g == null) throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        return g;
    }

    private EMGroup owned(String groupId) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        if (!me.equals(g.getOwner())) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may do this");
        return g;
    }
}
