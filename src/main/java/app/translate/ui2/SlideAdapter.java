/*
 * One adapter serving two lists chosen by viewType: mode 0 loads each item into an image page with
 * Glide, and any other mode shows Definition entries as a title plus an optional example with a
 * bold prefix. Every overridden method switches on viewType; getItemViewType is not overridden, so
 * the itemType argument is always the default and goes unused.
 */
package app.translate.ui2;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.Definition;
import app.dictionary.DictionaryViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.DialogTitleBinding;

import java.util.List;

public final class SlideAdapter extends RecyclerView.Adapter {
    public final List items;
    /**
     * 0 means image pages; every other value means definitions.
     */
    public final int viewType;

    public SlideAdapter(List list, int viewType) {
        this.viewType = viewType;
        // The switch only picks the parameter name reported if the list is null; both modes store
        // the list the same way.
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "definitions");
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "images");
                break;
        }
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same count.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                PagerImageHolder holder = (PagerImageHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                RequestManager requestManager = Glide.with(holder.itemView.getContext());
                Object image = this.items.get(position);
                // The item is handed to Glide as is, so an image list can hold any model Glide can
                // load.
                requestManager.as(Drawable.class).load(image).into(holder.pagerImage);
                break;
            default:
                DictionaryViewHolder holder2 = (DictionaryViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                Definition item = (Definition) this.items.get(position);
                Intrinsics.checkNotNullParameter(item, "definition");
                DialogTitleBinding binding = holder2.binding;
                binding.titleText.setText(item.definition);
                String str = item.example;
                TextView messageText = binding.messageText;
                // A null or empty example hides the example line; hiding matters because
                // RecyclerView reuses holders, and the other branch makes the line visible again.
                if (str == null || str.length() == 0) {
                    messageText.setVisibility(8);
                    return;
                } else {
                    // For the example "to run", the text becomes "Example: to run"; the span
                    // covers characters 0 to 8, exactly "Example:", leaving the space and the
                    // example in the regular style.
                    SpannableString spannableString = new SpannableString("Example: ".concat(str));
                    // bold the "Example:" prefix
                    spannableString.setSpan(new StyleSpan(1), 0, 8, 33);
                    messageText.setVisibility(0);
                    messageText.setText(spannableString);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View pagerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pager_image_list, parent, false);
                Intrinsics.checkNotNullExpressionValue(pagerView, "view");
                return new PagerImageHolder(pagerView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View definitionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.definition_layout, parent, false);
                // missingId tracks the next view to check, so the exception below names the first
                // of the two ids absent from the inflated layout.
                int missingId = R.id.titleText;
                TextView titleText = (TextView) definitionView.findViewById(R.id.titleText);
                if (titleText != null) {
                    missingId = R.id.messageText;
                    TextView messageText = (TextView) definitionView.findViewById(R.id.messageText);
                    if (messageText != null) {
                        return new DictionaryViewHolder(new DialogTitleBinding((ConstraintLayout) definitionView, titleText, messageText));
                    }
                }
                // Reached only when a lookup returned null; either view missing stops holder
                // creation.
                throw new NullPointerException("Missing required view with ID: ".concat(definitionView.getResources().getResourceName(missingId)));
        }
    }
}
