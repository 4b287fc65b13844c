/*
 * Plain holder of views that are already found; unlike CardRowBinding it performs no lookup or
 * null check, so the caller must supply every view.
 */
package settings;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import custommenu.CardRowSliderBinding;
import rows.CardRowBinding;

/**
 * View binding of fragment_compress_settings: the compress button, the file details card with its
 * four labels, the three level rows and the custom row.
 */
public final class CompressSettingsBinding {
    /**
     * The ScrollView holding the whole screen.
     */
    public final ScrollView root;
    public final MaterialButton compressPdf;
    public final MaterialCardView detailsCard;
    /**
     * menu1 to menu3 are the three preset level rows, each a full CardRowBinding; menu4 is the
     * slider row used for the custom level.
     */
    public final CardRowBinding menu1;
    public final CardRowBinding menu2;
    public final CardRowBinding menu3;
    public final CardRowSliderBinding menu4;
    /**
     * The details card's labels: file name, size after, size before and page count, each set
     * separately by the screen.
     */
    public final TextView tvFileName;
    public final TextView tvFileSizeAfter;
    public final TextView tvFileSizeBefore;
    public final TextView tvTotalPages;

    public CompressSettingsBinding(ScrollView root, MaterialButton compressPdf, MaterialCardView detailsCard,
            CardRowBinding menu1, CardRowBinding menu2, CardRowBinding menu3, CardRowSliderBinding menu4,
            TextView tvFileName, TextView tvFileSizeAfter, TextView tvFileSizeBefore, TextView tvTotalPages) {
        this.root = root;
        this.compressPdf = compressPdf;
        this.detailsCard = detailsCard;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.tvFileName = tvFileName;
        this.tvFileSizeAfter = tvFileSizeAfter;
        this.tvFileSizeBefore = tvFileSizeBefore;
        this.tvTotalPages = tvTotalPages;
    }
}
