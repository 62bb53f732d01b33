// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): a group of the in-process chat service (live
// object; the owner is kept apart from the members).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private final String owner;
    final EMGroupOptions options;
    final Set<String> members = new LinkedHashSet<>();
    private final Set<String> blockers = new HashSet<>();
    String groupName;
    String description;

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.options = options;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    /** The members without the owner. */
    public List<String> getMembers() {
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(members);
        }
    }

    /** Owner plus members. */
    public int getMemberCount() {
        synchronized (EMClient.LOCK) {
            return members.size() + 1;
        }
    }

    /** Whether the logged-in (or acting) user has blocked this group's messages. */
    public boolean isMsgBlocked() {
        return blockedBy(EMClient.getInstance().actor());
    }

    boolean has(String user) {
        return user != null && (user.equals(owner) || members.contains(user));
    }

    List<String> everyone() {
        List<String> all = new ArrayList<>();
        all.add(owner);
        all.addAll(members);
        return all;
    }

    boolean blockedBy(String user) {
        synchronized (EMClient.LOCK) {
            return user != null && blockers.contains(user);
        }
    }

    void setBlocked(String user, boolean blocked) {
        if (blocked) blockers.add(user);
        else blockers.remove(user);
    }
}
