/*
 * Edits a multi-page PDF layout in memory. onViewCreated builds a PageAdapter over the view
 * model's page list and attaches four button listeners. It also registers two result launchers,
 * one with an ActivityContract and one limited to application/pdf content. addImageToPage places a
 * picked image on the page nearest the list's vertical middle, which getCenteredPosition finds.
 * showTextEditorDialog gathers text, size and color, then hands them with the edited element to an
 * ElementDialogSaveListener. An image Uri passed in the imageUri argument is handled once, on a
 * later pass after the list is set up.
 */
package com.cytatec.utility.pdftool.createpdf;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytatec.utility.pdftool.R;

import app.content.CheckedChangeHandler;
import app.content.NavigationViewModelLambda;

import app.callbacks.StateObserver;

import lifecycle.ViewModels;

import app.pdftool.ui.DelegatingHolder;

import navigation.BackPressCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import contracts.ActivityContract;
import contracts.GetContentContract;

import tasks.UriPostCallback;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

import stores.StoreLambda;

import viewmodel.LazyViewModel;

import compress.DismissClickListener;

import app.pagelist.CreatePdfClickListener;
import app.pagelist.CreatePdfViewModel;
import app.pagelist.ElementDialogSaveListener;
import app.pagelist.ImageElement;
import app.pagelist.PageAdapter;
import app.pagelist.PagesChangeHandler;
import app.pagelist.PagesSupplier;
import app.pagelist.PdfPage;
import app.pagelist.PdfUriResultCallback;
import app.pagelist.TextElement;

/**
 * Page editor. Pages come from getPages() in CreatePdfViewModel and are shown in pageList through
 * PageAdapter.
 */
public final class CreatePdfFragment extends Fragment {
    /**
     * Holds the inflated root, the four buttons and pageList. It is set in onCreateView and later
     * read without null checks, so its users must run only while the view exists.
     */
    public LazyViewModel binding;
    /**
     * Created in onViewCreated; addImageToPage dereferences it directly, so it must not be called
     * before that.
     */
    public PageAdapter adapter;
    public final LazyViewModel viewModel;
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher pdfPickerLauncher;

    public CreatePdfFragment() {
        PagesSupplier pagesSource = new PagesSupplier(this, 0);
        Lazy owner = LazyKt.lazy(new PagesSupplier(pagesSource, 1));
        // The store producer and the next producer read the same lazy owner, so the view model is
        // always resolved against that one owner.
        this.viewModel = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePdfViewModel.class), new StoreLambda(owner, 1), new StoreLambda(owner, 2), new NavigationViewModelLambda(this, owner, 3));
        this.imagePickerLauncher = registerForActivityResult(new ActivityContract(0), new PdfUriResultCallback(this, 0));
        // The content contract filters the system picker by the application/pdf MIME type.
        GetContentContract pdfContract = new GetContentContract("application/pdf");
        this.pdfPickerLauncher = registerForActivityResult(pdfContract, new PdfUriResultCallback(this, 1));
    }

    public final CreatePdfViewModel getViewModel() {
        return (CreatePdfViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_create_pdf, container, false);
        int i = R.id.btnAddImage;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(viewInflate, i);
        if (floatingActionButton != null) {
            i = R.id.btnAddPage;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(viewInflate, i);
            if (floatingActionButton2 != null) {
                i = R.id.btnAddText;
                FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(viewInflate, i);
                if (floatingActionButton3 != null) {
                    i = R.id.btnSave;
                    ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, i);
                    if (extendedFloatingActionButton != null) {
                        i = R.id.headerLayout;
                        // headerLayout is only checked for presence and is not kept in the
                        // binding.
                        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                            i = R.id.pageList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
                            if (recyclerView != null) {
                                this.binding = new LazyViewModel((CoordinatorLayout) viewInflate, floatingActionButton, floatingActionButton2, floatingActionButton3, extendedFloatingActionButton, recyclerView, 24);
                                CoordinatorLayout root = (CoordinatorLayout) viewInflate;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // i names the first missing child, so the exception points at the exact layout ID that
        // failed the check.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        List list;
        // If getPages() holds no value yet, the adapter starts with a fresh empty list instead of
        // null.
        PageAdapter pageAdapter = new PageAdapter(requireContext(), (list = getViewModel().getPages().getValue()) == null ? new ArrayList<>() : list, new StateObserver(this, 28), new PagesChangeHandler(this, 1));
        this.adapter = pageAdapter;
        LazyViewModel lazyViewModel = this.binding;
        // getCenteredPosition casts the layout manager to LinearLayoutManager, so this type must
        // stay in place.
        lazyViewModel.pageList.setLayoutManager(new LinearLayoutManager(getContext()));
        LazyViewModel lazyViewModel2 = this.binding;
        RecyclerView recyclerView = lazyViewModel2.pageList;
        PageAdapter pageAdapter2 = this.adapter;
        recyclerView.setAdapter(pageAdapter2);
        LazyViewModel lazyViewModel3 = this.binding;
        lazyViewModel3.btnAddImage.setOnClickListener(new CreatePdfClickListener(this, 2));
        LazyViewModel lazyViewModel4 = this.binding;
        lazyViewModel4.btnAddPage.setOnClickListener(new CreatePdfClickListener(this, 0));
        LazyViewModel lazyViewModel5 = this.binding;
        lazyViewModel5.btnAddText.setOnClickListener(new CreatePdfClickListener(this, 1));
        LazyViewModel lazyViewModel6 = this.binding;
        lazyViewModel6.btnSave.setOnClickListener(new CreatePdfClickListener(this, 3));
        // The observer is tied to the view lifecycle, so a recreated view does not stack duplicate
        // observers on the pages LiveData.
        getViewModel().getPages().observe(getViewLifecycleOwner(), new DelegatingHolder(new PagesChangeHandler(this, 0), 24));
        // Registering with the view lifecycle owner removes this back-press callback automatically
        // when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this, 5));
        Bundle arguments = getArguments();
        Uri uri = arguments != null ? (Uri) arguments.getParcelable("imageUri") : null;
        if (uri != null) {
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                // Fragment arguments outlive the view, so removing the key keeps the same image
                // from being added again when the view is recreated.
                arguments2.remove("imageUri");
            }
            LazyViewModel lazyViewModel7 = this.binding;
            // post runs the callback on a later main-thread pass, after the adapter and layout
            // manager set above are attached to pageList.
            lazyViewModel7.pageList.post(new UriPostCallback(this, 4, uri));
        }
    }

    public final void addImageToPage(Uri uri) {
        int centeredPosition = getCenteredPosition();
        List list = getViewModel().getPages().getValue();
        // Returns quietly when there are no pages; with an empty list, getCenteredPosition yields
        // 0 and 0 >= 0 ends the call.
        if (list == null || centeredPosition >= list.size()) {
            return;
        }
        try {
            Bitmap bitmap;
            // try-with-resources closes the stream even if decoding throws; an open failure falls
            // through to the catch below.
            try (InputStream stream = requireContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            ImageElement imageElement = new ImageElement();
            imageElement.bitmap = bitmap;
            // The sizes and offsets center the image: 25 + 50/2 = 50 across and 35 + 30/2 = 50
            // down, all as percentages of the page.
            imageElement.widthPercent = 50.0f;
            imageElement.heightPercent = 30.0f;
            imageElement.xPercent = 25.0f;
            imageElement.yPercent = 35.0f;
            imageElement.hasExplicitSize = true;
            ((PdfPage) list.get(centeredPosition)).elements.add(imageElement);
            PageAdapter pageAdapter = this.adapter;
            String uuid = imageElement.uuid;
            // Selection is tracked by the element's uuid on the adapter, so the new image becomes
            // the selected element.
            pageAdapter.selectedElementId = uuid;
            // Every row is rebound so rows bound under the previous selection can redraw, and then
            // the target page is refreshed explicitly.
            pageAdapter.notifyDataSetChanged();
            PageAdapter pageAdapter2 = this.adapter;
            pageAdapter2.notifyItemChanged(centeredPosition);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Failed to load image", Toast.LENGTH_SHORT).show();
        }
    }

    // Returns the position of the visible page whose center is closest to the list's vertical center.
    public final int getCenteredPosition() {
        LazyViewModel lazyViewModel = this.binding;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lazyViewModel.pageList.getLayoutManager();
        // With no layout manager or no visible rows (first is -1), position 0 is returned.
        if (linearLayoutManager == null) {
            return 0;
        }
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        if (first == -1) {
            return 0;
        }
        LazyViewModel lazyViewModel2 = this.binding;
        // This is the vertical midpoint, not the full height; for a list 1000 px tall it is 500.
        int height = lazyViewModel2.pageList.getHeight() / 2;
        // An inverted range returns first without measuring any rows.
        if (first > last) {
            return first;
        }
        int bestDistance = Integer.MAX_VALUE;
        int bestPosition = first;
        while (true) {
            // findViewByPosition can return null for a row that is not attached, and such rows are
            // skipped.
            View row = linearLayoutManager.findViewByPosition(first);
            if (row != null) {
                // With center 500, a row spanning 300 to 900 has its center at 600, giving
                // distance 100. A row spanning 900 to 1500 has distance 700, so the first row
                // wins. Because the comparison is strict, ties keep the earlier position.
                int distance = Math.abs(height - ((row.getBottom() + row.getTop()) / 2));
                if (distance < bestDistance) {
                    bestPosition = first;
                    bestDistance = distance;
                }
            }
            if (first == last) {
                return bestPosition;
            }
            first++;
        }
    }

    public final void showTextEditorDialog(TextElement textElement, boolean isNew) {
        // Inflated with no parent because the dialog supplies the container once setView attaches
        // it.
        View viewInflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text_editor, null);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        materialAlertDialogBuilder.setView(viewInflate);
        AlertDialog dialog = materialAlertDialogBuilder.create();
        TextInputEditText textInputEditText = (TextInputEditText) viewInflate.findViewById(R.id.etText);
        Slider slider = (Slider) viewInflate.findViewById(R.id.sliderTextSize);
        RadioGroup colorGroup = (RadioGroup) viewInflate.findViewById(R.id.colorGroup);
        MaterialButton btnCancel = (MaterialButton) viewInflate.findViewById(R.id.btnCancel);
        MaterialButton btnSave = (MaterialButton) viewInflate.findViewById(R.id.btnSave);
        String text;
        // A null element or null text both start the editor empty.
        if (textElement == null || (text = textElement.text) == null) {
            text = "";
        }
        // A new element, passed as null, defaults to size 14 and black text.
        float size = textElement != null ? textElement.textSize : 14.0f;
        int textColor = textElement != null ? textElement.textColor : Color.BLACK;
        textInputEditText.setText(text);
        // Clamped into 10 to 100 before it reaches the slider, so a size of 8 shows as 10 and 120
        // shows as 100.
        slider.setValue(RangesKt.coerceIn(size, 10.0f, 100.0f));
        // The fourteen swatches offered, in display order.
        List palette = CollectionsKt.listOf(new Integer[]{Color.BLACK, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.parseColor("#800000"), Color.parseColor("#008000"), Color.parseColor("#000080")});
        // The IntRef gives every swatch listener and the save listener one mutable color. It
        // starts at the current color, so saving without tapping a swatch keeps that color.
        Ref.IntRef selectedColor = new Ref.IntRef();
        selectedColor.element = textColor;
        // Swatches are 40 dp with 8 dp side margins, which is 80 px and 16 px at
        // density 2.0.
        int swatchSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, getResources().getDisplayMetrics());
        int swatchMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());
        Iterator it = palette.iterator();
        while (it.hasNext()) {
            int color = ((Number) it.next()).intValue();
            RadioButton radioButton = new RadioButton(getContext());
            ViewGroup.MarginLayoutParams layoutParams = new RadioGroup.LayoutParams(swatchSize, swatchSize);
            layoutParams.setMargins(swatchMargin, 0, swatchMargin, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.color_selector));
            // The selector drawable is tinted with this swatch's color, which is what the user
            // sees.
            radioButton.setButtonTintList(ColorStateList.valueOf(color));
            radioButton.setPadding(0, 0, 0, 0);
            radioButton.setBackground(null);
            // The tag keeps the swatch's color on the button itself.
            radioButton.setTag(Integer.valueOf(color));
            // Only an exact palette match is pre-checked; a color outside the palette leaves no
            // swatch checked, while selectedColor still keeps it.
            if (color == textColor) {
                radioButton.setChecked(true);
            }
            radioButton.setOnCheckedChangeListener(new CheckedChangeHandler(selectedColor, 4));
            // Adding each button straight to the RadioGroup lets the group keep just one swatch
            // checked at a time.
            colorGroup.addView(radioButton);
        }
        btnCancel.setOnClickListener(new DismissClickListener(dialog, 1));
        // The save listener receives the live editor views, the shared color, the original element
        // and isNew, so it can tell an edit from an addition and dismiss the dialog.
        btnSave.setOnClickListener(new ElementDialogSaveListener(textInputEditText, isNew, this, slider, selectedColor, textElement, dialog));
        dialog.show();
    }
}
