/*
 * Turns a go, done or Enter action in the address field into a page load by calling the fragment's
 * loadUrlFromInput.
 */
package browser;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cytatec.utility.pdftool.htmltopdf.HtmlToPdfFragment;

/** The address field's go/done/enter action loads the typed address. */
public final class UrlEditorActionListener implements TextView.OnEditorActionListener {
    public final HtmlToPdfFragment fragment;

    public UrlEditorActionListener(HtmlToPdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // IME actions can come with a null event, so event is checked before it is used. A
        // hardware Enter counts only on ACTION_DOWN, so releasing the key returns false and does
        // not load the page twice.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            this.fragment.loadUrlFromInput();
            // Returning true consumes the action, so the default editor handling does not also
            // run.
            return true;
        }
        return false;
    }
}
