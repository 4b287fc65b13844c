/*
 * Holds the rotate settings screen's scrolling root, the rotate button and the angle RadioGroup in
 * final fields set once by the constructor. The binding itself reads no selection.
 */
package com.cytatec.utility.pdftool.databinding;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

/** View binding of fragment_rotate_pdf_settings: the rotate button and the angle group. */
public final class FragmentRotatePdfSettingsBinding {
    public final ScrollView root;
    public final MaterialButton btnRotate;
    public final RadioGroup rotationGroup;

    public FragmentRotatePdfSettingsBinding(ScrollView root, MaterialButton btnRotate, RadioGroup rotationGroup) {
        this.root = root;
        this.btnRotate = btnRotate;
        this.rotationGroup = rotationGroup;
    }
}
