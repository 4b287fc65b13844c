/*
 * Holds the views of the merge settings form: the output file name, the optional password row, the
 * compression choice and the merge button. Every field is final and set once in the constructor,
 * so one instance mirrors one inflated view tree.
 */
package y3;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_merge_settings: file name, password (shown while the security switch,
 * R.id.radioButton, is on), the compression group and the merge button. CheckedChangeHandler reads
 * the password row as textInputLayout.
 */
public final class MergeBinding {
    public final ScrollView root;
    public final TextInputEditText fileName;
    public final TextInputLayout fileNameLayout;
    public final MaterialButton mergePdf;
    public final TextInputEditText password;
    public final TextInputLayout passwordParent;
    /**
     * This is not a separate view. The constructor assigns it the same layout as passwordParent,
     * so a change made through either name, such as visibility or an error, affects the one
     * password row.
     */
    public final TextInputLayout textInputLayout;
    public final MaterialSwitch securitySwitch;
    public final RadioGroup radioGroupCompression;
    public final MaterialRadioButton radioHigh;
    public final MaterialRadioButton radioLow;
    public final MaterialRadioButton radioMedium;

    /**
     * The constructor takes eleven views and has no textInputLayout argument. Arguments must keep
     * this order: several share a type, so swapping two would still compile but would bind the
     * wrong views.
     */
    public MergeBinding(ScrollView root, TextInputEditText fileName, TextInputLayout fileNameLayout,
            MaterialButton mergePdf, TextInputEditText password, TextInputLayout passwordParent,
            MaterialSwitch securitySwitch, RadioGroup radioGroupCompression, MaterialRadioButton radioHigh,
            MaterialRadioButton radioLow, MaterialRadioButton radioMedium) {
        this.root = root;
        this.fileName = fileName;
        this.fileNameLayout = fileNameLayout;
        this.mergePdf = mergePdf;
        this.password = password;
        this.passwordParent = passwordParent;
        this.textInputLayout = passwordParent;
        this.securitySwitch = securitySwitch;
        this.radioGroupCompression = radioGroupCompression;
        this.radioHigh = radioHigh;
        this.radioLow = radioLow;
        this.radioMedium = radioMedium;
    }
}
