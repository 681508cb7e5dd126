// Stand-in for the ShapeOfView library's base view (not served by any registry): a FrameLayout that
// clips the drawing of its children to the path of a ClipPathCreator, with only the members
// RoundedCornerView uses.
package com.github.florent37.shapeofview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.github.florent37.shapeofview.manager.ClipPathManager;

public class ShapeOfView extends FrameLayout {

    private final Path clipPath = new Path();
    private ClipPathManager.ClipPathCreator clipPathCreator;
    private boolean clipPathValid;

    public ShapeOfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setClipPathCreator(ClipPathManager.ClipPathCreator creator) {
        clipPathCreator = creator;
        requiresShapeUpdate();
    }

    /** Marks the clip path for rebuilding from the creator at the next draw, and redraws. */
    public void requiresShapeUpdate() {
        clipPathValid = false;
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        requiresShapeUpdate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipPathCreator == null) {
            super.dispatchDraw(canvas);
            return;
        }
        if (!clipPathValid) {
            clipPath.reset();
            Path path = clipPathCreator.createClipPath(getWidth(), getHeight());
            if (path != null) {
                clipPath.set(path);
            }
            clipPathValid = true;
        }
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }

    protected float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected float pxToDp(float px) {
        return px / getResources().getDisplayMetrics().density;
    }
}
