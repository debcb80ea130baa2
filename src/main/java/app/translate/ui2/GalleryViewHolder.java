/*
 * Holds the image view of one gallery row, looked up once at construction, plus the chat adapter
 * that created the holder.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ChatAdapter owner;

    public GalleryViewHolder(ChatAdapter translatorHost, View view) {
        super(view);
        this.owner = translatorHost;
        // The lookup is null-checked, so a row layout without gallery_image throws
        // NullPointerException as soon as the holder is built.
        View findViewById = view.findViewById(R.id.gallery_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.gallery_image)");
        this.image = (ImageView) findViewById;
    }
}
