/*
 * Builds the image-to-PDF settings screen, which has eight card rows and a convert button, each
 * tied to one setting in a shared ConversionViewModel. onCreateView binds every required child of
 * the layout, or throws an exception that names the first one it cannot find. onViewCreated then
 * fills in each row's text, attaches click handlers and subscribes observers to view-model fields
 * on the view lifecycle, so each label follows its stored value while the view exists. Two result
 * launchers are registered at construction, one with a PDF MIME-type contract. onDestroyView
 * clears the binding, so nothing may read it afterwards.
 */
package com.cytatec.utility.pdftool.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.DispatchLambda;

import com.cytatec.utility.pdftool.R;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.ConversionStateHandler;
import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.EmptyAction;
import app.pdftool.ui.LabelledOption;
import app.pdftool.ui.ImageSettingsNavigation;
import app.pdftool.ui.ImageSettingsObserver;
import app.pdftool.ui.LambdaWrapper;
import app.pdftool.ui.OptionLabelUpdater;
import app.pdftool.ui.PageOrientation;
import app.pdftool.ui.PageSizeOption;
import app.pdftool.ui.SaveResultHandler;
import app.pdftool.ui.SettingsValueHandler;
import app.pdftool.ui.ViewModelFieldGetter;

import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import contracts.ContractFactory;
import contracts.MimeContract;

import dialog.ActionClickListener;
import app.dialog.RecyclerViewHelper;

import fragment.HostFragment;
import fragment.ResultLauncher;

import lifecycle.ViewFinder;
import lifecycle.ViewModelDelegate;

import owners.OwnerSupplier;

import rows.CardRowBinding;

import kotlin.jvm.internal.Reflection;

import viewmodels.LazyViewModel;

/**
 * Row content and behaviour are configured entirely in onViewCreated, and that method depends on
 * the binding set by onCreateView.
 */
public final class ImageSettingsFragment extends HostFragment {

    // ------------------ UI ------------------
    public fh binding;
    /**
     * Stays null until onViewCreated creates it, so it must not be used before the view exists.
     */
    public gl0 conversionDialog;

    // ------------------ VIEW MODEL ------------------
    public final LazyViewModel viewModel;

    /**
     * Registered while the fragment is being constructed, because AndroidX requires
     * registerForActivityResult to be called before the fragment is created. Its results are
     * delivered to SaveResultHandler with mode 0.
     */
    public final ResultLauncher pickPdfLauncher;

    /**
     * Uses the same handler class as pickPdfLauncher with mode 1, so a single handler type serves
     * both result paths.
     */
    public final ResultLauncher documentLauncher;

    /**
     * createViewModelLazy only stores these producers, and the view model is resolved on the first
     * getValue call. Codes 6, 7 and 8 select the three producers from the shared supplier.
     */
    public ImageSettingsFragment() {
        // one owner supplier shared by the store, extras and factory producers
        OwnerSupplier ownerSupplier = new OwnerSupplier(new ImageSettingsNavigation(this, 6));
        viewModel = ViewModelDelegate.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversionViewModel.class),
                new ViewModelFieldGetter(ownerSupplier, 6),
                new ViewModelFieldGetter(ownerSupplier, 7),
                new ViewModelFieldGetter(ownerSupplier, 8));
        pickPdfLauncher = (ResultLauncher) registerForActivityResult(new SaveResultHandler(this, 0),
                new MimeContract("application/pdf")
        );
        documentLauncher = (ResultLauncher) registerForActivityResult(new SaveResultHandler(this, 1),
                new ContractFactory(3)
        );
    }

    /**
     * Each call goes through the lazy delegate: the first call creates or fetches the instance,
     * and later calls return that same object.
     */
    public final ConversionViewModel getViewModel() {
        return (ConversionViewModel) viewModel.getValue();
    }

    /**
     * Each lookup is nested inside the previous one's success branch, so reaching the return
     * guarantees that all nine views are present.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_image_settings, container, false);
        // missingId always holds the id of the lookup about to run, so a failed lookup falls
        // through to the throw with that id. For example, if menu3 is absent, missingId is
        // R.id.menu3 when control reaches the throw.
        int missingId = R.id.imageToPdf;
        MaterialButton imageToPdf = (MaterialButton) ViewFinder.findChildViewById(view, R.id.imageToPdf);
        if (imageToPdf != null) {
            missingId = R.id.menu1;
            View menu1 = ViewFinder.findChildViewById(view, R.id.menu1);
            if (menu1 != null) {
                CardRowBinding row1 = CardRowBinding.bind(menu1);
                missingId = R.id.menu2;
                View menu2 = ViewFinder.findChildViewById(view, R.id.menu2);
                if (menu2 != null) {
                    CardRowBinding row2 = CardRowBinding.bind(menu2);
                    missingId = R.id.menu3;
                    View menu3 = ViewFinder.findChildViewById(view, R.id.menu3);
                    if (menu3 != null) {
                        CardRowBinding row3 = CardRowBinding.bind(menu3);
                        missingId = R.id.menu4;
                        View menu4 = ViewFinder.findChildViewById(view, R.id.menu4);
                        if (menu4 != null) {
                            CardRowBinding row4 = CardRowBinding.bind(menu4);
                            missingId = R.id.menu5;
                            View menu5 = ViewFinder.findChildViewById(view, R.id.menu5);
                            if (menu5 != null) {
                                CardRowBinding row5 = CardRowBinding.bind(menu5);
                                missingId = R.id.menu6;
                                View menu6 = ViewFinder.findChildViewById(view, R.id.menu6);
                                if (menu6 != null) {
                                    CardRowBinding row6 = CardRowBinding.bind(menu6);
                                    missingId = R.id.menu7;
                                    View menu7 = ViewFinder.findChildViewById(view, R.id.menu7);
                                    if (menu7 != null) {
                                        CardRowBinding row7 = CardRowBinding.bind(menu7);
                                        missingId = R.id.menu8;
                                        View menu8 = ViewFinder.findChildViewById(view, R.id.menu8);
                                        if (menu8 != null) {
                                            CardRowBinding row8 = CardRowBinding.bind(menu8);
                                            // The root view must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            // onViewCreated reads the button back from field a and
                                            // the eight rows from fields b through i, in this
                                            // argument order.
                                            binding = new fh(layout, imageToPdf, row1, row2, row3, row4,
                                                    row5, row6, row7, row8);
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, which makes the message
        // identify the layout entry that was not found.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * The dialog is created first, before any observer or click handler registered in this method
     * can run and reach it.
     */
    @Override
    public final void onViewCreated(View view) {

        // ----------------------------------------------------
        // INITIALIZE CONVERSION DIALOG
        // ----------------------------------------------------
        conversionDialog = new gl0(
                requireContext(),
                getString(R.string.tool_img_to_pdf),
                getString(R.string.conversion_in_progress),
                null
        );

        // ----------------------------------------------------
        // 1) ROTATE IMAGES
        // ----------------------------------------------------
        View rotateCard = (MaterialCardView) ((CardRowBinding) binding.b).root;
        // Unlike the other rows, the rotate row is wired by hand. A click on its checkbox goes to
        // ROTATE_IMAGES, and a click anywhere on the row goes to navigation action 0.
        String rotateTitle = getString(R.string.rotate_images);
        String rotateBody = getString(R.string.rotate_images_desc);
        // Navigation actions 0 to 5 are split across the rows: rotate 0, compression 1, images per
        // page 2, order 3, orientation 4 and size 5.
        ImageSettingsNavigation rotateAction = new ImageSettingsNavigation(this, 0);
        ((TextView) rotateCard.findViewById(R.id.title)).setText(rotateTitle);
        ((TextView) rotateCard.findViewById(R.id.body)).setText(rotateBody);
        ((CheckBox) rotateCard.findViewById(R.id.checkbox))
                .setOnClickListener(new ActionClickListener(SettingsValueHandler.ROTATE_IMAGES));
        ((ConstraintLayout) rotateCard.findViewById(R.id.parentLayout))
                .setOnClickListener(new ActionClickListener(rotateAction));

        // ----------------------------------------------------
        // 2) PAGE ORIENTATION
        // ----------------------------------------------------
        MaterialCardView orientationCard = (MaterialCardView) ((CardRowBinding) binding.c).root;
        // The subtitle is read once from the current orientation. The value is cast and
        // dereferenced without a null check, so the view model must already hold an orientation
        // when this screen opens.
        RecyclerViewHelper rowOrientation = new RecyclerViewHelper(
                orientationCard,
                getString(R.string.page_orientation),
                getString(((PageOrientation) getViewModel().orientation.d()).labelResId()),
                new ImageSettingsNavigation(this, 4),
                SettingsValueHandler.PAGE_ORIENTATION
        );

        // Tied to the view lifecycle owner, so updates stop once the view is destroyed. Each new
        // orientation is passed to OptionLabelUpdater with mode 0 for rowOrientation.
        getViewModel().orientation.e(getViewLifecycleOwner(), new LambdaWrapper(
                new OptionLabelUpdater(rowOrientation, this, 0), 0));

        // ----------------------------------------------------
        // 3) PAGE SIZE
        // ----------------------------------------------------
        MaterialCardView sizeCard = (MaterialCardView) ((CardRowBinding) binding.d).root;
        // Built the same way as the orientation row, but its initial label comes from the current
        // PageSizeOption.
        RecyclerViewHelper rowSize = new RecyclerViewHelper(
                sizeCard,
                getString(R.string.page_size),
                getString(((PageSizeOption) getViewModel().pageSize.d()).labelResId()),
                new ImageSettingsNavigation(this, 5),
                SettingsValueHandler.PAGE_SIZE
        );

        // Mode 1 routes page-size changes to rowSize.
        getViewModel().pageSize.e(getViewLifecycleOwner(), new LambdaWrapper(
                new OptionLabelUpdater(rowSize, this, 1), 0));

        // ----------------------------------------------------
        // 4) COMPRESSION
        // ----------------------------------------------------
        MaterialCardView compressionCard = (MaterialCardView) ((CardRowBinding) binding.e).root;
        // Unlike orientation and size, this label is read through the LabelledOption interface
        // with getLabelResId. The value must be non-null here as well.
        RecyclerViewHelper rowCompression = new RecyclerViewHelper(
                compressionCard,
                getString(R.string.image_compression),
                getString(((LabelledOption) getViewModel().compression.d()).getLabelResId()),
                new ImageSettingsNavigation(this, 1),
                SettingsValueHandler.IMAGE_COMPRESSION
        );

        // Mode 2 routes compression changes to rowCompression.
        getViewModel().compression.e(getViewLifecycleOwner(), new LambdaWrapper(
                new OptionLabelUpdater(rowCompression, this, 2), 0));

        // ----------------------------------------------------
        // 5) ADD PAGE MARGINS
        // ----------------------------------------------------
        View marginsCard = (MaterialCardView) ((CardRowBinding) binding.f).root;
        // This toggle row takes an EmptyAction plus ConversionStateHandler mode 1 instead of a
        // navigation action and a SettingsValueHandler. The two lines below show its checkbox and
        // hide its icon.
        RecyclerViewHelper rowAddMargins = new RecyclerViewHelper(
                marginsCard,
                getString(R.string.add_page_margins),
                getString(R.string.add_page_margins_desc),
                EmptyAction.ADD_PAGE_MARGINS,
                new ConversionStateHandler(this, 1)
        );
        ((CheckBox) marginsCard.findViewById(R.id.checkbox)).setVisibility(View.VISIBLE);
        ((ImageView) marginsCard.findViewById(R.id.icon)).setVisibility(View.GONE);

        // rowAddMargins is driven by isLoading rather than by a settings field. Each value reaches
        // it through DispatchLambda mode 2.
        getViewModel().isLoading.e(getViewLifecycleOwner(), new LambdaWrapper(
                new DispatchLambda(rowAddMargins, 2), 0));

        // ----------------------------------------------------
        // 6) MERGE TO PDF
        // ----------------------------------------------------
        View mergeCard = (MaterialCardView) ((CardRowBinding) binding.g).root;
        // Uses the same checkbox layout as the margins row. Its second handler is a DispatchLambda
        // on this fragment with mode 3, and its state comes from the isEnabled observer further
        // down.
        RecyclerViewHelper rowMerge = new RecyclerViewHelper(
                mergeCard,
                getString(R.string.merge_to_pdf),
                getString(R.string.merge_to_pdf_desc),
                EmptyAction.MERGE_TO_PDF,
                new DispatchLambda(this, 3)
        );
        ((CheckBox) mergeCard.findViewById(R.id.checkbox)).setVisibility(View.VISIBLE);
        ((ImageView) mergeCard.findViewById(R.id.icon)).setVisibility(View.GONE);

        // ----------------------------------------------------
        // 7) IMAGE ORDER
        // ----------------------------------------------------
        MaterialCardView orderCard = (MaterialCardView) ((CardRowBinding) binding.h).root;
        // No observer of its own; the later isEnabled observer updates this row together with the
        // merge and images-per-page rows.
        RecyclerViewHelper rowOrder = new RecyclerViewHelper(
                orderCard,
                getString(R.string.image_order),
                getString(R.string.image_order_desc),
                new ImageSettingsNavigation(this, 3),
                SettingsValueHandler.IMAGE_ORDER
        );

        // ----------------------------------------------------
        // 8) IMAGES PER PAGE
        // ----------------------------------------------------
        MaterialCardView imagesPerPageCard = (MaterialCardView) ((CardRowBinding) binding.i).root;
        // Receives updates from two sources: pageCount through OptionLabelUpdater mode 3, and
        // isEnabled through ImageSettingsObserver.
        RecyclerViewHelper rowImagesPerPage = new RecyclerViewHelper(
                imagesPerPageCard,
                getString(R.string.images_per_page),
                getString(R.string.images_per_page_desc),
                new ImageSettingsNavigation(this, 2),
                SettingsValueHandler.IMAGES_PER_PAGE
        );

        getViewModel().pageCount.e(getViewLifecycleOwner(), new LambdaWrapper(
                new OptionLabelUpdater(rowImagesPerPage, this, 3), 0));

        // ----------------------------------------------------
        // UPDATE ORDER / MERGE / IMAGES PER PAGE ROWS
        // ----------------------------------------------------
        getViewModel().isEnabled.e(getViewLifecycleOwner(), new LambdaWrapper(
                new ImageSettingsObserver(rowOrder, rowMerge, rowImagesPerPage, 0), 0));

        // ----------------------------------------------------
        // CONVERT BUTTON
        // ----------------------------------------------------
        ((MaterialButton) binding.a).setOnClickListener(new ClickDispatcher(this, 0));
        // Status changes go to ConversionStateHandler mode 0, while the convert button above sends
        // its clicks to ClickDispatcher mode 0.
        getViewModel().status.e(getViewLifecycleOwner(), new LambdaWrapper(new ConversionStateHandler(this, 0), 0));
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first, and the binding is cleared only afterwards.
        super.onDestroyView();
        // Observers registered on the view lifecycle owner stop here too, so none of them can
        // reach the cleared binding.
        binding = null;
    }

}
