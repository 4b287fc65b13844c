/*
 * Builds a rich-text editing screen. It inflates a layout, checks that each toolbar button, the
 * editor, the floating button and a scroll view are present, and keeps the views in a binding
 * object. Once the view exists, the setup method reads an optional "sourceFragment" argument,
 * configures the editor, and attaches a click listener to each button plus a back-press handler.
 * Two picker launchers are registered when the object is constructed. The binding field is shared
 * state: the inflate method fills it, the setup method dereferences it, and A clears it, so setup
 * must run after inflation and before A.
 */
package com.cytatec.utility.pdftool.textToPdf;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.OnboardingFragment;

import callbacks.BackPressCallback;

import com.cytatec.utility.pdftool.R;
import com.github.onecode369.wysiwyg.WYSIWYG;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.lifecycle.da_2;

import f.b_2;

import f1.q_2;
import f1.w_2;

import handlers.ClickListener;
import handlers.PickerResultCallback;

public final class TextToPdfFragment extends w_2 {
    public OnboardingFragment binding;
    public String sourceFragment;
    /**
     * Created once in the constructor and final, so the same launcher instance lasts for the whole
     * life of the fragment.
     */
    public final q_2 imagePickerLauncher;
    public final q_2 filePickerLauncher;

    /**
     * Registers both picker launchers during construction, before any view code runs; each
     * callback gets this fragment plus index 0 or 1.
     */
    public TextToPdfFragment() {
        b_2 imageContract = new b_2(11);
        // Index 0 ties this callback to the launcher built from the contract argument 11.
        this.imagePickerLauncher = (q_2) this.L(new PickerResultCallback(this, 0), imageContract);
        b_2 fileContract = new b_2(0);
        // Index 1 ties this callback to the launcher built from the contract argument 0.
        this.filePickerLauncher = (q_2) this.L(new PickerResultCallback(this, 1), fileContract);
    }

    @Override
    public final void A() {
        // Marks the base lifecycle call as made
        this.J0 = true;
        // Drops the view references so the binding does not outlive the views; any later use of
        // the binding field before z runs again would throw a NullPointerException.
        this.binding = null;
    }

    /**
     * Wires the inflated views after z has stored the binding; every step reads this.binding, so
     * calling this before z, or after A, fails on the first dereference.
     */
    @Override
    public final void I(View view) {
        BaseBundle arguments = this.B;
        // Missing arguments and a missing key both give null, so later code must handle a null
        // source name.
        sourceFragment = arguments != null ? arguments.getString("sourceFragment") : null;

        OnboardingFragment binding;
        binding = this.binding;
        // Lets the editor's web settings reach file content.
        binding.editor.getSettings().setAllowFileAccess(true);

        binding = this.binding;
        // Sets the editor's text size, padding and placeholder before any listener is attached.
        binding.editor.setEditorFontSize(16);

        binding = this.binding;
        binding.editor.setPadding(10, 10, 10, 10);

        binding = this.binding;
        binding.editor.setPlaceholder("Insert your text here...");

        OnboardingFragment binding2 = this.binding;
        // Each button gets a ClickListener with its own integer argument. The values do not follow
        // button order (undo gets 15, align-center gets 0), so when adding or moving a button,
        // keep each view paired with its current number.
        binding2.actionUndo.setOnClickListener(new ClickListener(this, 15));

        OnboardingFragment binding3 = this.binding;
        binding3.actionRedo.setOnClickListener(new ClickListener(this, 3));

        OnboardingFragment binding4 = this.binding;
        binding4.actionBold.setOnClickListener(new ClickListener(this, 7));

        OnboardingFragment binding5 = this.binding;
        binding5.actionItalic.setOnClickListener(new ClickListener(this, 8));

        OnboardingFragment binding6 = this.binding;
        binding6.actionSubscript.setOnClickListener(new ClickListener(this, 9));

        OnboardingFragment binding7 = this.binding;
        binding7.actionSuperscript.setOnClickListener(new ClickListener(this, 10));

        OnboardingFragment binding8 = this.binding;
        binding8.actionStrikethrough.setOnClickListener(new ClickListener(this, 11));

        OnboardingFragment binding9 = this.binding;
        binding9.actionUnderline.setOnClickListener(new ClickListener(this, 12));

        OnboardingFragment binding10 = this.binding;
        binding10.actionHeading1.setOnClickListener(new ClickListener(this, 13));

        OnboardingFragment binding11 = this.binding;
        binding11.actionHeading2.setOnClickListener(new ClickListener(this, 14));

        OnboardingFragment binding12 = this.binding;
        // Heading 3 gets 16 because 15 is already taken by undo, so the heading values jump here.
        binding12.actionHeading3.setOnClickListener(new ClickListener(this, 16));

        OnboardingFragment binding13 = this.binding;
        binding13.actionHeading4.setOnClickListener(new ClickListener(this, 17));

        OnboardingFragment binding14 = this.binding;
        binding14.actionHeading5.setOnClickListener(new ClickListener(this, 18));

        OnboardingFragment binding15 = this.binding;
        binding15.actionHeading6.setOnClickListener(new ClickListener(this, 19));

        OnboardingFragment binding16 = this.binding;
        binding16.actionIndent.setOnClickListener(new ClickListener(this, 20));

        OnboardingFragment binding17 = this.binding;
        binding17.actionOutdent.setOnClickListener(new ClickListener(this, 21));

        OnboardingFragment binding18 = this.binding;
        binding18.actionAlignLeft.setOnClickListener(new ClickListener(this, 22));

        OnboardingFragment binding19 = this.binding;
        // The alignment, list and image buttons reuse the low values 0 to 5, which were skipped
        // earlier.
        binding19.actionAlignCenter.setOnClickListener(new ClickListener(this, 0));

        OnboardingFragment binding20 = this.binding;
        binding20.actionAlignRight.setOnClickListener(new ClickListener(this, 1));

        OnboardingFragment binding21 = this.binding;
        binding21.actionInsertBullets.setOnClickListener(new ClickListener(this, 2));

        OnboardingFragment binding22 = this.binding;
        binding22.actionInsertNumbers.setOnClickListener(new ClickListener(this, 4));

        OnboardingFragment binding23 = this.binding;
        binding23.actionInsertImage.setOnClickListener(new ClickListener(this, 5));

        OnboardingFragment binding24 = this.binding;
        // The floating button uses 6, the last value in the range 0 to 22; all 23 values are used
        // once.
        binding24.fab.setOnClickListener(new ClickListener(this, 6));

        // Handle back navigation
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressCallback(this, 4));
    }

    /**
     * Inflates the layout without attaching it to the container, then looks up each required view
     * by id. On success it stores a new binding and returns the root. Otherwise it throws with the
     * name of the absent id.
     */
    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_text_to_pdf, container, false);
        // Records the id being looked up, so the exception after the block names the view that was
        // absent.
        int missingId;

        // Every view below is required; the first one missing ends the lookup
        lookup:
        {
            missingId = R.id.action_align_center;
            ImageView actionAlignCenter = (ImageView) da_2.a(view, missingId);
            // Example: if action_bold is absent, the three alignment lookups succeed, missingId
            // becomes R.id.action_bold, the break skips the rest, and the exception names that
            // resource.
            if (actionAlignCenter == null) break lookup;

            missingId = R.id.action_align_left;
            ImageView actionAlignLeft = (ImageView) da_2.a(view, missingId);
            if (actionAlignLeft == null) break lookup;

            missingId = R.id.action_align_right;
            ImageView actionAlignRight = (ImageView) da_2.a(view, missingId);
            if (actionAlignRight == null) break lookup;

            missingId = R.id.action_bold;
            ImageView actionBold = (ImageView) da_2.a(view, missingId);
            if (actionBold == null) break lookup;

            missingId = R.id.action_heading1;
            ImageView actionHeading1 = (ImageView) da_2.a(view, missingId);
            if (actionHeading1 == null) break lookup;

            missingId = R.id.action_heading2;
            ImageView actionHeading2 = (ImageView) da_2.a(view, missingId);
            if (actionHeading2 == null) break lookup;

            missingId = R.id.action_heading3;
            ImageView actionHeading3 = (ImageView) da_2.a(view, missingId);
            if (actionHeading3 == null) break lookup;

            missingId = R.id.action_heading4;
            ImageView actionHeading4 = (ImageView) da_2.a(view, missingId);
            if (actionHeading4 == null) break lookup;

            missingId = R.id.action_heading5;
            ImageView actionHeading5 = (ImageView) da_2.a(view, missingId);
            if (actionHeading5 == null) break lookup;

            missingId = R.id.action_heading6;
            ImageView actionHeading6 = (ImageView) da_2.a(view, missingId);
            if (actionHeading6 == null) break lookup;

            missingId = R.id.action_indent;
            ImageView actionIndent = (ImageView) da_2.a(view, missingId);
            if (actionIndent == null) break lookup;

            missingId = R.id.action_insert_bullets;
            ImageView actionInsertBullets = (ImageView) da_2.a(view, missingId);
            if (actionInsertBullets == null) break lookup;

            missingId = R.id.action_insert_image;
            ImageView actionInsertImage = (ImageView) da_2.a(view, missingId);
            if (actionInsertImage == null) break lookup;

            missingId = R.id.action_insert_numbers;
            ImageView actionInsertNumbers = (ImageView) da_2.a(view, missingId);
            if (actionInsertNumbers == null) break lookup;

            missingId = R.id.action_italic;
            ImageView actionItalic = (ImageView) da_2.a(view, missingId);
            if (actionItalic == null) break lookup;

            missingId = R.id.action_outdent;
            ImageView actionOutdent = (ImageView) da_2.a(view, missingId);
            if (actionOutdent == null) break lookup;

            missingId = R.id.action_redo;
            ImageView actionRedo = (ImageView) da_2.a(view, missingId);
            if (actionRedo == null) break lookup;

            missingId = R.id.action_strikethrough;
            ImageView actionStrikethrough = (ImageView) da_2.a(view, missingId);
            if (actionStrikethrough == null) break lookup;

            missingId = R.id.action_subscript;
            ImageView actionSubscript = (ImageView) da_2.a(view, missingId);
            if (actionSubscript == null) break lookup;

            missingId = R.id.action_superscript;
            ImageView actionSuperscript = (ImageView) da_2.a(view, missingId);
            if (actionSuperscript == null) break lookup;

            missingId = R.id.action_underline;
            ImageView actionUnderline = (ImageView) da_2.a(view, missingId);
            if (actionUnderline == null) break lookup;

            missingId = R.id.action_undo;
            ImageView actionUndo = (ImageView) da_2.a(view, missingId);
            if (actionUndo == null) break lookup;

            missingId = R.id.editor;
            WYSIWYG editor = (WYSIWYG) da_2.a(view, missingId);
            if (editor == null) break lookup;

            missingId = R.id.fab;
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) da_2.a(view, missingId);
            if (fab == null) break lookup;

            missingId = R.id.horizontalScrollView;
            // The scroll view must exist even though it is not stored in the binding; its absence
            // still aborts inflation.
            if (da_2.a(view, missingId) == null) break lookup;

            // The cast requires the layout's root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here.
            ConstraintLayout layout = (ConstraintLayout) view;
            // The argument order must match the binding constructor's parameter order, because
            // many arguments share the ImageView type and a swap would still compile.
            binding = new OnboardingFragment(
                    layout,
                    actionAlignCenter,
                    actionAlignLeft,
                    actionAlignRight,
                    actionBold,
                    actionHeading1,
                    actionHeading2,
                    actionHeading3,
                    actionHeading4,
                    actionHeading5,
                    actionHeading6,
                    actionIndent,
                    actionInsertBullets,
                    actionInsertImage,
                    actionInsertNumbers,
                    actionItalic,
                    actionOutdent,
                    actionRedo,
                    actionStrikethrough,
                    actionSubscript,
                    actionSuperscript,
                    actionUnderline,
                    actionUndo,
                    editor,
                    fab
            );

            // The binding field is set just before the root is returned, so it is never left
            // half-built.
            return layout;
        }

        // Only reached through a break, so missingId always holds the id whose lookup returned
        // null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
