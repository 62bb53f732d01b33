// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): each user's blacklist. A blacklisted user's messages
// are refused; with both = true the owner cannot message that user either.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMContactManager {
    private final EMClient client;
    /** owner -> (blacklisted user -> both) */
    private final Map<String, Map<String, Boolean>> blacklists = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        String me = me(username);
        synchronized (EMClient.LOCK) {
            Map<String, Boolean> list = blacklists.get(me);
            if (list == null) blacklists.put(me, list = new HashMap<>());
            list.put(username, both);
        }
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        String me = me(username);
        synchronized (EMClient.LOCK) {
            Map<String, Boolean> list = blacklists.get(me);
            if (list != null) list.remove(username);
        }
    }

    /** Whether owner's blacklist holds other (with bothOnly, only entries added with both = true). */
    boolean refuses(String owner, String other, boolean bothOnly) {
        Map<String, Boolean> list = blacklists.get(owner);
        Boolean both = list == null ? null : list.get(other);
        return both != null && (!bothOnly || both);
    }

    void clear() {
        blacklists.clear();
    }

    private String me(String username) throws HyphenateException {
        if (username == null || username.isEmpty()) throw new HyphenateException(EMError.INVALID_USER_NAME, "user name is empty");
        String me = client.actor();
        if (me == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        return me;
    }
}
