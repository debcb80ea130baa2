/*
 * Holds a value setting row's label and value text, filled in by DebugAdapter.onCreateViewHolder.
 */
package app.debug;

import android.view.View;
import android.widget.TextView;

import holders.ChildHolder;

public final class ValueHolder extends ChildHolder {
   public TextView label;
   public TextView valueView;

   public ValueHolder(View itemView) {
      super(itemView);
   }
}
