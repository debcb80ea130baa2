/*
 * Receives RecyclerView adapter change notifications and acts by mode: mode 0 runs a
 * DispatchingLambda, and mode 1 sets a FlagSetter to true. Any other mode queues the change on the
 * target RecyclerView and schedules a layout pass. In that queuing mode, each range event adds an
 * op-coded entry to the view's pending list and ORs the same code into a bitmask. scheduleLayout
 * runs only when the list holds exactly one entry, so later events join the same pass.
 */
package app.adapter.binding;

import app.attributes.DispatchingLambda;

import T0.Z_2;

import flags.FlagSetter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerDataObserver extends RecyclerView.AdapterDataObserver {
   public final int mode;
   public final Object target;

    public RecyclerDataObserver(final Object target, int mode) {
       this.mode = mode;
       this.target = target;
   }

    /**
     * Either posts the view's stored runnable for the next animation frame when both u and t are
     * set, or sets B and requests a normal layout.
     */
    public void scheduleLayout() {
       // the static reads are unused; they only make sure the classes are initialized
       int[] recyclerAttrs = RecyclerView.B0;
       RecyclerView recyclerView = (RecyclerView)this.target;
       if (recyclerView.u && recyclerView.t) {
          WeakHashMap viewMap = Z_2.a;
          recyclerView.postOnAnimation(recyclerView.j);
       } else {
          recyclerView.B = true;
          recyclerView.requestLayout();
       }
    }

   @Override
    public final void onChanged() {
       RecyclerView recyclerView;
       switch(this.mode) {
          case 0:
             ((DispatchingLambda)this.target).invoke();
             break;
          case 1:
             ((FlagSetter)this.target).setFlag(true);
             break;
          default:
             recyclerView = (RecyclerView)this.target;
             // As in the range branches, h(null) comes first; then i0.f is set, V(true) is called,
             // and layout is requested only while f.g() returns false.
             recyclerView.h((String)null);
             recyclerView.i0.f = true;
             recyclerView.V(true);
             if (!recyclerView.f.g()) {
                recyclerView.requestLayout();
             }
       }
    }

   @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
       switch(this.mode) {
          case 0:
             ((DispatchingLambda)this.target).invoke();
             break;
          case 1:
             // Mode 1 reuses onChanged, so this range event also sets the flag to true.
             this.onChanged();
          default:
       }
    }

   @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
       switch(this.mode) {
          case 0:
             ((DispatchingLambda)this.target).invoke();
             break;
          case 1:
             this.onChanged();
             break;
          default:
             RecyclerView recyclerView = (RecyclerView)this.target;
             recyclerView.h((String)null);
             androidx.recyclerview.widget.b_2 updateHelper = recyclerView.f;
             // Empty or negative ranges queue nothing; e.g. itemCount 0 leaves the pending list
             // and the bitmask untouched.
             if (itemCount < 1) {
                updateHelper.getClass();
             } else {
                // Op code 1 goes both into the queued entry and into bitmask f; with three inserts
                // before a layout, only the first, at size 1, calls scheduleLayout.
                updateHelper.b.add(updateHelper.h(1, positionStart, itemCount, (Object)null));
                updateHelper.f |= 1;
                if (updateHelper.b.size() == 1) {
                   this.scheduleLayout();
                }
             }
       }
    }

   @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
       switch(this.mode) {
          case 0:
             ((DispatchingLambda)this.target).invoke();
             break;
          case 1:
             this.onChanged();
             break;
          default:
             RecyclerView recyclerView = (RecyclerView)this.target;
             recyclerView.h((String)null);
             androidx.recyclerview.widget.b_2 updateHelper = recyclerView.f;
             updateHelper.getClass();
             // A move to the same position is dropped. A move stores toPosition where the other
             // ops store itemCount, with op code 8.
             if (fromPosition != toPosition) {
                updateHelper.b.add(updateHelper.h(8, fromPosition, toPosition, (Object)null));
                updateHelper.f |= 8;
                if (updateHelper.b.size() == 1) {
                   this.scheduleLayout();
                }
             }
       }
    }

   @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
       switch(this.mode) {
          case 0:
             ((DispatchingLambda)this.target).invoke();
             break;
          case 1:
             this.onChanged();
             break;
          default:
             RecyclerView recyclerView = (RecyclerView)this.target;
             recyclerView.h((String)null);
             androidx.recyclerview.widget.b_2 updateHelper = recyclerView.f;
             if (itemCount < 1) {
                updateHelper.getClass();
             } else {
                // Removal queues op code 2 under the same first-entry scheduling rule.
                updateHelper.b.add(updateHelper.h(2, positionStart, itemCount, (Object)null));
                updateHelper.f |= 2;
                if (updateHelper.b.size() == 1) {
                   this.scheduleLayout();
                }
             }
       }
    }

   @Override
    public void onStateRestorationPolicyChanged() {
       switch(this.mode) {
          case 2:
             RecyclerView recyclerView = (RecyclerView)this.target;
             // Layout is requested only when d is set and the current adapter n reports it can
             // restore state; otherwise this mode does nothing.
             if (recyclerView.d != null) {
                RecyclerView.Adapter adapter = recyclerView.n;
                if (adapter != null && adapter.canRestoreState()) {
                   recyclerView.requestLayout();
                   return;
                }
             }
             break;
          default:
             // Modes 0 and 1 keep the base observer's behavior.
             super.onStateRestorationPolicyChanged();
       }
    }

   @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
       switch(this.mode) {
          case 0:
             ((DispatchingLambda)this.target).invoke();
             break;
          case 1:
             this.onChanged();
             break;
          default:
             RecyclerView recyclerView = (RecyclerView)this.target;
             recyclerView.h((String)null);
             androidx.recyclerview.widget.b_2 updateHelper = recyclerView.f;
             if (itemCount < 1) {
                updateHelper.getClass();
             } else {
                // The payload travels with the op code 4 entry, and the one-entry check again
                // decides whether to schedule.
                updateHelper.b.add(updateHelper.h(4, positionStart, itemCount, payload));
                updateHelper.f |= 4;
                if (updateHelper.b.size() == 1) {
                   this.scheduleLayout();
                }
             }
       }
    }
}
