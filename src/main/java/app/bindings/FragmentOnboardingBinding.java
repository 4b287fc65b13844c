/*
 * Final holder of the signature list dialog's views; each one is assigned once in the constructor.
 */
package app.bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of dialog_signature_list (not the onboarding screen): the saved-signature list,
 * the draw-new and load-image buttons, the content column and the loading indicator.
 */
public final class FragmentOnboardingBinding {
    public final FrameLayout root;
    public final MaterialButton btnDrawNew;
    public final MaterialButton btnLoadImage;
    /**
     * The content column and the loading indicator are switched by
     * SignatureListDialogFragment.setLoading, which DispatchLambda calls with true until the
     * signatures arrive.
     */
    public final LinearLayout contentLayout;
    public final CircularProgressIndicator loadingProgress;
    /**
     * Gets a new ToolListAdapter from DispatchLambda each time the saved signatures arrive as a
     * List.
     */
    public final RecyclerView signatureList;

    public FragmentOnboardingBinding(FrameLayout root, MaterialButton btnDrawNew, MaterialButton btnLoadImage,
            LinearLayout contentLayout, CircularProgressIndicator loadingProgress, RecyclerView signatureList) {
        this.root = root;
        this.btnDrawNew = btnDrawNew;
        this.btnLoadImage = btnLoadImage;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
        this.signatureList = signatureList;
    }
}
