// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): push settings; keeps each user's push nickname.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMPushManager {
    private final EMClient client;
    private final Map<String, String> nicknames = new HashMap<>();

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public void updatePushNickname(String nickname) {
        String user = client.actor();
        if (user == null) return;
        synchronized (EMClient.LOCK) {
            nicknames.put(user, nickname);
        }
    }

    void clear() {
        nicknames.clear();
    }
}
