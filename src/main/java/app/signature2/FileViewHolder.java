/*
 * Binds one list row by finding its name text, size text, image and rotate button once, in the
 * constructor. It keeps them in final fields together with the PreviewAdapter passed in, so
 * binding code needs no further lookups.
 */
package app.signature2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;

import app.onboarding.PreviewAdapter;

import w1.e1_2;

public final class FileViewHolder extends e1_2 {
    public final PreviewAdapter listener;
    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView imageView;
    public final MaterialButton rotateButton;

    public FileViewHolder(PreviewAdapter previewAdapter, View view) {
        super(view);
        this.listener = previewAdapter;
        // Each lookup is cast to its field type, so a layout with a different kind of view under
        // one of these ids throws ClassCastException while the holder is built.
        View findViewById = view.findViewById(R.id.item_name);
        ga.i.e(findViewById, "itemView.findViewById(R.id.item_name)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_size);
        ga.i.e(findViewById2, "itemView.findViewById(R.id.item_size)");
        this.sizeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.item_image);
        ga.i.e(findViewById3, "itemView.findViewById(R.id.item_image)");
        this.imageView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.rotate_icon);
        ga.i.e(findViewById4, "itemView.findViewById(R.id.rotate_icon)");
        this.rotateButton = (MaterialButton) findViewById4;
    }
}
