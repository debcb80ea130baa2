/*
 * Shows translation history records in a RecyclerView. Each row is bound with its source and
 * translated text, and delete, share and select clicks are wired through HistoryClickListener
 * using the row's position. The adapter keeps its own mutable copy of the given list in items, and
 * getItemCount, binding and every click read from that copy. sourceList keeps the list exactly as
 * it was passed in.
 */
package app.translate.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.history.HistoryRecord;
import history.HistoryListener;
import history.Translator;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranslationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final HistoryListener listener;
    public final List<HistoryRecord> items;
    public final Translator translator;
    public final List<HistoryRecord> sourceList;

    public TranslationHistoryAdapter(List<HistoryRecord> list, Context context, Translator translator, HistoryListener historyListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.sourceList = list;
        this.context = context;
        this.translator = translator;
        this.listener = historyListener;
        // toMutableList builds a new list, so later changes to the caller's list do not reach
        // items.
        this.items = CollectionsKt.toMutableList((Iterable) list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The cast relies on onCreateViewHolder, which only ever builds HistoryViewHolder.
        HistoryViewHolder viewHolder2 = (HistoryViewHolder) viewHolder;
        viewHolder2.srcText.setText(((HistoryRecord) viewHolder2.owner.items.get(position)).textToTranslate);
        viewHolder2.tarText.setText(((HistoryRecord) viewHolder2.owner.items.get(position)).translatedText);
        // Each listener captures the position at bind time and reads items at that index when
        // clicked, so rows must be rebound after items change to keep listeners and records
        // aligned.
        viewHolder2.deleteIcon.setOnClickListener(new HistoryClickListener(this, position, 0));
        viewHolder2.shareIcon.setOnClickListener(new HistoryClickListener(this, position, 1));
        viewHolder2.container.setOnClickListener(new HistoryClickListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with attachToRoot set to false so that RecyclerView attaches it
        // itself while the parent's layout params still apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558547, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new HistoryViewHolder(this, inflate);
    }
}
