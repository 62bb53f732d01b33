// Stand-in for the rich-text editor module (com.example.editlibrary, not in the tree): a WebView
// that keeps the HTML being edited, shows it (or the placeholder when empty) with the set font
// size and colour, and appends inserted images to it. The page reports its content to the
// "RichEditor" JavaScript interface on every input, and getHtml() answers the last content.
package com.example.editlibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class RichEditor extends WebView {
    private volatile String html = "";
    private String placeholder = "";
    private int fontSize = 16;
    private int fontColor = 0x000000;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            /** Called by the page (on WebView's JavaScript thread) with its content after each input. */
            @JavascriptInterface
            public void onInput(String content) {
                html = content == null ? "" : content;
            }
        }, "RichEditor");
        render();
    }

    public String getHtml() { return html; }

    public void setHtml(String html) {
        this.html = html == null ? "" : html;
        render();
    }

    public void setEditorFontSize(int px) { fontSize = px; render(); }

    public void setEditorFontColor(int color) { fontColor = color; render(); }

    public void setPlaceholder(String placeholder) { this.placeholder = placeholder; render(); }

    public void focusEditor() { requestFocus(); }

    public void insertImage(String url, String alt) {
        setHtml(html + "<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"100%\"><br>");
    }

    private void render() {
        loadDataWithBaseURL(null, String.format("<html><head><style>body:empty:before{content:attr(placeholder);color:#999}</style></head>"
                + "<body contenteditable=\"true\" placeholder=\"%s\" oninput=\"RichEditor.onInput(document.body.innerHTML)\""
                + " style=\"font-size:%dpx;color:#%06X\">%s</body></html>",
                placeholder.replace("&", "&amp;").replace("\"", "&quot;"), fontSize, fontColor & 0xFFFFFF, html), "text/html", "utf-8", null);
    }
}
