/*
 * A placed signature on a page container that handles its own touches. Dragging the frame moves it
 * through setX and setY. Dragging the corner handle resizes it through its layout params. Each
 * gesture reports the image bounds to onChange only when the finger lifts, as percentages of the
 * parent. lastX and lastY are shared by both touch handlers and hold the previous raw screen
 * position, so every move applies only the delta since the last event.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A placed signature on a page: the image in a dashed frame that is dragged to move it, a corner
 * handle to resize it and a close button to remove it. After each move or resize, onChange gets
 * the image bounds in percent of the page container (x, y, width, height); onDelete gets this view.
 */
@SuppressLint({"ViewConstructor", "ClickableViewAccessibility"})
public final class SignatureOverlayView extends FrameLayout {
    public final ImageView imageView;
    private final Function1 onDelete;
    private final Function4 onChange;
    // Raw screen coordinates are stored, because the view moves under the finger and view-relative
    // coordinates would shift with it.
    private float lastX;
    private float lastY;

    public SignatureOverlayView(Context context, String placementId, Bitmap bitmap, Function1 onDelete, Function4 onChange) {
        super(context);
        this.onDelete = onDelete;
        this.onChange = onChange;
        // 24dp in pixels, for example 72 at density 3. This is the close button's size. The image
        // margin and the resize handle are each half of it.
        int handle = (int) (24 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GradientDrawable frame = new GradientDrawable();
        // A dashed 2px stroke with 8px dashes and 6px gaps outlines the signature's bounds.
        frame.setStroke(2, Color.BLUE, 8f, 6f);
        imageView.setBackground(frame);
        LayoutParams imageParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The half-handle inset leaves corner room for the close button and the resize handle
        // without covering the image. report adds this offset back through imageView.getLeft() and
        // getTop().
        imageParams.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
        addView(imageView, imageParams);

        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The view does not detach itself; onDelete receives it so the owner can remove it.
        close.setOnClickListener(v -> this.onDelete.invoke(this));
        addView(close, new LayoutParams(handle, handle, Gravity.TOP | Gravity.END));

        View resize = new View(context);
        resize.setBackgroundColor(Color.BLUE);
        // The handle consumes its own touches, so a resize drag never also moves the frame.
        resize.setOnTouchListener(this::onResizeTouch);
        addView(resize, new LayoutParams(handle / 2, handle / 2, Gravity.BOTTOM | Gravity.END));

        // Set on the whole frame, so any touch the close button or the handle does not take drags
        // the frame.
        setOnTouchListener(this::onMoveTouch);
    }

    // Drag: x and y shift by the raw finger delta since the previous event. For example, a move
    // from rawX 300 to 340 adds 40 to x. Returning true on ACTION_DOWN keeps the rest of the
    // gesture coming here.
    private boolean onMoveTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // Reporting only on lift means onChange gets one call per drag, not one per move.
                report();
                return true;
            default:
                return false;
        }
    }

    // Resize: width and height follow the finger delta but never drop below four times the
    // handle's size, 48dp for a 12dp handle. For example, a 300px-wide frame dragged 50px left
    // becomes 250px, if that is above the minimum.
    private boolean onResizeTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = Math.max(v.getWidth() * 4, (int) (getWidth() + event.getRawX() - lastX));
                params.height = Math.max(v.getHeight() * 4, (int) (getHeight() + event.getRawY() - lastY));
                // setLayoutParams only requests a layout; the new size appears after the next
                // layout pass.
                setLayoutParams(params);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // Posted rather than called directly, because the new size is applied only at the
                // next layout pass. Reporting now would read the old image size.
                post(this::report);
                return true;
            default:
                return false;
        }
    }

    // Converts the image's rectangle, not the frame's, into percent of the parent; its left is the
    // frame's x plus the image margin. For example, with a 1000x2000 parent, frame x 100, image
    // left 36 and width 300, x is 13.6 and width is 30.
    private void report() {
        View parent = (View) getParent();
        // Skipped when detached or before the parent has been laid out, since a zero size would
        // make every percentage infinite or NaN. No onChange call is made then.
        if (parent == null || parent.getWidth() == 0 || parent.getHeight() == 0) {
            return;
        }
        float width = parent.getWidth();
        float height = parent.getHeight();
        onChange.invoke((getX() + imageView.getLeft()) / width * 100f, (getY() + imageView.getTop()) / height * 100f,
                imageView.getWidth() / width * 100f, imageView.getHeight() / height * 100f);
    }
}
