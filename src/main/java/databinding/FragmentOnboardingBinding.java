/*
 * Holds six tool buttons and declares no constructor, so each field is null until it is assigned
 * from the inflated sheet. Code must fill a field before it sets a click listener on that button.
 */
package databinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of bottom_sheet_share_options (not the onboarding screen): the six tool buttons of
 * the share-into-app sheet. ShareOptionsSheet creates it empty and fills it.
 */
public final class FragmentOnboardingBinding {
    public MaterialButton btnCreatePdf;
    public MaterialButton btnImageToPdf;
    public MaterialButton btnMerge;
    public MaterialButton btnOrganize;
    public MaterialButton btnSign;
    public MaterialButton btnSplit;
}
