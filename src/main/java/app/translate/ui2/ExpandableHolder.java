/*
 * Row holder for an expandable phrase entry: it finds the header and collapsible details sections,
 * the icons, texts and progress bar, and the copy, share, speak and remove action areas, and keeps
 * the owning PhrasesAdapter.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class ExpandableHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout copyLayout;
    /**
     * ItemClickListener hides this section (visibility GONE) when the open row is clicked again to
     * collapse it.
     */
    public final RelativeLayout detailsLayout;
    public final ImageView actionIcon;
    /**
     * Rotated to 90 degrees by ItemClickListener when the row collapses.
     */
    public final ImageView arrowIcon;
    public final ImageView icon;
    public final RelativeLayout removeLayout;
    public final RelativeLayout shareLayout;
    public final TextView sourceText;
    public final RelativeLayout speakLayout;
    /**
     * Its current text, not the stored phrase, is what ItemClickListener shares and passes to the
     * adapter's listener.
     */
    public final TextView translatedText;
    public final ProgressBar progressBar;
    public final RelativeLayout headerLayout;
    public final PhrasesAdapter adapter;

    /**
     * These lookups are cast without null checks, so a layout lacking one of the ids leaves that
     * field null.
     */
    public ExpandableHolder(PhrasesAdapter phrasesAdapter, View view) {
        super(view);
        this.adapter = phrasesAdapter;
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.sourceText = (TextView) view.findViewById(R.id.sourceText);
        this.headerLayout = (RelativeLayout) view.findViewById(R.id.headerLayout);
        this.detailsLayout = (RelativeLayout) view.findViewById(R.id.detailsLayout);
        this.arrowIcon = (ImageView) view.findViewById(R.id.arrowIcon);
        this.translatedText = (TextView) view.findViewById(R.id.translatedText);
        this.actionIcon = (ImageView) view.findViewById(R.id.actionIcon);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.copyLayout = (RelativeLayout) view.findViewById(R.id.copyLayout);
        this.shareLayout = (RelativeLayout) view.findViewById(R.id.shareLayout);
        this.speakLayout = (RelativeLayout) view.findViewById(R.id.speakLayout);
        this.removeLayout = (RelativeLayout) view.findViewById(R.id.removeLayout);
    }
}
