/*
 * Stores every view of the rich-text screen in final fields set once by one long constructor: the
 * root, twenty-two toolbar ImageViews, the editor and the make-PDF button. The class only holds
 * references. It attaches no listeners and reads no editor content, so any behaviour comes from
 * whoever reads these fields.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.onecode369.wysiwyg.WYSIWYG;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of fragment_text_to_pdf (not the onboarding screen): the editor toolbar's buttons
 * (R.id.action_*), the rich-text editor and the make-PDF button.
 */
public final class OnboardingFragment {
    public final ConstraintLayout root;
    /**
     * Each action field holds one toolbar ImageView. The fields from here to actionUndo are in
     * alphabetical order by action name, and the constructor takes them in that same order.
     */
    public final ImageView actionAlignCenter;
    public final ImageView actionAlignLeft;
    public final ImageView actionAlignRight;
    public final ImageView actionBold;
    public final ImageView actionHeading1;
    public final ImageView actionHeading2;
    public final ImageView actionHeading3;
    public final ImageView actionHeading4;
    public final ImageView actionHeading5;
    public final ImageView actionHeading6;
    public final ImageView actionIndent;
    public final ImageView actionInsertBullets;
    public final ImageView actionInsertImage;
    public final ImageView actionInsertNumbers;
    public final ImageView actionItalic;
    public final ImageView actionOutdent;
    public final ImageView actionRedo;
    public final ImageView actionStrikethrough;
    public final ImageView actionSubscript;
    public final ImageView actionSuperscript;
    public final ImageView actionUnderline;
    public final ImageView actionUndo;
    /**
     * The rich-text editor view from the WYSIWYG library, kept as a plain reference.
     */
    public final WYSIWYG editor;
    /**
     * The make-PDF button is the last constructor argument. Like every field here it is final, so
     * a built binding cannot be repointed.
     */
    public final ExtendedFloatingActionButton fab;

    /**
     * Parameters follow the field order exactly. Twenty-two of them share the ImageView type, so
     * swapping two arguments still compiles, and a toolbar field then silently holds the wrong
     * view.
     */
    public OnboardingFragment(ConstraintLayout root,
            ImageView actionAlignCenter,
            ImageView actionAlignLeft,
            ImageView actionAlignRight,
            ImageView actionBold,
            ImageView actionHeading1,
            ImageView actionHeading2,
            ImageView actionHeading3,
            ImageView actionHeading4,
            ImageView actionHeading5,
            ImageView actionHeading6,
            ImageView actionIndent,
            ImageView actionInsertBullets,
            ImageView actionInsertImage,
            ImageView actionInsertNumbers,
            ImageView actionItalic,
            ImageView actionOutdent,
            ImageView actionRedo,
            ImageView actionStrikethrough,
            ImageView actionSubscript,
            ImageView actionSuperscript,
            ImageView actionUnderline,
            ImageView actionUndo,
            WYSIWYG editor, ExtendedFloatingActionButton fab) {
        this.root = root;
        this.actionAlignCenter = actionAlignCenter;
        this.actionAlignLeft = actionAlignLeft;
        this.actionAlignRight = actionAlignRight;
        this.actionBold = actionBold;
        this.actionHeading1 = actionHeading1;
        this.actionHeading2 = actionHeading2;
        this.actionHeading3 = actionHeading3;
        this.actionHeading4 = actionHeading4;
        this.actionHeading5 = actionHeading5;
        this.actionHeading6 = actionHeading6;
        this.actionIndent = actionIndent;
        this.actionInsertBullets = actionInsertBullets;
        this.actionInsertImage = actionInsertImage;
        this.actionInsertNumbers = actionInsertNumbers;
        this.actionItalic = actionItalic;
        this.actionOutdent = actionOutdent;
        this.actionRedo = actionRedo;
        this.actionStrikethrough = actionStrikethrough;
        this.actionSubscript = actionSubscript;
        this.actionSuperscript = actionSuperscript;
        this.actionUnderline = actionUnderline;
        this.actionUndo = actionUndo;
        this.editor = editor;
        this.fab = fab;
    }
}
