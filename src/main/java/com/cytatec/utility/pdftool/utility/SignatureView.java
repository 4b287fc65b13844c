package com.cytatec.utility.pdftool.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ga.i;

/**
 * SignatureView
 *
 * Custom View used for capturing user signatures.
 * Supports touch input for drawing and allows exporting
 * the drawn signature as a cropped bitmap.
 */
public final class SignatureView extends View {

    // Offscreen bitmap used to persist drawn strokes
    public Bitmap bitmap;

    // Canvas used to draw on the offscreen bitmap
    public Canvas canvas;

    // Current drawing path used for touch gestures
    public final Path path = new Path();

    // Paint configuration used for drawing strokes
    public final Paint paint;

    // Last touch coordinates used for smooth path rendering
    public float lastX;
    public float lastY;


    /**
     * Constructor for XML inflation
     *
     * Initializes drawing paint with default signature stroke style.
     */
    public SignatureView(Context context, AttributeSet attrs) {

        super(context, attrs);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Round joins and caps keep quadTo segment joints and stroke ends from showing sharp
        // corners.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is in pixels, not dp, so the same value looks thinner on denser screens.
        paint.setStrokeWidth(10f);

        this.paint = paint;
    }


    /**
     * Generates a cropped bitmap containing only the drawn signature.
     *
     * Algorithm:
     *  1. Scan all pixels to detect drawing area
     *  2. Compute bounding rectangle
     *  3. Add padding around the signature
     *  4. Return cropped bitmap
     *
     * @return cropped signature bitmap, the whole bitmap if nothing was drawn,
     *         or null if no bitmap has been created yet
     */
    public final Bitmap getSignatureBitmap() {

        Bitmap sourceBitmap = this.bitmap;

        if (sourceBitmap == null) {
            // No bitmap exists before the first size change, so callers must handle null.
            return null;
        }

        // Track signature bounds
        int minX = sourceBitmap.getWidth();
        // Bounds start inverted, min at the bitmap size and max at -1, so the first drawn pixel
        // overwrites both; with no drawn pixel max stays below min.
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        // A pixel counts as drawn when its alpha byte is non-zero: for 0x80000000, >> 24 & 0xFF
        // gives 128. Anything opaque drawn into bitmap widens the bounds.
        int maxY = -1;

        // Scan every pixel to find drawn area
        for (int y = 0; y < sourceBitmap.getHeight(); ++y) {

            // Loop across the row
            for (int x = 0; x < sourceBitmap.getWidth(); ++x) {

                // Check alpha channel (drawing area)
                if ((sourceBitmap.getPixel(x, y) >> 24 & 0xFF) > 0) {

                    // Update bounding rectangle
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;

                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }

        // If no drawing detected return original bitmap
        if (maxX < minX || maxY < minY) {
            // This is the same bitmap the view draws from, not a copy.
            return sourceBitmap;
        }

        // Add padding around signature
        int padding = 20;

        // Example: on a 200-wide bitmap with strokes from x=5 to x=100, minX = max(0, -15) = 0 and
        // maxX = min(199, 120) = 120.
        minX = Math.max(0, minX - padding);
        minY = Math.max(0, minY - padding);

        // Clamped to the last valid index so the crop never reaches past the bitmap edge.
        maxX = Math.min(sourceBitmap.getWidth() - 1, maxX + padding);
        maxY = Math.min(sourceBitmap.getHeight() - 1, maxY + padding);

        // Crop bitmap to signature bounds
        Bitmap croppedBitmap = Bitmap.createBitmap(
                sourceBitmap,
                minX,
                minY,
                maxX - minX + 1,
                maxY - minY + 1
        );

        i.e(croppedBitmap,
                "createBitmap(bitmap, min\u2026maxX - minX, maxY - minY)");

        return croppedBitmap;
    }


    /**
     * Creates a new offscreen bitmap and canvas for the new view size.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // Each size change replaces bitmap and canvas; strokes committed to the old bitmap are not
        // carried over.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        i.c(bitmap);

        canvas = new Canvas(bitmap);
    }


    /**
     * Draws signature to the screen
     */
    @Override
    public final void onDraw(Canvas canvas) {

        i.f(canvas, "canvas");

        // Draw saved signature bitmap
        if (bitmap != null) {

            // Committed strokes are drawn first so the live path appears on top of them.
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        }

        // Draw current stroke
        canvas.drawPath(path, paint);
    }


    /**
     * Handles touch gestures used to draw the signature
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        i.f(event, "event");

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                path.moveTo(x, y);

                lastX = x;
                lastY = y;

                // Returning true on ACTION_DOWN keeps the MOVE and UP events of this gesture
                // coming to this view.
                return true;

            // Each segment uses the previous point as control and ends at the midpoint to the
            // current one, e.g. (10,10) then (20,30) ends at (15,20), so successive segments meet
            // smoothly.
            case MotionEvent.ACTION_MOVE:

                // Draw smooth curve from previous point
                path.quadTo(
                        lastX,
                        lastY,
                        (x + lastX) / 2f,
                        (y + lastY) / 2f
                );

                lastX = x;
                lastY = y;

                invalidate();

                return true;

            case MotionEvent.ACTION_UP:

                // After MOVE the path ends at a midpoint, so this line reaches the actual lift-off
                // point.
                path.lineTo(x, y);

                // Commit stroke to bitmap
                if (canvas != null) {

                    // Before the first size change canvas is null and the stroke is dropped by the
                    // reset below.
                    canvas.drawPath(path, paint);
                }

                path.reset();

                invalidate();

                return true;
        }

        // Other actions, ACTION_CANCEL included, return false and leave path as is, so an
        // unfinished stroke is committed together with the next one.
        return false;
    }


    /**
     * Updates signature stroke color
     */
    public final void setStrokeColor(int color) {

        // Affects the live stroke and later commits; strokes already in bitmap keep their color.
        paint.setColor(color);
    }
}
