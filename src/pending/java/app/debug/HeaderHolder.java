/*
 * A header row's view holder that, when tapped, opens or closes its group through the adapter it
 * was given in onCreateViewHolder.
 */
package app.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import groups.ListPosition;
import tracking.OcclusionTracker;

public final class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public TextView titleView;
   public DebugAdapter adapter;

   public HeaderHolder(View itemView) {
      super(itemView);
   }

   @Override
   public final void onClick(View view) {
      DebugAdapter adapter = this.adapter;
      if (adapter != null) {
         int adapterPosition = this.getAdapterPosition();
         OcclusionTracker controller = adapter.visibleNode;
         OcclusionTracker list = (OcclusionTracker) controller.state;
         ListPosition position = list.positionAt(adapterPosition);
         // The group's flag picks the action: set means collapse and clear means expand; with no
         // adapter the tap does nothing.
         if (((boolean[]) list.state)[position.groupIndex]) {
            controller.collapse(position);
         } else {
            controller.expand(position);
         }
      }
   }
}
