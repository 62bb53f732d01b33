// Stand-in for the EaseUI kit (the served kit lacks the classes the code uses and runs on the
// Hyphenate SDK, which needs its maker's chat servers and Android native libraries): looks up users through the EaseUI profile provider and group
// pictures in the app's group cache (ui/cache/GroupCache), and shows avatars (Glide).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bravoza.lvtu.ui.cache.GroupCache;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    /** The provider's user; without one (or a null answer) a user whose nickname is the user name. */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(username);
        if (user == null) {
            user = new EaseUser(username);
            user.setNickname(username);
        }
        return user;
    }

    /** Shows the group's picture from the app's group cache (a miss fetches it; a grey square meanwhile). */
    public static void setGroupAvatar(Context context, String groupId, ImageView imageView) {
        show(context, GroupCache.INSTANCE.getGroupBean(groupId).getGroupImage(), imageView);
    }

    /** Loads url into imageView, or a grey square when url is empty. */
    public static void show(Context context, String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
