/*
 * Handles both buttons of the fixed-size split screen, chosen by kind. Kind 1 starts a split with
 * the view model's current pagesPerFile. Any other kind opens a number dialog that replaces that
 * value and relabels the fixed button. The two kinds share only pagesPerFile, so a split always
 * uses the last accepted entry.
 */
package split;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.cytatec.utility.pdftool.splitpdf.SplitFixedFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** SplitFixedFragment: 0 asks for the pages per file, 1 splits into files of that many pages. */
public final class SplitClickListener implements View.OnClickListener {
    public final SplitFixedFragment fragment;
    public final int kind;

    public SplitClickListener(SplitFixedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            ClickRowListener.splitBy(this.fragment.getViewModel(), this.fragment.getViewModel().pagesPerFile);
            return;
        }
        final EditText input = new EditText(this.fragment.requireContext());
        // The number input type gives a digit keyboard, but empty text still reaches parseInt, and
        // so does text too long for an int.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(String.valueOf(this.fragment.getViewModel().pagesPerFile));
        new MaterialAlertDialogBuilder(this.fragment.requireContext())
                .setTitle("Pages per file")
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        int pages = Integer.parseInt(input.getText().toString().trim());
                        // Values that parse but are zero or negative are dropped silently. For
                        // example, entering 0 leaves both pagesPerFile and the button label as
                        // they were.
                        if (pages > 0) {
                            this.fragment.getViewModel().pagesPerFile = pages;
                            if (this.fragment.binding != null) {
                                this.fragment.binding.fixedButton.setText(pages + " pages per file");
                            }
                        }
                    } catch (NumberFormatException ignored) {
                        // Not a number: the previous value stays.
                    }
                })
                .show();
    }
}
