// Stand-in for the EaseUI kit (the served kit lacks the classes the code uses and runs on the
// Hyphenate SDK, which needs its maker's chat servers and Android native libraries): a chat user's display data (name, nickname, avatar URL).
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
