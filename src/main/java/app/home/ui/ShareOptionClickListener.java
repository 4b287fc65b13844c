/*
 * Click listener for one share-options button. The kind fixed at construction picks which
 * ShareAction goes to the sheet's actionSelector, and the sheet's T() is called straight after.
 * The listener holds the sheet that created it, so both calls act on that sheet.
 */
package app.home.ui;

import android.view.View;

public final class ShareOptionClickListener implements View.OnClickListener {
    public final ShareOptionsSheet sheet;
    public final int kind;

    public ShareOptionClickListener(ShareOptionsSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 map to MERGE, SIGN, SPLIT, ORGANIZE and IMAGE_TO_PDF in enum order; 5 or
        // any other value gives CREATE_PDF.
        switch (this.kind) {
            case 0:
                ShareOptionsSheet shareOptionsSheet = this.sheet;
                // In each branch the selector is invoked first and T() second, so a selector that
                // throws skips T().
                shareOptionsSheet.actionSelector.invoke(ShareAction.MERGE);
                shareOptionsSheet.T();
                break;
            case 1:
                ShareOptionsSheet shareOptionsSheet2 = this.sheet;
                shareOptionsSheet2.actionSelector.invoke(ShareAction.SIGN);
                shareOptionsSheet2.T();
                break;
            case 2:
                ShareOptionsSheet shareOptionsSheet3 = this.sheet;
                shareOptionsSheet3.actionSelector.invoke(ShareAction.SPLIT);
                shareOptionsSheet3.T();
                break;
            case 3:
                ShareOptionsSheet shareOptionsSheet4 = this.sheet;
                shareOptionsSheet4.actionSelector.invoke(ShareAction.ORGANIZE);
                shareOptionsSheet4.T();
                break;
            case 4:
                ShareOptionsSheet shareOptionsSheet5 = this.sheet;
                shareOptionsSheet5.actionSelector.invoke(ShareAction.IMAGE_TO_PDF);
                shareOptionsSheet5.T();
                break;
            default:
                ShareOptionsSheet shareOptionsSheet6 = this.sheet;
                shareOptionsSheet6.actionSelector.invoke(ShareAction.CREATE_PDF);
                shareOptionsSheet6.T();
                break;
        }
    }
}
