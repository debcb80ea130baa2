/*
 * Lets one small object play many unrelated roles, each casting target to its own type and reading
 * busy its own way. It appends comma-separated ints to a StringBuilder and judges text direction
 * from the first strong character. It also forwards billing log entries, wraps an AdCallback while
 * updating ad settings, closes toolbar menus, and recycles resources either at once or through a
 * main-thread Handler. Other methods save edited debug preferences, write numbers and quoted
 * strings into a TypedHolder char buffer, and build a zzqs. A writer works only with the methods
 * whose cast matches the target it was built with.
 */
package app.debug;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrg;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.preference.ui.debug.DebugActivity;

import app.ads.AdGlobals;
import app.ads.Settings;
import bidi.DirectionAlgorithm;
import bidi.TextDirections;
import app.bridge.PurchaseSyncHandler;
import app.translate.flow.AdCallback;
import collect.IntCollector;
import collect.IntSource;
import compat.ToolbarMenuHost;
import events.EventPriority;
import events.LogEvent;
import json.JsonEscapes;
import mapping.ViewModeMapper;
import resource.RecycleCallback;
import resource.Recyclable;
import settings.DebugSetting;
import tracking.OcclusionTracker;
import transport.EventTransport;
import app.ui.TypedHolder;

public class ValueWriter implements AdCallback, IntCollector, MenuPresenter.Callback, zzrc {
   /**
    * Serves as the first-item flag for appendInt, the fallback for isRtl, the failed-setup flag
    * for logEvent, the reentrancy guard for onCloseMenu and dispatch, and the thick-or-thin choice
    * for zza.
    */
   public boolean busy;
   /**
    * Each method casts it to the type it needs; isRtl only checks it for null.
    */
   public Object target;

   public ValueWriter(Object target) {
      this.target = target;
   }

   public ValueWriter(DirectionAlgorithm algorithm, boolean busy) {
      this(algorithm);
      this.busy = busy;
   }

   public ValueWriter(Object target, boolean busy) {
      this.target = target;
      this.busy = busy;
   }

   /**
    * The byte only picks this overload; busy starts true.
    */
   public ValueWriter(Object target, byte marker) {
      this.target = target;
      this.busy = true;
   }

   public ValueWriter(boolean busy, zzmv target) {
      this.busy = busy;
      this.target = target;
   }

   /**
    * Mode 4 leaves everything empty; any other mode makes target the main-thread Handler that
    * dispatch posts to.
    */
   public ValueWriter(int mode) {
      switch (mode) {
         case 4:
            this.target = null;
            this.busy = false;
            break;
         default:
            this.target = new Handler(Looper.getMainLooper(), new RecycleCallback(0));
      }
   }

   public ValueWriter() {
   }

   public void clearBusy() {
      this.busy = false;
   }

   public void markBusy() {
      this.busy = true;
   }

   public void resetBusy() {
      this.busy = false;
   }

   @Override
   public void appendInt(IntSource source, int value) {
      // busy true means nothing has been written yet, so the first value gets no separator; with
      // busy true, the values 3 then 5 give 3, 5.
      boolean first = this.busy;
      StringBuilder builder = (StringBuilder) this.target;
      if (first) {
         this.busy = false;
      } else {
         builder.append(", ");
      }

      builder.append(value);
   }

   public boolean isBusy() {
      return this.busy;
   }

   public boolean isRtl(CharSequence text, int count) {
      boolean rtl = true;
      // count must fit inside text; with no target, or when the first count chars hold no strong
      // character, busy is the answer.
      if (text == null || count < 0 || text.length() - count < 0) {
         throw new IllegalArgumentException();
      }
      if (this.target == null) {
         return this.isBusy();
      }

      // 0 = right-to-left, 1 = left-to-right, 2 = no strong character seen yet
      int direction = 2;
      for (int index = 0; index < count && direction == 2; ++index) {
         // Java directionality 0, 14 and 15 (left-to-right, its embedding and its override) settle
         // on 1; 1, 2, 16 and 17 (right-to-left, Arabic, embedding, override) settle on 0;
         // anything else keeps scanning, so hello stops at h with 1 and returns false.
         byte directionality = Character.getDirectionality(text.charAt(index));
         ValueWriter heuristic = TextDirections.defaultHeuristic;
         if (directionality != 0) {
            if (directionality == 1 || directionality == 2) {
               direction = 0;
               continue;
            }
            switch (directionality) {
               case 14:
               case 15:
                  break;
               case 16:
               case 17:
                  direction = 0;
                  continue;
               default:
                  direction = 2;
                  continue;
            }
         }
         direction = 1;
      }

      return direction != 0 ? direction != 1 ? this.isBusy() : false : rtl;
   }

   public void logEvent(zzfz logEntry) {
      // busy here marks a failed initialization, so nothing is sent.
      if (this.busy) {
         zzb.zzj("BillingLogger", "Skipping logging since initialization failed.");
      } else {
         // Any Throwable from sending is logged and swallowed, so logging never fails the caller.
         try {
            ((EventTransport) this.target).send(new LogEvent(logEntry, EventPriority.DEFAULT), new PurchaseSyncHandler((byte) 0, 4));
         } catch (Throwable e) {
            zzb.zzj("BillingLogger", "logging failed.");
         }
      }
   }

   @Override
   public void onAdDismissed() {
      // The wrapped callback is optional; the global ad state below updates either way.
      AdCallback callback = (AdCallback) this.target;
      if (callback != null) {
         callback.onAdDismissed();
      }

      AdGlobals.interstitialAdOne = null;
      if (!this.busy) {
         Settings.sessionCounter.resetAndRequest(false);
      } else {
         Settings.sessionCounter.resetAndRequest(false);
      }

      Settings.isBannerLoadingAllowed.setValue(Boolean.TRUE);
   }

   @Override
   public void onAdImpression() {
      AdCallback callback = (AdCallback) this.target;
      if (callback != null) {
         callback.onAdImpression();
      }

      // Banner loading is turned off on impression and back on when the ad is dismissed.
      Settings.isBannerLoadingAllowed.setValue(Boolean.FALSE);
   }

   @Override
   public void onCleanup() {
      AdCallback callback = (AdCallback) this.target;
      if (callback != null) {
         callback.onCleanup();
      }
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allClosing) {
      // If dismissing popups or notifying the window callback leads back here, busy makes the
      // nested call return at once.
      if (!this.busy) {
         this.busy = true;
         ToolbarMenuHost host = (ToolbarMenuHost) this.target;
         host.toolbar.dismissPopupMenus();
         host.windowCallback.onPanelClosed(108, menu);
         this.busy = false;
      }
   }

   @Override
   public boolean onOpenSubMenu(MenuBuilder menu) {
      ((ToolbarMenuHost) this.target).windowCallback.onMenuOpened(108, menu);
      return true;
   }

   public void onStart() {
   }

   public void onStop() {
   }

   /**
    * Recycles at once only when the call is not deferred and no recycle is already running;
    * otherwise it posts message 1 to the Handler target, so a recycle that dispatches again gets
    * queued instead of recursing.
    */
   public synchronized void dispatch(Recyclable resource, boolean deferred) {
      if (!this.busy && !deferred) {
         this.busy = true;
         resource.recycle();
         this.busy = false;
      } else {
         ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
      }
   }

   public void setPreferenceValue(DebugSetting setting, String text) {
      String prefsName = setting.prefsName;
      SharedPreferences preferences = ((Context) OcclusionTracker.getInstance().data).getSharedPreferences(prefsName, 0);
      int kind = ViewModeMapper.toIndex(setting.type);
      String key = setting.key;
      // Kinds 0 to 4 store boolean, string, long, float and int. Parsing comes before the edit, so
      // bad number text throws NumberFormatException before anything is saved. parseBoolean never
      // throws and reads anything but true, in any case, as false. Other kinds save nothing but
      // still refresh the list.
      switch (kind) {
         case 0: {
            boolean parsed = Boolean.parseBoolean(text);
            preferences.edit().putBoolean(key, parsed).apply();
            setting.value = Boolean.parseBoolean(text);
            break;
         }
         case 1:
            preferences.edit().putString(key, text).apply();
            setting.value = text;
            break;
         case 2: {
            long parsed = Long.parseLong(text);
            preferences.edit().putLong(key, parsed).apply();
            setting.value = Long.parseLong(text);
            break;
         }
         case 3: {
            float parsed = Float.parseFloat(text);
            preferences.edit().putFloat(key, parsed).apply();
            setting.value = Float.parseFloat(text);
            break;
         }
         case 4: {
            int parsed = Integer.parseInt(text);
            preferences.edit().putInt(key, parsed).apply();
            setting.value = Integer.parseInt(text);
            break;
         }
      }

      ((DebugActivity) this.target).adapter.notifyDataSetChanged();
   }

   /**
    * Widening to long keeps the decimal text, so a byte of -5 writes -5.
    */
   public void writeByte(byte value) {
      ((TypedHolder) this.target).append(String.valueOf((long) value));
   }

   /**
    * Reserves one slot at index, stores the char there and steps index past it.
    */
   public void writeChar(char value) {
      TypedHolder buffer = (TypedHolder) this.target;
      buffer.ensureCapacity(buffer.index, 1);
      ((char[]) buffer.value)[buffer.index++] = value;
   }

   public void writeInt(int value) {
      ((TypedHolder) this.target).append(String.valueOf((long) value));
   }

   public void writeLong(long value) {
      ((TypedHolder) this.target).append(String.valueOf(value));
   }

   /**
    * Reserves room for the unescaped quoted form, writes the opening quote, copies value after it,
    * and scans that copy for chars that need escapes.
    */
   public void writeQuotedString(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      TypedHolder buffer = (TypedHolder) this.target;
      int needed = value.length() + 2;
      buffer.ensureCapacity(buffer.index, needed);
      char[] chars = (char[]) buffer.value;
      int start = buffer.index;
      int first = start + 1;
      chars[start] = '"';
      int length = value.length();
      value.getChars(0, length, chars, first);
      int end = length + first;
      int position = first;
      while (position < end) {
         char current = chars[position];
         byte[] markers = JsonEscapes.escapeMarkers;
         // Chars beyond the marker table, or marked 0, stay as they are.
         if (current >= markers.length || markers[current] == 0) {
            ++position;
            continue;
         }

         // from the first character needing an escape, rewrite the rest one by one
         int valueLength = value.length();
         // Escapes can grow the text, so the rest is rewritten from value rather than shifted in
         // place: index reads from value and position writes into the buffer.
         for (int index = position - first; index < valueLength; ++index) {
            buffer.ensureCapacity(position, 2);
            char ch = value.charAt(index);
            byte[] escapeMarkers = JsonEscapes.escapeMarkers;
            int next;
            if (ch < escapeMarkers.length) {
               byte marker = escapeMarkers[ch];
               if (marker != 0) {
                  // Marker 1 takes a whole string from escapeStrings; any other non-zero marker
                  // becomes a backslash followed by the marker as a char.
                  if (marker == 1) {
                     String escaped = JsonEscapes.escapeStrings[ch];
                     Intrinsics.checkNotNull(escaped);
                     buffer.ensureCapacity(position, escaped.length());
                     char[] out = (char[]) buffer.value;
                     escaped.getChars(0, escaped.length(), out, position);
                     position = buffer.index = escaped.length() + position;
                     continue;
                  }

                  char[] out = (char[]) buffer.value;
                  out[position] = '\\';
                  out[position + 1] = (char) marker;
                  position += 2;
                  buffer.index = position;
                  continue;
               }

               char[] out = (char[]) buffer.value;
               next = position + 1;
               out[position] = ch;
            } else {
               char[] out = (char[]) buffer.value;
               next = position + 1;
               out[position] = ch;
            }
            position = next;
         }

         buffer.ensureCapacity(position, 1);
         ((char[]) buffer.value)[position] = '"';
         buffer.index = position + 1;
         return;
      }

      // With no escapes, the closing quote follows the copy, so ab written at index 0 fills four
      // slots and leaves index at 4.
      chars[end] = '"';
      buffer.index = end + 1;
   }

   public void writeShort(short value) {
      ((TypedHolder) this.target).append(String.valueOf((long) value));
   }

   /**
    * Unlike writeQuotedString, this appends raw text with no quotes or escaping.
    */
   public void writeString(String value) {
      Intrinsics.checkNotNullParameter(value, "v");
      ((TypedHolder) this.target).append(value);
   }

   @Override
   public zzqs zza() {
      zzmx event = new zzmx();
      // busy picks TYPE_THICK over TYPE_THIN, and target must be the zzmv for the options.
      event.zze(this.busy ? zzmu.TYPE_THICK : zzmu.TYPE_THIN);
      zzpb options = new zzpb();
      options.zzb((zzmv) this.target);
      event.zzg(options.zzc());
      return zzrg.zzf(event);
   }
}
