/*
 * Each overridden method switches on the mode fixed by the constructor and casts items and holders
 * to that mode's types. Result rows get fresh click listeners on every bind, each given this
 * adapter, the row's Translation2 and an action number from 0 to 4. Language rows get a single
 * listener, on the bin icon.
 */
package app.translate.ui2;

import app.dispatch.MultiClickListener;

import app.translation.listeners.LanguageUiLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment;

import app.translation.Translation2;

import app.language.LanguageItem;

import java.util.ArrayList;

/**
 * Shows either a list of languages that can be removed (mode 0) or the
 * results of translating into several languages (mode 1).
 */
public final class TranslationAdapter extends RecyclerView.Adapter {
    /**
     * Either the LanguageUiLambda or the MultiTransResultFragment passed in; this class never
     * reads it itself.
     */
    public final Object listener;
    /**
     * Holds LanguageItem objects in mode 0 and Translation2 objects in mode 1; in mode 0 it is the
     * caller's list, not a copy.
     */
    public final ArrayList items;
    /**
     * Any value other than 0 takes the result branches.
     */
    public final int mode;

    public TranslationAdapter(ArrayList languages, LanguageUiLambda languageDialog) {
        this.mode = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languages, "languages");
        this.items = languages;
        this.listener = languageDialog;
    }

    /**
     * Result mode starts with an empty list, so it shows no rows until something fills items and
     * notifies the adapter.
     */
    public TranslationAdapter(MultiTransResultFragment listener) {
        this.mode = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                LanguageHolder holder = (LanguageHolder) viewHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
                LanguageItem item = (LanguageItem) this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "languageItem");
                holder.fromThumbnail.setImageResource(item.flagRes);
                holder.targetLanguage.setText(item.name);
                // The bin icon's listener is given the holder's adapter and the holder itself, not
                // the bind-time position.
                holder.moveToBinIcon.setOnClickListener(new MultiClickListener(4, holder.adapter, holder));
                break;
            default:
                TranslationResultHolder holder2 = (TranslationResultHolder) viewHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "holder");
                Translation2 translation = (Translation2) this.items.get(position);
                // Next, the source thumbnail loads through Glide from translation.fromThumbnail,
                // showing ic_profile until loaded and cropping to a circle.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(translation, "translation");
                ((RequestBuilder) ((RequestBuilder) Glide
                        .with(holder2.itemView.getContext())
                        .load(translation.fromThumbnail).placeholder(R.drawable.ic_profile))
                        .circleCrop())
                        .into(holder2.fromThumbnail);
                String targetLanguage = translation.targetLanguage;
                holder2.targetLanguage.setText(targetLanguage);
                // The resource is set directly, and the Glide request that follows loads the same
                // resource id into the same view, cropped to a circle, with ic_profile shown while
                // it loads.
                ImageView imageView = holder2.toThumbnail;
                int toThumbnailRes = translation.toThumbnailRes;
                imageView.setImageResource(toThumbnailRes);
                ((RequestBuilder) ((RequestBuilder) Glide
                        .with(holder2.itemView.getContext())
                        .load(toThumbnailRes).placeholder(R.drawable.ic_profile))
                        .circleCrop())
                        .into(imageView);
                String translatedText = translation.translatedText;
                holder2.translatedText.setText(translatedText);
                // Five listeners share this adapter and translation and differ only in the action
                // number: 0 for the expand icon, 1 for the whole row, 2 copy, 3 share, 4 speak.
                holder2.expandIcon.setOnClickListener(new TranslationActionListener(this, translation, 0));
                holder2.itemView.setOnClickListener(new TranslationActionListener(this, translation, 1));
                holder2.copyIcon.setOnClickListener(new TranslationActionListener(this, translation, 2));
                holder2.shareIcon.setOnClickListener(new TranslationActionListener(this, translation, 3));
                holder2.speakIcon.setOnClickListener(new TranslationActionListener(this, translation, 4));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                // Language rows inflate language_items_list and keep a reference to this adapter.
                View languageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_items_list, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(languageView, "view");
                return new LanguageHolder(this, languageView);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View resultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_translate_result, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resultView, "view");
                // Result holders take no adapter reference; their listeners get it at bind time
                // instead.
                return new TranslationResultHolder(resultView);
        }
    }
}
