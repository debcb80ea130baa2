/*
 * Feeds a RecyclerView that shows one looked-up word. Position 0 is a header with the word, its
 * phonetic text and speak, copy and share buttons. Each later position shows the Meaning at that
 * position minus one. onCreateViewHolder inflates the layout for the requested view type and
 * checks it, and onBindViewHolder fills the matching holder. Each meaning row hosts its own nested
 * RecyclerView of definitions. The share button calls the DictionaryFragmentAction passed in, and
 * each header bind also launches a BindSearchJob on the main dispatcher.
 */
package app.dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.SpeechViewModel;
import app.tasks2.MeaningItemBinding;
import app.translate.ui2.SlideAdapter;
import bindings.DictionaryHeaderBinding;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class WordDetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final DictionaryFragmentAction listener;
    /**
     * Set to 1 in the constructor; every position other than 0 reports this type.
     */
    public final int meaningViewType;
    public final String phonetic;
    public final SpeechViewModel speechEngineViewModel;
    public final List wordMeanings;
    public final String word;

    public WordDetailAdapter(Context context, SpeechViewModel speechEngineViewModel, String str, String str2, List wordMeanings, DictionaryFragmentAction listener) {
        Intrinsics.checkNotNullParameter(speechEngineViewModel, "speechEngineViewModel");
        Intrinsics.checkNotNullParameter(wordMeanings, "wordMeanings");
        this.context = context;
        this.speechEngineViewModel = speechEngineViewModel;
        this.word = str;
        this.phonetic = str2;
        this.wordMeanings = wordMeanings;
        this.listener = listener;
        this.meaningViewType = 1;
    }

    @Override
    public final int getItemCount() {
        // The extra item is the header, so an empty meaning list still yields one row.
        return this.wordMeanings.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 is always the header with type 0; with three meanings, positions 1 to 3 map
        // to list indices 0 to 2.
        return i == 0 ? 0 : this.meaningViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int iItemViewType = getItemViewType(i);
        String str = this.word;
        if (iItemViewType == 0) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // A null word shows as an empty string instead of "null".
            if (str == null) {
                str = "";
            }
            DictionaryHeaderBinding headerBinding = headerHolder.binding;
            headerBinding.wordText.setText(String.valueOf(str));
            WordDetailAdapter adapter = headerHolder.adapter;
            TextView textView = headerBinding.phoneticText;
            String str2 = adapter.phonetic;
            // A null or empty phonetic falls back to the word itself, so this line is blank only
            // when the word is.
            if (str2 == null || str2.length() == 0) {
                textView.setText(String.valueOf(str));
            } else {
                textView.setText(String.valueOf(adapter.phonetic));
            }
            String headerWord = str;
            // headerWord is an effectively final copy so the lambda can capture it. The coroutine
            // runs in a new scope on the main dispatcher that is not tied to the adapter or any
            // lifecycle, and it starts again on every header bind.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BindSearchJob(headerWord, adapter).run(continuation));
            // Speak and copy use the same listener class with the arguments in opposite order, and
            // Java overloading picks a different constructor for each, so that order must be kept
            // when editing.
            headerBinding.speakButton.setOnClickListener(new CopyTextClickListener(str, adapter));
            headerBinding.copyButton.setOnClickListener(new CopyTextClickListener(adapter, str));
            headerBinding.shareButton.setOnClickListener(v -> adapter.listener.invoke());
            return;
        }
        MeaningViewHolder meaningHolder = (MeaningViewHolder) holder;
        if (str == null) {
            str = "";
        }
        // Subtracts one to skip the header, matching the extra item counted in getItemCount.
        Meaning meaning = (Meaning) this.wordMeanings.get(i - 1);
        Intrinsics.checkNotNullParameter(meaning, "meaning");
        MeaningItemBinding meaningItemBinding = meaningHolder.binding;
        ((TextView) meaningItemBinding.partOfSpeechText).setText(String.valueOf(meaning.partOfSpeech));
        ((TextView) meaningItemBinding.wordText).setText(String.valueOf(str));
        // A new adapter and layout manager are created on every bind, so a recycled row shows only
        // this meaning's definitions.
        SlideAdapter slideAdapter = new SlideAdapter(meaning.definitions, 1);
        RecyclerView recyclerView = (RecyclerView) meaningItemBinding.definitionsList;
        recyclerView.setAdapter(slideAdapter);
        Context context2 = meaningHolder.adapter.context;
        recyclerView.setLayoutManager(new LinearLayoutManager(context2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (i == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dictionary_header, parent, false);
            // i2 tracks the id of the view being checked, so the exception below names the first
            // required view that is missing.
            int i2 = R.id.speakButton;
            ImageView imageView = (ImageView) view.findViewById(R.id.speakButton);
            if (imageView != null) {
                // alarmBtn must be present in the layout even though it is not passed to the
                // binding.
                if (((ImageView) view.findViewById(R.id.alarmBtn)) != null) {
                    i2 = R.id.copyButton;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.copyButton);
                    if (imageView2 != null) {
                        i2 = R.id.shareButton;
                        ImageView imageView3 = (ImageView) view.findViewById(R.id.shareButton);
                        if (imageView3 != null) {
                            i2 = R.id.phoneticText;
                            TextView textView = (TextView) view.findViewById(R.id.phoneticText);
                            if (textView != null) {
                                i2 = R.id.wordText;
                                TextView textView2 = (TextView) view.findViewById(R.id.wordText);
                                if (textView2 != null) {
                                    return new HeaderViewHolder(this, new DictionaryHeaderBinding((ConstraintLayout) view, imageView, imageView2, imageView3, textView, textView2));
                                }
                            }
                        }
                    }
                } else {
                    i2 = R.id.alarmBtn;
                }
            }
            // Reached when any required view is absent; getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        // Any non-zero view type gets a meaning row.
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.meaning_item, parent, false);
        int i3 = R.id.definitionsList;
        RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.definitionsList);
        if (recyclerView != null) {
            i3 = R.id.partOfSpeechText;
            TextView textView3 = (TextView) view2.findViewById(R.id.partOfSpeechText);
            if (textView3 != null) {
                i3 = R.id.wordText;
                TextView textView4 = (TextView) view2.findViewById(R.id.wordText);
                if (textView4 != null) {
                    return new MeaningViewHolder(this, new MeaningItemBinding((LinearLayout) view2, recyclerView, textView3, textView4));
                }
            }
        }
        // Same missing-view check for the meaning row, naming whichever of definitionsList,
        // partOfSpeechText or wordText is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i3)));
    }
}
