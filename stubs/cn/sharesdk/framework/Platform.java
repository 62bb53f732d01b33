// Stand-in for ShareSDK (cn.sharesdk, not served): a share target. There is no client app to share
// to here, so every share ends as cancelled, reported to the platform's listener.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private ShareParams lastShared;

    protected Platform(String name) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) { this.listener = listener; }

    public void share(ShareParams params) {
        lastShared = params;
        if (listener != null) listener.onCancel(this, ACTION_SHARE);
    }

    /** The params of the last share attempt (for tests; null if none). */
    public ShareParams getLastShared() { return lastShared; }

    public static class ShareParams {
        private String text, url;

        public void setShareType(int shareType) { }
        public void setTitle(String title) { }
        public void setTitleUrl(String titleUrl) { }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public void setImageUrl(String imageUrl) { }
        public void setImageData(android.graphics.Bitmap imageData) { }
    }
}
