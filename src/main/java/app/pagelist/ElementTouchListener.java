/*
 * Handles touch for an EditableElementView in one of three modes fixed at construction: dragging
 * the frame with optional snapping, resizing from the resize handle, or rotating from the rotate
 * handle. On ACTION_DOWN each mode records its starting state in the view's public fields and asks
 * the parent not to intercept the gesture. On every ACTION_MOVE it updates the view and calls
 * saveGeometry, so the element's stored percentages follow the finger. On ACTION_UP it gives
 * interception back to the parent. Each mode returns false only when the view has no ViewGroup
 * parent, so otherwise it consumes the whole gesture.
 */
package app.pagelist;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ElementTouchListener implements View.OnTouchListener {
    // 0 = drag the element, 1 = resize handle, anything else = rotate handle
    public final int mode;
    /**
     * The view being manipulated; all gesture state lives in its fields, so the listeners attached
     * to one view share lastRawX and lastRawY.
     */
    public final EditableElementView element;

    public ElementTouchListener(EditableElementView elementView, int mode) {
        this.mode = mode;
        this.element = elementView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                EditableElementView elementView = this.element;
                // A down on an unselected frame reports the selection first, before the parent
                // check, so it happens even when the view has no parent.
                if (event.getAction() == 0 && !elementView.selected) {
                    elementView.selectHandler.onElementSelected(elementView);
                }
                ViewParent parent = elementView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup == null) {
                    return false;
                }
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // The delta is taken from the previous event, not from the down
                            // position, so lastRawX and lastRawY must be refreshed after every
                            // move. It moves the unsnapped position, so small steps can leave a guide.
                            float rawX = event.getRawX() - elementView.lastRawX;
                            float rawY = event.getRawY() - elementView.lastRawY;
                            float x = elementView.dragX + rawX;
                            float y = elementView.dragY + rawY;
                            elementView.dragX = x;
                            elementView.dragY = y;
                            PageElementBinder snapHelper = elementView.snapHelper;
                            if (snapHelper != null) {
                                // All positions here are in the parent's coordinates, taken from
                                // the unsnapped drag position and the view's current unrotated
                                // size.
                                float left = x;
                                float top = y;
                                int width = elementView.getWidth();
                                int height = elementView.getHeight();
                                int pageHeight = snapHelper.pageHeight;
                                int pageWidth = snapHelper.pageWidth;
                                // snapHelper.halfWidth and halfHeight are the lines the element's
                                // centre is tested against before any sibling.
                                float guideY = snapHelper.halfHeight;
                                View guideHorizontal = snapHelper.guideHorizontal;
                                View guideVertical = snapHelper.guideVertical;
                                float widthF = width;
                                float right = left + widthF;
                                float heightF = height;
                                float bottom = top + heightF;
                                float halfWidth = widthF / 2.0f;
                                float centerX = left + halfWidth;
                                float halfHeight = heightF / 2.0f;
                                float centerY = top + halfHeight;
                                float guideX = snapHelper.halfWidth;
                                float offsetX = centerX - guideX;
                                // A candidate snaps only when its distance is strictly below this
                                // threshold.
                                float threshold = snapHelper.snapThreshold;

                                // Snap to the page centre first, then look for closer edges of other elements
                                float snappedX;
                                boolean snapVertical;
                                // Example: threshold 20, guideX 500, width 200 and left 390 give
                                // centerX 490 and offsetX -10, so snappedX becomes 400, putting
                                // the centre exactly on 500.
                                if (Math.abs(offsetX) < threshold) {
                                    snappedX = guideX - halfWidth;
                                    snapVertical = true;
                                } else {
                                    snappedX = left;
                                    // guideX set to 0 means no vertical guide yet; a sibling match
                                    // below may set it again, and guideY works the same way.
                                    guideX = 0.0f;
                                    snapVertical = false;
                                }
                                float offsetY = centerY - guideY;
                                float snappedY;
                                boolean snapHorizontal;
                                if (Math.abs(offsetY) < threshold) {
                                    snappedY = guideY - halfHeight;
                                    snapHorizontal = true;
                                } else {
                                    snappedY = top;
                                    guideY = 0.0f;
                                    snapHorizontal = false;
                                }
                                // Each axis holds the distance of its best match so far. Starting
                                // from the centre offset, or from the threshold when the centre
                                // did not snap, means a sibling replaces it only when strictly
                                // closer. On a tie the earlier candidate is kept.
                                float bestX = snapVertical ? Math.abs(offsetX) : threshold;
                                float bestY = snapHorizontal ? Math.abs(offsetY) : threshold;

                                // Every other element offers its left, right and centre on x and
                                // its top, bottom and centre on y, checked in that order against
                                // this element's unsnapped edges and centre.
                                for (PageElement other : snapHelper.page.elements) {
                                    if (!ga.i.a(other.uuid, snapHelper.element.uuid)) {
                                        float pageWidthF = pageWidth;
                                        // Sibling positions come from their stored percentages,
                                        // not from their views, so they reflect each sibling's
                                        // last saved geometry.
                                        float otherLeft = other.xPercent / 100.0f * pageWidthF;
                                        float pageHeightF = pageHeight;
                                        float otherTop = other.yPercent / 100.0f * pageHeightF;
                                        ViewGroup layout = snapHelper.layout;
                                        View otherView = null;
                                        // Searches the layout's children linearly for the view
                                        // that shows this sibling, so each move costs roughly
                                        // siblings times children.
                                        for (int index = 0; index < layout.getChildCount(); index++) {
                                            View child = layout.getChildAt(index);
                                            if (child == null) {
                                                // A null child inside the counted range raises
                                                // IndexOutOfBoundsException rather than being
                                                // skipped.
                                                throw new IndexOutOfBoundsException();
                                            }
                                            if (child instanceof EditableElementView
                                                    && ga.i.a(((EditableElementView) child).getElement().uuid, other.uuid)) {
                                                otherView = child;
                                                break;
                                            }
                                        }
                                        int otherWidth;
                                        // Width is taken first from the sibling's measured view,
                                        // then from its stored percentage if it has an explicit
                                        // size, and is 0 otherwise; height uses the same order.
                                        // Example: no laid-out view, widthPercent 25 and page
                                        // width 800 give 200.
                                        if (otherView != null && otherView.getWidth() > 0) {
                                            otherWidth = otherView.getWidth();
                                        } else if (other.hasExplicitSize && other.widthPercent > 0.0f) {
                                            otherWidth = (int) (other.widthPercent / 100.0f * pageWidthF);
                                        } else {
                                            otherWidth = 0;
                                        }
                                        int otherHeight;
                                        if (otherView != null && otherView.getHeight() > 0) {
                                            otherHeight = otherView.getHeight();
                                        } else if (other.hasExplicitSize && other.heightPercent > 0.0f) {
                                            otherHeight = (int) (other.heightPercent / 100.0f * pageHeightF);
                                        } else {
                                            otherHeight = 0;
                                        }
                                        // Siblings with no known width or height offer no snap
                                        // candidates.
                                        if (otherWidth != 0 && otherHeight != 0) {
                                            float otherWidthF = otherWidth;
                                            float otherRight = otherLeft + otherWidthF;
                                            float otherHeightF = otherHeight;
                                            float otherBottom = otherTop + otherHeightF;
                                            float otherCenterX = otherWidthF / 2.0f + otherLeft;
                                            float otherCenterY = otherHeightF / 2.0f + otherTop;
                                            // Example: left 103, threshold 20, sibling right edge
                                            // 100: |103 - 100| = 3 is below 20, so the right-edge
                                            // check sets snappedX to 100 and puts the vertical
                                            // guide at x 100.
                                            if (Math.abs(left - otherLeft) < bestX) {
                                                bestX = Math.abs(left - otherLeft);
                                                snapVertical = true;
                                                guideX = otherLeft;
                                                snappedX = guideX;
                                            }
                                            if (Math.abs(left - otherRight) < bestX) {
                                                bestX = Math.abs(left - otherRight);
                                                guideX = otherRight;
                                                snappedX = guideX;
                                                snapVertical = true;
                                            }
                                            // Right-edge matches subtract the width, so this
                                            // element's right edge, not its left edge, lands on
                                            // the guide.
                                            if (Math.abs(right - otherLeft) < bestX) {
                                                bestX = Math.abs(right - otherLeft);
                                                snappedX = otherLeft - widthF;
                                                snapVertical = true;
                                                guideX = otherLeft;
                                            }
                                            if (Math.abs(right - otherRight) < bestX) {
                                                bestX = Math.abs(right - otherRight);
                                                snappedX = otherRight - widthF;
                                                snapVertical = true;
                                                guideX = otherRight;
                                            }
                                            // A centre match places this element's centre on the
                                            // sibling's centre.
                                            if (Math.abs(centerX - otherCenterX) < bestX) {
                                                bestX = Math.abs(centerX - otherCenterX);
                                                snappedX = otherCenterX - halfWidth;
                                                snapVertical = true;
                                                guideX = otherCenterX;
                                            }
                                            // The y checks mirror the x checks, using top, bottom
                                            // and centre.
                                            if (Math.abs(top - otherTop) < bestY) {
                                                bestY = Math.abs(top - otherTop);
                                                snapHorizontal = true;
                                                guideY = otherTop;
                                                snappedY = guideY;
                                            }
                                            if (Math.abs(top - otherBottom) < bestY) {
                                                bestY = Math.abs(top - otherBottom);
                                                guideY = otherBottom;
                                                snappedY = guideY;
                                                snapHorizontal = true;
                                            }
                                            if (Math.abs(bottom - otherTop) < bestY) {
                                                bestY = Math.abs(bottom - otherTop);
                                                snappedY = otherTop - heightF;
                                                snapHorizontal = true;
                                                guideY = otherTop;
                                            }
                                            if (Math.abs(bottom - otherBottom) < bestY) {
                                                bestY = Math.abs(bottom - otherBottom);
                                                snappedY = otherBottom - heightF;
                                                guideY = otherBottom;
                                                snapHorizontal = true;
                                            }
                                            if (Math.abs(centerY - otherCenterY) < bestY) {
                                                bestY = Math.abs(centerY - otherCenterY);
                                                snappedY = otherCenterY - halfHeight;
                                                guideY = otherCenterY;
                                                snapHorizontal = true;
                                            }
                                        }
                                    }
                                }
                                // A guide is shown and moved only for an axis that snapped, and
                                // hidden otherwise. bringToFront keeps it drawn above the
                                // elements, including the dragged one raised on down. Guide views
                                // may be null, so each call is guarded.
                                if (snapVertical) {
                                    if (guideVertical != null) {
                                        guideVertical.setVisibility(View.VISIBLE);
                                    }
                                    if (guideVertical != null) {
                                        guideVertical.setX(guideX);
                                    }
                                    if (guideVertical != null) {
                                        guideVertical.bringToFront();
                                    }
                                } else if (guideVertical != null) {
                                    guideVertical.setVisibility(View.GONE);
                                }
                                if (snapHorizontal) {
                                    if (guideHorizontal != null) {
                                        guideHorizontal.setVisibility(View.VISIBLE);
                                    }
                                    if (guideHorizontal != null) {
                                        guideHorizontal.setY(guideY);
                                    }
                                    if (guideHorizontal != null) {
                                        guideHorizontal.bringToFront();
                                    }
                                } else if (guideHorizontal != null) {
                                    guideHorizontal.setVisibility(View.GONE);
                                }
                                u9.d_2 snapped = new u9.d_2(snappedX, snappedY);
                                x = ((Number) snapped.n).floatValue();
                                y = ((Number) snapped.p).floatValue();
                            }
                            // With no snapHelper the view follows the unsnapped drag position
                            // exactly.
                            elementView.setX(x);
                            elementView.setY(y);
                            elementView.lastRawX = event.getRawX();
                            elementView.lastRawY = event.getRawY();
                            // Runs on every move, so changeListener hears about each step, not
                            // only the drop.
                            elementView.saveGeometry();
                            return true;
                        }
                    } else {
                        // On up, dragEndHandler runs before the click test, so it runs even when
                        // the touch turns out to be a click.
                        viewGroup.requestDisallowInterceptTouchEvent(false);
                        HideGuideViewsAction dragEndHandler = elementView.dragEndHandler;
                        if (dragEndHandler != null) {
                            dragEndHandler.run();
                        }
                        // Example: an up 120 ms after down and 6 raw pixels away counts as a
                        // click; 400 ms, or 15 pixels, does not. Distance is in screen pixels, not
                        // dp.
                        long elapsed = System.currentTimeMillis() - elementView.downTime;
                        double distance = Math.hypot(event.getRawX() - elementView.downRawX, event.getRawY() - elementView.downRawY);
                        // A short touch that barely moved counts as a click
                        if (elapsed < 300L && distance < 10.0d) {
                            elementView.performClick();
                            return true;
                        }
                    }
                } else {
                    elementView.lastRawX = event.getRawX();
                    elementView.lastRawY = event.getRawY();
                    elementView.downRawX = event.getRawX();
                    elementView.downRawY = event.getRawY();
                    elementView.downTime = System.currentTimeMillis();
                    // The drag starts from the view's current x and y, so the first move adds only
                    // the finger's step.
                    elementView.dragX = elementView.getX();
                    elementView.dragY = elementView.getY();
                    // Keeps the parent from taking over the gesture while the frame is being
                    // dragged.
                    viewGroup.requestDisallowInterceptTouchEvent(true);
                    // Raising the view draws it above its siblings while dragged; in a ViewGroup
                    // this also moves it to the end of the child order.
                    elementView.bringToFront();
                    HideGuideViewsAction dragStartHandler = elementView.dragStartHandler;
                    if (dragStartHandler != null) {
                        dragStartHandler.run();
                    }
                }
                // Once a parent exists, every action is consumed, including ones not handled
                // above.
                return true;
            }
            case 1: {
                EditableElementView elementView = this.element;
                // Kept so the first resize can switch the content to fill the frame.
                View contentView = elementView.contentView;
                ViewParent parent = elementView.getParent();
                ViewGroup viewGroup;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                } else {
                    viewGroup = null;
                }
                if (viewGroup == null) {
                    return false;
                }
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float rawX = event.getRawX() - elementView.lastRawX;
                            float rawY = event.getRawY() - elementView.lastRawY;
                            // Size grows by the finger's step since the last event and is held at
                            // no less than 80dp. Example at density 2: width 300 and a step of
                            // -200 give 100, which is raised to 160.
                            int width = (int) (elementView.getWidth() + rawX);
                            int dpToPx = elementView.dpToPx(80);
                            if (width < dpToPx) {
                                width = dpToPx;
                            }
                            int height = (int) (elementView.getHeight() + rawY);
                            int dpToPx2 = elementView.dpToPx(80);
                            if (height < dpToPx2) {
                                height = dpToPx2;
                            }
                            // Only the layout size changes; the view's x and y values are left as
                            // they are.
                            elementView.getLayoutParams().width = width;
                            elementView.getLayoutParams().height = height;
                            elementView.requestLayout();
                            PageElement pageElement = elementView.element;
                            // The first resize marks the element as explicitly sized and makes the
                            // content fill the frame, matching the constructor's rule for sized
                            // elements; later resizes skip this.
                            if (!pageElement.hasExplicitSize) {
                                pageElement.hasExplicitSize = true;
                                contentView.getLayoutParams().width = -1;
                                contentView.getLayoutParams().height = -1;
                                contentView.requestLayout();
                            }
                            elementView.lastRawX = event.getRawX();
                            elementView.lastRawY = event.getRawY();
                            elementView.saveGeometry();
                        }
                    } else {
                        viewGroup.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // Only the raw position is recorded on down; each move reads the current size
                    // afresh.
                    elementView.lastRawX = event.getRawX();
                    elementView.lastRawY = event.getRawY();
                    viewGroup.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            default: {
                EditableElementView elementView = this.element;
                ViewParent parent = elementView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup == null) {
                    return false;
                }
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // The angle of the current touch and the angle at down are both
                            // measured around the fixed pivot. Their difference is converted to
                            // degrees and added to the rotation at down. Example: a down directly
                            // right of the pivot (0 rad) and a touch now directly below it (π/2,
                            // since screen y grows downward) give +90, a clockwise turn, which
                            // matches the clockwise direction of View rotation.
                            float degrees = (float) Math.toDegrees((float) Math.atan2(event.getRawY() - elementView.pivotY,
                                    event.getRawX() - elementView.pivotX) - elementView.startAngle);
                            // The angle is not wrapped: when the touch crosses the direction
                            // straight left of the pivot, atan2 jumps by 2π, so the stored
                            // rotation jumps by 360 degrees with no visible change.
                            elementView.setRotation(elementView.startRotation + degrees);
                            elementView.saveGeometry();
                        }
                    } else {
                        viewGroup.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    int[] location = new int[2];
                    viewGroup.getLocationOnScreen(location);
                    // Centre in parent coordinates, from the view's position and unrotated size;
                    // adding the parent's screen location moves it into the raw screen space of
                    // touch events.
                    float x = elementView.getX() + (elementView.getWidth() / 2.0f);
                    float y = elementView.getY() + (elementView.getHeight() / 2.0f);
                    elementView.pivotX = location[0] + x;
                    elementView.pivotY = location[1] + y;
                    // Raw coordinates are used because the handle turns with the view, so its
                    // local coordinates would shift during the gesture.
                    elementView.startAngle = (float) Math.atan2(event.getRawY() - elementView.pivotY, event.getRawX() - elementView.pivotX);
                    elementView.startRotation = elementView.getRotation();
                    viewGroup.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        }
    }
}
