/*
 * Runs one action of the image settings screen when invoked, chosen by kind. Kinds 0, 1, 3, 4 and
 * 5 navigate from the captured fragment to a sub-screen through its navigation controller. Kind 2
 * opens a list dialog of images-per-page counts. Any unlisted kind looks up the back-stack entry
 * of the navigation graph and returns it instead of Unit.
 */
package app.pdftool.ui;

import app.lifecycle.FragmentNavigationKt;
import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment;

import fragment.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import material.DialogBuilder;

/** Actions of the image settings screen; {@code kind} selects which one runs. */
public final class ImageSettingsNavigation extends Lambda implements Function0 {
   public final int kind;
   public final ImageSettingsFragment fragment;

   public ImageSettingsNavigation(ImageSettingsFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // The constructor accepts any int, so a kind outside 0 to 5 falls to the default branch
      // rather than failing; every navigate call passes null, so no arguments bundle reaches the
      // destination.
      switch (this.kind) {
         case 0:
            FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.action_imageSettingsFragment_to_rotateImageFragment, null);
            return Unit.INSTANCE;
         case 1:
            FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.action_imageSettingsFragment_to_imageCompressionFragment, null);
            return Unit.INSTANCE;
         case 2: {
            // Lets the user pick how many images go on one page.
            String[] labels = {"1", "2", "4", "6", "9"};
            // Keep counts in the same order and length as labels, so the item at an index shows
            // the number stored at that index; for example, index 3 shows "6" and counts[3] is 6.
            Integer[] counts = {1, 2, 4, 6, 9};
            Fragment host = this.fragment;
            DialogBuilder builder = new DialogBuilder(host.requireContext());
            String title = host.getString(R.string.select_images_per_page);
            CharSequence[] items = labels;
            // The dialog lists labels, but the listener is built with counts and the host
            // fragment, so it works with the Integer values rather than the displayed strings.
            DialogClickListener listener = new DialogClickListener(host, 0, counts);
            builder.setTitle(title).setItems(items, listener);
            builder.show();
            return Unit.INSTANCE;
         }
         case 3:
            FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.action_imageSettingsFragment_to_imageOrderFragment, null);
            return Unit.INSTANCE;
         case 4:
            FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.action_imageSettingsFragment_to_pageSizeFragment, null);
            return Unit.INSTANCE;
         case 5:
            FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.action_imageSettingsFragment_to_imageSizeFragment, null);
            return Unit.INSTANCE;
         default:
            // Unlike the other branches, this returns the back-stack entry object to the caller
            // rather than Unit.INSTANCE.
            return FragmentNavigationKt.findNavController(this.fragment).getBackStackEntry(R.id.nav_graph);
      }
   }
}
