/*
 * Declares a text view and an icon for a row but looks neither up, so both stay null until
 * something outside the holder assigns them.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public TextView text;
    public ImageView icon;

    public TextImageViewHolder(View itemView) {
        super(itemView);
    }
}
