/*
 * Routes ViewPager2 page events to one of several targets chosen by mode, casting the shared
 * target object to the type that mode expects. Mode 2, built by the no-argument constructor, fans
 * every event out to a list of nested callbacks. The other modes forward scroll progress to an
 * indicator helper, clear a flag, or restyle the two tab panels of the favorites or history
 * screen. If the mode and target do not match, a ClassCastException is thrown on the first event
 * that mode handles.
 */
package app.adapter.binding;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import androidx.viewpager2.widget.ViewPager2;

import flags.FlagSetter;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.FavoriteActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.HistoryActivity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

// mode selects the target: 0 indicator, 1 flag holder, 2 callback list, 3 favorites tabs, 4 history tabs
public final class MultiCallback extends ViewPager2.OnPageChangeCallback {
   public final int mode;
   public final Object target;

    public MultiCallback(final Object adapter, final int mode) {
       this.mode = mode;
       this.target = adapter;
   }

   @Override
    public final void onPageScrollStateChanged(int state) {
       switch(this.mode) {
          case 1:
             ((FlagSetter)this.target).setFlag(false);
             break;
          case 2:
             // ArrayList iterators are fail-fast, so a callback added or removed mid-loop raises
             // ConcurrentModificationException on the next step; it is rethrown as
             // IllegalStateException with the cause kept.
             try {
                Iterator iterator = ((ArrayList)this.target).iterator();

                while(iterator.hasNext()) {
                   ((ViewPager2.OnPageChangeCallback)iterator.next()).onPageScrollStateChanged(state);
                }
             } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
             }
          default:
       }
    }

   @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
       switch(this.mode) {
          case 0:
             ((OnPageChangeListenerHelper)this.target).onPageScrolled(position, positionOffset);
             break;
          case 2:
             try {
                Iterator iterator = ((ArrayList)this.target).iterator();

                while(iterator.hasNext()) {
                   ((ViewPager2.OnPageChangeCallback)iterator.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
             } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
             }
          default:
       }
    }

   @Override
    public final void onPageSelected(int position) {
       FavoriteActivity favoriteActivity;
       switch(this.mode) {
          case 1:
             ((FlagSetter)this.target).setFlag(false);
             break;
          case 2:
             try {
                Iterator iterator = ((ArrayList)this.target).iterator();

                while(iterator.hasNext()) {
                   ((ViewPager2.OnPageChangeCallback)iterator.next()).onPageSelected(position);
                }
             } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
             }
             break;
          case 3:
             // Only positions 0 and 1 are styled, and any other position leaves both panels as
             // they were. The selected side takes the 2131231926 background and text color -1, and
             // the other side takes the 2131231494 background and the parsed #828282 text color.
             favoriteActivity = (FavoriteActivity)this.target;
             if (position == 0) {
                favoriteActivity.getBinding().leftPanel.setBackgroundResource(2131231926);
                favoriteActivity.getBinding().titleText.setTextColor(-1);
                favoriteActivity.getBinding().rightPanel.setBackgroundResource(2131231494);
                favoriteActivity.getBinding().subtitleText.setTextColor(Color.parseColor("#828282"));
             } else if (position == 1) {
                favoriteActivity.getBinding().leftPanel.setBackgroundResource(2131231494);
                favoriteActivity.getBinding().titleText.setTextColor(Color.parseColor("#828282"));
                favoriteActivity.getBinding().rightPanel.setBackgroundResource(2131231926);
                favoriteActivity.getBinding().subtitleText.setTextColor(-1);
             }
          default:
             break;
          case 4:
             HistoryActivity historyActivity = (HistoryActivity)this.target;
             if (position == 0) {
                historyActivity.getBinding().leftPanel.setBackgroundResource(2131231926);
                historyActivity.getBinding().titleText.setTextColor(-1);
                historyActivity.getBinding().rightPanel.setBackgroundResource(2131231494);
                // Unlike the favorites branch, the inactive text color here is Color.GRAY rather
                // than a parsed hex string.
                historyActivity.getBinding().subtitleText.setTextColor(Color.GRAY);
             } else if (position == 1) {
                historyActivity.getBinding().leftPanel.setBackgroundResource(2131231494);
                historyActivity.getBinding().titleText.setTextColor(Color.GRAY);
                historyActivity.getBinding().rightPanel.setBackgroundResource(2131231926);
                historyActivity.getBinding().subtitleText.setTextColor(-1);
             }
       }
    }

   /**
    * Starts as an empty list dispatcher with room for three callbacks; any element that is not an
    * OnPageChangeCallback fails the cast on dispatch.
    */
   public MultiCallback() {
      this.mode = 2;
       this.target = new ArrayList(3);
   }
}
