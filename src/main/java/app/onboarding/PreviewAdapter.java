/*
 * Feeds one list of items in one of two modes, fixed by the constructor. Mode 0 shows a List of
 * OnboardingSlide, and mode 1 shows the FileInfo entries of a ConversionViewModel. The mode
 * decides the count in b(), the layout and holder type in i(), and how a holder is filled in g().
 * In mode 1 each rotate button gets a DispatchClickListener of kind 3, which changes
 * fileInfo.rotation; g() applies that value to the image on the next bind. onItemMove reorders the
 * view model's entries.
 */
package app.onboarding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.pdf.FileInfo;

import app.pdftool.ui.ConversionViewModel;

import app.signature2.FileViewHolder;
import app.signature2.ItemMoveCallback;

import app.imageload.j_2;

import com.cytatec.utility.pdftool.R;

import ga.i;

import java.io.File;
import java.util.Collections;
import java.util.List;

import w1.e1_2;
import w1.g0_2;

/**
 * Adapter that shows either onboarding slides (mode 0) or the files held by a
 * [ConversionViewModel] (mode 1).
 */
public final class PreviewAdapter extends g0_2 implements ItemMoveCallback {
    /**
     * 0 means data is a List of slides, and any other value means data is a ConversionViewModel.
     * It is set once per constructor.
     */
    public final int mode;
    public final Object data;

    public PreviewAdapter(List list) {
        this.mode = 0;
        this.data = list;
    }

    public PreviewAdapter(ConversionViewModel viewModel) {
        this.mode = 1;
        i.f(viewModel, "viewModel");
        this.data = viewModel;
    }

    /**
     * The count is read from the data each time, so entries added to the view model are counted on
     * the next call.
     */
    @Override
    public final int b() {
        Object obj = this.data;
        switch (this.mode) {
            case 0:
                return ((List) obj).size();
            default:
                return ((ConversionViewModel) obj).entries.size();
        }
    }

    @Override
    public final void g(e1_2 viewHolder, int position) {
        Object obj = this.data;
        switch (this.mode) {
            case 0:
                final SlideViewHolder holder = (SlideViewHolder) viewHolder;
                final OnboardingSlide slide = (OnboardingSlide) ((List) obj).get(position);
                i.f(slide, "slide");
                holder.icon.setImageResource(slide.iconRes);
                TextView textView = holder.title;
                textView.setText(slide.title);
                holder.description.setText(slide.description);
                // A single accent colour tints the icon background, the glow and the title text.
                int accentColor = slide.accentColor;
                ColorStateList accentTint = ColorStateList.valueOf(accentColor);
                i.e(accentTint, "valueOf(slide.accentColor)");
                holder.iconBackground.setBackgroundTintList(accentTint);
                holder.iconGlow.setBackgroundTintList(accentTint);
                textView.setTextColor(accentColor);
                return;
            default:
                final FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
                final FileInfo fileInfo = (FileInfo) ((ConversionViewModel) obj).entries.get(position);
                final ImageView imageView = fileViewHolder.imageView;
                i.f(fileInfo, "fileInfo");
                fileViewHolder.nameView.setText(fileInfo.name);
                TextView textView2 = fileViewHolder.sizeView;
                File file = fileInfo.file;
                if (file != null) {
                    // The size is read again from the file on every bind. When file is null, the
                    // size already stored in fileInfo is shown instead.
                    fileInfo.size = file.length();
                }
                long size = fileInfo.size;
                // Uses integer division. 5,000,000 bytes gives 4882 KB, which is over 1024, so "4
                // MB" is shown; 500,000 bytes gives "488 KB". Exactly 1,048,576 bytes gives 1024,
                // which is not over 1024, so "1024 KB" is shown.
                textView2.setText(size / 1024 > 1024 ? (size / 1024) / 1024 + " MB" : (size / 1024) + " KB");
                j_2 imageLoader = c3.a_2.a(imageView.getContext());
                l3.i requestBuilder = new l3.i(imageView.getContext());
                requestBuilder.c = fileInfo.file;
                requestBuilder.d = new n3.a_2(imageView);
                requestBuilder.k = null;
                requestBuilder.l = null;
                requestBuilder.m = null;
                imageLoader.b(requestBuilder.a());
                imageView.setRotation(fileInfo.rotation);
                // A new listener is attached on every bind, so it always holds the fileInfo now at
                // this position.
                fileViewHolder.rotateButton.setOnClickListener(new DispatchClickListener(fileViewHolder.listener, 3, fileInfo));
                return;
        }
    }

    /**
     * viewType is not used; only the mode decides the layout and the holder class.
     */
    @Override
    public final e1_2 i(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_slide, parent, false);
                i.e(view, "view");
                return new SlideViewHolder(view);
            default:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_list, parent, false);
                i.e(view2, "view");
                return new FileViewHolder(this, view2);
        }
    }

    /**
     * Works only in mode 1, because data is cast to ConversionViewModel; in mode 0 the cast
     * throws.
     */
    @Override
    public void onItemMove(int from, int to) {
        // Collections.swap exchanges only the two entries and does not shift those between them.
        // With [A, B, C], from 0 and to 2 gives [C, B, A].
        Collections.swap(((ConversionViewModel) this.data).entries, from, to);
        a.c(from, to);
    }
}
