/*
 * Builds the outline for a ShapeableImageView from a MaterialShapeDrawable that the image view
 * caches in j. The drawable is made from k and sized to the rectangle c rounded to whole pixels.
 * When k is null the outline is left unchanged.
 */
package ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeableOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView shapeView;
    /**
     * Reused on every call to receive the rounded bounds, so no new Rect is made per outline
     * request.
     */
    public final Rect bounds = new Rect();

    public ShapeableOutlineProvider(ShapeableImageView imageView) {
        this.shapeView = imageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView imageView = this.shapeView;
        if (imageView.k != null) {
            // The shaped drawable is created on first use and reused afterwards.
            if (imageView.j == null) {
                imageView.j = new MaterialShapeDrawable(imageView.k);
            }
            imageView.c.round(bounds);
            imageView.j.setBounds(bounds);
            imageView.j.getOutline(outline);
        }
    }
}
