/*
 * Row holder for a category entry: it looks up the image, name and parent layout once in the item
 * view and keeps a reference to its CategoryAdapter.
 */
package app.translate.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final ImageView categoryImage;
    public final TextView categoryName;
    /**
     * Cast to LinearLayout, so the view with this id must be a LinearLayout or a subclass.
     */
    public final LinearLayout parentLayout;
    public final CategoryAdapter owner;

    public CategoryHolder(CategoryAdapter owner, View item) {
        super(item);
        this.owner = owner;
        // Each lookup is null-checked, so an item layout missing any of these ids fails right here
        // instead of at bind time.
        View imageView = item.findViewById(R.id.category_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "item.findViewById(R.id.category_image)");
        this.categoryImage = (ImageView) imageView;
        View nameView = item.findViewById(R.id.category_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "item.findViewById(R.id.category_name)");
        this.categoryName = (TextView) nameView;
        View parentView = item.findViewById(R.id.relative_parent_category);
        Intrinsics.checkNotNullExpressionValue(parentView, "item.findViewById(R.id.relative_parent_category)");
        this.parentLayout = (LinearLayout) parentView;
    }
}
