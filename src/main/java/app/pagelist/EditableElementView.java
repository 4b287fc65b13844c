/*
 * Builds the on-page editor for one PageElement: a content view (a TextView for a TextElement, an
 * ImageView for an ImageElement, otherwise an empty View) inside 24dp margins, with close, resize
 * and rotate handles, plus an edit button for text only. Touches on the frame, the resize handle
 * and the rotate handle go to three ElementTouchListener instances. They keep gesture state in
 * this view's public fields and move, size or turn the view directly. After each change,
 * saveGeometry writes the result back into the element as percentages of the parent and reports it
 * to changeListener. setSelection switches the handles and the dashed border drawn in onDraw on
 * and off together.
 */
package app.pagelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatec.utility.pdftool.R;

import app.pdftool.ui.ImageSettingsObserver;
import layout.LayoutChangeHandler;
import listener.PageEditListener;
import androidx.core.content.ContextCompat;

public final class EditableElementView extends FrameLayout {
    /**
     * Raw screen coordinates of the previous touch event; the drag and resize listeners subtract
     * these from each move to get the step, then overwrite them.
     */
    public float lastRawX;
    public float lastRawY;
    /**
     * Screen position and time of the last down on the frame; on up the drag listener measures
     * against them to decide whether the touch was a click.
     */
    public float downRawX;
    public float downRawY;
    public long downTime;
    /** The dragged position before snapping, set on down and moved by each drag step. */
    public float dragX;
    public float dragY;
    /**
     * Screen coordinates of this view's centre, fixed when a rotation starts so the angle is
     * measured around a point that does not move while the view turns.
     */
    public float pivotX;
    public float pivotY;
    /**
     * startAngle is the touch angle around the pivot in radians from Math.atan2; startRotation is
     * the view rotation in degrees at that moment.
     */
    public float startAngle;
    public float startRotation;
    /**
     * Drives both handle visibility and the border; change it through setSelection so both are
     * refreshed.
     */
    public boolean selected;
    public final PageElement element;
    public final PageEditListener pageListener;
    public final ElementEditCallback changeListener;
    public final ElementEditCallback secondaryListener;
    public final ImageSettingsObserver selectHandler;
    /**
     * Optional callbacks run when a frame drag begins (dragStartHandler) and ends
     * (dragEndHandler); a null value skips the call.
     */
    public final HideGuideViewsAction dragStartHandler;
    /**
     * Supplies the page size, centre lines, threshold, guide views and sibling elements used for
     * snapping while dragging; when null, drags follow the finger without snapping.
     */
    public final PageElementBinder snapHelper;
    public final HideGuideViewsAction dragEndHandler;
    public final Paint borderPaint;
    /**
     * Reused by onDraw so drawing does not allocate a rectangle each frame.
     */
    public final RectF borderRect;
    public final View contentView;
    public final ImageView closeButton;
    public final ImageView resizeHandle;
    public final ImageView rotateHandle;
    /**
     * Created only for a TextElement, so it stays null for other elements.
     */
    public ImageView editButton;

    public EditableElementView(Context context, PageElement element, PageEditListener pageListener, ElementEditCallback changeListener, ElementEditCallback secondaryListener, ImageSettingsObserver selectHandler, HideGuideViewsAction dragStartHandler, PageElementBinder snapHelper, HideGuideViewsAction hideGuideViewsAction) {
        super(context);
        this.element = element;
        this.pageListener = pageListener;
        this.changeListener = changeListener;
        this.secondaryListener = secondaryListener;
        this.selectHandler = selectHandler;
        this.dragStartHandler = dragStartHandler;
        this.snapHelper = snapHelper;
        this.dragEndHandler = hideGuideViewsAction;
        // Stroke-only paint with 1dp width and alternating 5dp dashes and 5dp gaps, used for the
        // selection border.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.Red));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(1));
        paint.setPathEffect(new DashPathEffect(new float[]{dpToPx(5), dpToPx(5)}, 0.0f));
        this.borderPaint = paint;
        this.borderRect = new RectF();
        // A FrameLayout skips onDraw by default; clearing this flag lets the selection border be
        // drawn.
        setWillNotDraw(false);
        View content = null;
        if (element instanceof TextElement) {
            TextView textView = new TextView(context);
            TextView textView2 = textView;
            textView2.setText(((TextElement) element).text);
            textView2.setTextSize(((TextElement) element).textSize);
            textView2.setTextColor(((TextElement) element).textColor);
            textView2.setGravity(17);
            content = textView;
        } else if (element instanceof ImageElement) {
            ImageView imageView = new ImageView(context);
            ImageView imageView2 = imageView;
            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Bitmap bitmap = ((ImageElement) element).bitmap;
            if (bitmap != null) {
                imageView2.setImageBitmap(bitmap);
            }
            content = imageView;
        }
        // Elements that are neither text nor image still get an empty View, so contentView is
        // never null.
        this.contentView = content == null ? new View(context) : content;
        // Content fills the frame (MATCH_PARENT) only when the element has an explicit size with a
        // positive width; otherwise it wraps its content and the frame sizes around it. The 24dp
        // margins keep the content clear of the 24dp handles.
        FrameLayout.LayoutParams layoutParams = (element.hasExplicitSize && element.widthPercent > 0.0f) ? new FrameLayout.LayoutParams(-1, -1) : new FrameLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(dpToPx(24), dpToPx(24), dpToPx(24), dpToPx(24));
        addView(this.contentView, layoutParams);
        ImageView imageView3 = new ImageView(context);
        ImageView imageView4 = imageView3;
        imageView4.setImageResource(R.drawable.close);
        imageView4.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_background));
        // The close button uses mode 0 of ElementViewClickListener; the edit button below uses
        // mode 1.
        imageView4.setOnClickListener(new ElementViewClickListener(this, 0));
        this.closeButton = imageView3;
        int dpToPx = dpToPx(24);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dpToPx, dpToPx(24));
        layoutParams2.gravity = 8388659;
        addView(this.closeButton, layoutParams2);
        ImageView imageView5 = new ImageView(context);
        ImageView imageView6 = imageView5;
        imageView6.setImageResource(R.drawable.ic_resize_icon);
        imageView6.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_background));
        imageView6.setPadding(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2));
        this.resizeHandle = imageView5;
        int dpToPx2 = dpToPx(24);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(dpToPx2, dpToPx(24));
        layoutParams3.gravity = 8388693;
        addView(this.resizeHandle, layoutParams3);
        ImageView imageView7 = new ImageView(context);
        ImageView imageView8 = imageView7;
        imageView8.setImageResource(R.drawable.rotate);
        imageView8.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_background));
        this.rotateHandle = imageView7;
        int dpToPx3 = dpToPx(24);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(dpToPx3, dpToPx(24));
        layoutParams4.gravity = 8388661;
        addView(this.rotateHandle, layoutParams4);
        if (element instanceof TextElement) {
            ImageView imageView9 = new ImageView(context);
            ImageView imageView10 = imageView9;
            imageView10.setImageResource(R.drawable.sharp_edit);
            imageView10.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_background));
            imageView10.setBackgroundTintList(ColorStateList.valueOf(-1));
            imageView10.setPadding(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(4));
            imageView10.setOnClickListener(new ElementViewClickListener(this, 1));
            this.editButton = imageView9;
            int dpToPx4 = dpToPx(24);
            FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(dpToPx4, dpToPx(24));
            layoutParams5.gravity = 8388691;
            addView(this.editButton, layoutParams5);
        }
        // Mode 0 moves the whole frame, 1 resizes from the resize handle, 2 rotates from the
        // rotate handle. A handle's own listener consumes its touches, so touching a handle does
        // not also drag the frame.
        setOnTouchListener(new ElementTouchListener(this, 0));
        this.resizeHandle.setOnTouchListener(new ElementTouchListener(this, 1));
        this.rotateHandle.setOnTouchListener(new ElementTouchListener(this, 2));
        addOnLayoutChangeListener(new LayoutChangeHandler(this, 1));
        // selected starts false, so every handle begins hidden.
        updateHandleVisibility();
    }

    /**
     * Converts density-independent pixels to pixels with the current display metrics, truncating
     * toward zero; for example 24dp at density 2.0 gives 48.
     */
    public final int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, i, getResources().getDisplayMetrics());
    }

    public final PageElement getElement() {
        return this.element;
    }

    /**
     * Position, width and height become percentages of the parent, and rotation is kept in
     * degrees. Width and height are the view's unrotated size. Example: x 150 in a parent 600 wide
     * gives xPercent 25. Without a ViewGroup parent, or while the parent has zero width or height,
     * it returns early, so nothing is divided by zero and no change is reported.
     */
    public final void saveGeometry() {
        ViewParent parent = getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup == null) {
            return;
        }
        if (viewGroup.getWidth() == 0 || viewGroup.getHeight() == 0) {
            return;
        }
        this.element.xPercent = (getX() / viewGroup.getWidth()) * 100.0f;
        this.element.yPercent = (getY() / viewGroup.getHeight()) * 100.0f;
        this.element.widthPercent = ((float) getWidth() / viewGroup.getWidth()) * 100.0f;
        this.element.heightPercent = ((float) getHeight() / viewGroup.getHeight()) * 100.0f;
        this.element.rotation = getRotation();
        this.changeListener.onElementChanged(this.element);
    }

    public final void updateHandleVisibility() {
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also takes the handles out of layout.
        int visibility = this.selected ? 0 : 8;
        this.closeButton.setVisibility(visibility);
        this.resizeHandle.setVisibility(visibility);
        this.rotateHandle.setVisibility(visibility);
        View view = this.editButton;
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.selected) {
            // The border is inset 12dp, halfway into the 24dp margin around the content.
            this.borderRect.set(dpToPx(12), dpToPx(12), getWidth() - dpToPx(12), getHeight() - dpToPx(12));
            canvas.drawRect(this.borderRect, this.borderPaint);
        }
    }

    /**
     * Acts only on a real change, so repeated calls with the same value cause no redraw.
     */
    public final void setSelection(boolean z) {
        if (this.selected != z) {
            this.selected = z;
            updateHandleVisibility();
            invalidate();
        }
    }
}
