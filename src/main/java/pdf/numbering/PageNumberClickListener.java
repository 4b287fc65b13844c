/*
 * Click handler for one position button on the page-numbers settings screen. It records the
 * button's StampPosition on the fragment and asks the fragment to update the highlight across all
 * position buttons. The position stored here is the one PageNumbersActionLambda reads when the
 * numbering job starts.
 */
package pdf.numbering;

import android.view.View;

import app.billing.StampPosition;

import com.cytatec.utility.pdftool.pagenumbers.PageNumbersSettingsFragment;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;

public final class PageNumberClickListener implements View.OnClickListener {
    public final PageNumbersSettingsFragment fragment;
    public final StampPosition position;
    /**
     * Its keys are the position buttons; only keySet is read here, together with the clicked
     * button.
     */
    public final LinkedHashMap buttonPositions;
    public final MaterialButton button;

    public PageNumberClickListener(final PageNumbersSettingsFragment pageNumbersSettingsFragment, final StampPosition stampPosition, final LinkedHashMap linkedHashMap, final MaterialButton materialButton) {
        this.fragment = pageNumbersSettingsFragment;
        this.position = stampPosition;
        this.buttonPositions = linkedHashMap;
        this.button = materialButton;
    }

    /** PageNumbersSettingsFragment passes its LinkedHashMap typed as Map. */
    public PageNumberClickListener(final PageNumbersSettingsFragment fragment, final StampPosition position, final java.util.Map buttonPositions, final MaterialButton button) {
        // The cast throws ClassCastException if the map passed in is not a LinkedHashMap.
        this(fragment, position, (LinkedHashMap) buttonPositions, button);
    }

    @Override
    public final void onClick(final View view) {
        final StampPosition position = this.position;
        final MaterialButton button = this.button;
        // Must be set on the fragment because the start action later reads fragment.position, not
        // this listener's field.
        this.fragment.position = position;
        // Passes every button in the map plus the one clicked, so the fragment can set the
        // highlight for the whole group.
        PageNumbersSettingsFragment.highlightSelected(this.buttonPositions.keySet(), button);
    }
}
