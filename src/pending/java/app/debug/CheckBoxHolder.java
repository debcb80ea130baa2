/*
 * Holds a check box setting row's label and check box, filled in by
 * DebugAdapter.onCreateViewHolder.
 */
package app.debug;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import holders.ChildHolder;

public final class CheckBoxHolder extends ChildHolder {
   public TextView label;
   public CheckBox checkBox;

   public CheckBoxHolder(View itemView) {
      super(itemView);
   }
}
