// Stand-in for com.github.onecode369.wysiwyg.WYSIWYG (the WYSIWYG-Editor rich-text view, not served here): a small WebView
// whose page is one contenteditable block; the toolbar actions run the page's own document.execCommand, and the page
// reports its HTML back after each edit. getHtml() gives that HTML (or the last setHtml(...) where no page script runs).
package com.github.onecode369.wysiwyg;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WYSIWYG extends WebView {
    private static final String PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>#editor{min-height:100%;outline:none}#editor:empty:before{content:attr(placeholder);color:#999}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var ed=document.getElementById('editor');function sync(){Editor.onChange(ed.innerHTML);}"
            + "ed.addEventListener('input',sync);function exec(c,v){ed.focus();document.execCommand(c,false,v);sync();}"
            + "</script></body></html>";
    private volatile String html = "";

    public WYSIWYG(Context context) {
        this(context, null);
    }

    public WYSIWYG(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onChange(String value) {
                html = value;
            }
        }, "Editor");
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "UTF-8", null);
    }

    /**
     * Runs the script at once instead of waiting for the page to load as the library's editor
     * does, so a call made earlier may find no ed or exec.
     */
    private void js(String script) {
        evaluateJavascript(script, null);
    }

    private void exec(String command, String value) {
        js("exec('" + command + "'," + (value == null ? "null" : "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'") + ");");
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        js("ed.innerHTML='" + html.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n") + "';");
    }

    public void setPlaceholder(String placeholder) {
        js("ed.setAttribute('placeholder','" + placeholder.replace("'", "\\'") + "');");
    }

    public void setEditorFontSize(int px) {
        js("ed.style.fontSize='" + px + "px';");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        js("document.body.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    public void undo() {
        exec("undo", null);
    }

    public void redo() {
        exec("redo", null);
    }

    public void setBold() {
        exec("bold", null);
    }

    public void setItalic() {
        exec("italic", null);
    }

    public void setSubscript() {
        exec("subscript", null);
    }

    public void setSuperscript() {
        exec("superscript", null);
    }

    public void setStrikeThrough() {
        exec("strikeThrough", null);
    }

    public void setUnderline() {
        exec("underline", null);
    }

    public void setHeading(int heading) {
        exec("formatBlock", "<h" + heading + ">");
    }

    public void setIndent() {
        exec("indent", null);
    }

    public void setOutdent() {
        exec("outdent", null);
    }

    public void setAlignLeft() {
        exec("justifyLeft", null);
    }

    public void setAlignCenter() {
        exec("justifyCenter", null);
    }

    public void setAlignRight() {
        exec("justifyRight", null);
    }

    public void setBullets() {
        exec("insertUnorderedList", null);
    }

    public void setNumbers() {
        exec("insertOrderedList", null);
    }

    public void insertImage(String url, String alt) {
        exec("insertHTML", "<img src=\"" + url + "\" alt=\"" + alt + "\" style=\"max-width:100%\">");
    }
}
