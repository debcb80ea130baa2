/*
 * Runnable holding up to four untyped arguments and a mode; on run it casts them to the types the
 * chosen mode expects and makes one call. Modes 0 to 12 forward to library helpers. Mode 3
 * schedules a transport event through a registered backend and reports the outcome to a callback.
 * The default branch runs a batch job and counts down a shared latch. The four constructors take
 * the fields in different orders, so which slot a value lands in depends on the constructor, and a
 * mismatch shows up only as a ClassCastException at run time.
 */
package app.dispatch;

import checks.NullChecks;
import tasks.GuardedTask;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.c5_2;
import com.applovin.impl.fc;
import com.applovin.impl.ka_2;
import com.applovin.impl.la_2;
import com.applovin.impl.sb_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B4_2;
import com.inmobi.media.R5;
import com.inmobi.media.Y5_2;
import com.inmobi.media.bc;
import com.inmobi.media.cc;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.load.c_2$c;
import com.vungle.ads.internal.load.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run; the two typed constructors fix it at 2 and 4, and the others take
    * it from the caller.
    */
   public final int mode;
   /**
    * first to fourth are untyped slots whose meaning depends on mode; each branch casts them
    * itself.
    */
   public final Object first  ;
   public final Object second ;
   public final Object third  ;
   public final Object fourth ;

   public DispatchTask(Context context, SdkInitializationListener listener, String id, JSONObject settings) {
      this.mode = 2;
      this.first = context;
      this.second = listener;
      this.third = id;
      this.fourth = settings;
   }

   /**
    * The owner goes to second and the ad view to first, matching the argument order that case 4
    * passes to c5_2.b.
    */
   public DispatchTask(c5_2 owner, com.applovin.impl.adview.a_2 adView, Activity activity, String value) {
      this.mode = 4;
      this.second = owner;
      this.first = adView;
      this.fourth = activity;
      this.third = value;
   }

   /**
    * Parameters arrive in the order second, first, third, fourth, not first to fourth.
    */
   public DispatchTask(Object second, Object first, Object third, Object fourth, int mode) {
      this.mode = mode;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Same as the five-argument constructor but with third and first swapped in the parameter list;
    * the boolean only selects this overload and is not stored. For example, new DispatchTask(a, b,
    * c, d, m, true) stores b in third and c in first.
    */
   public DispatchTask(Object second, Object third, Object first, Object fourth, int mode, boolean reordered) {
      this.mode = mode;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            String text = (String)this.third;
            R5 config = (R5)this.fourth;
            Y5_2.a((Y5_2)this.second, (Context)this.first, text, config);
            break;
         case 1:
            cc request = (cc)this.third;
            B4_2 tracker = (B4_2)this.fourth;
            bc.b((com.inmobi.media.h_2)this.second, (AdConfig)this.first, request, tracker);
            break;
         case 2:
            String id = (String)this.third;
            JSONObject settings = (JSONObject)this.fourth;
            InMobiSdk.a((Context)this.first, (SdkInitializationListener)this.second, id, settings);
            break;
         case 3:
            // Mode 3: first is the transport context, second the scheduler, third the callback and
            // fourth the event.
            transport.TransportContext context = (transport.TransportContext)this.first;
            String backendName = context.backendName;
            callbacks.ScheduleCallback callback = (callbacks.ScheduleCallback)this.third;
            transport.TransportEvent event = (transport.TransportEvent)this.fourth;
            scheduling.EventScheduler scheduler = (scheduling.EventScheduler)this.second;
            Logger logger = scheduling.EventScheduler.LOGGER;

            try {
               // Looks up the backend by the context's backend name; a null result means no
               // backend is registered under that name.
               backends.TransportBackend backend = scheduler.backendRegistry.get(backendName);
               if (backend != null) {
                  // The backend decorates the event before it is stored, and the store write runs
                  // inside the guard through a GuardedTask built with mode 1.
                  transport.TransportEvent decorated = ((backendimpl.EventBackend)backend).decorate(event);
                  sync.Guard guard = scheduler.guard;
                  GuardedTask task = new GuardedTask(scheduler, context, decorated, 1);
                  ((store.EventStore)guard).runGuarded(task);
                  // Success is signalled with a null exception only after the guarded write
                  // returns, and the return skips the not-registered path.
                  callback.onSchedule((Exception)null);
                  return;
               }

               // An unknown backend is logged as a warning and reported to the callback as
               // IllegalArgumentException instead of being thrown.
               String message = "Transport backend '" + backendName + "' is not registered";
               logger.warning(message);
               message = "Transport backend '" + backendName + "' is not registered";
               callback.onSchedule(new IllegalArgumentException(message));
            } catch (Exception e) {
               Logger errorLogger = logger;
               StringBuilder builder = new StringBuilder();
               errorLogger.warning(builder.append("Error scheduling event ").append(e.getMessage()).toString());
               callback.onSchedule(e);
            }
            break;
         case 4:
            c5_2.b((c5_2)this.second, (com.applovin.impl.adview.a_2)this.first, (Activity)this.fourth, (String)this.third);
            break;
         case 5:
            fc.H((AppLovinAdViewEventListener)this.second, (AppLovinAd)this.first, (AppLovinAdView)this.third, (AppLovinAdViewDisplayErrorCode)this.fourth);
            break;
         case 6:
            // Mode 6 passes third without a cast, so la_2.b receives it as a plain Object.
            la_2.b((la_2)this.second, (ka_2)this.first, this.third, (List)this.fourth);
            break;
         case 7:
            sb_2 presenter = (sb_2)this.second;
            ViewGroup container = (ViewGroup)this.third;
            sb_2.a(presenter, (Context)this.first, (AppLovinFullscreenAdViewObserver)this.fourth, container);
            break;
         case 8:
            File file = (File)this.first;
            com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2)this.second, file, (com.applovin.impl.sdk.c_2.c_3)this.third, (com.applovin.impl.sdk.c_2.a_2)this.fourth);
            break;
         case 9:
            ImageViewUtils.d((com.applovin.impl.sdk.j)this.second, (String)this.third, (ImageView)this.first, (Uri)this.fourth);
            break;
         case 10:
            com.applovin.impl.v_2.a((com.applovin.impl.v_2)this.second, (com.applovin.impl.v_2.b_2)this.first, (String)this.third, (String)this.fourth);
            break;
         case 11:
            // Mode 11 uses a different layout from its neighbours: second holds the File and
            // fourth the c_2 object.
            c_2$c.a((File)this.second, (c_2$c)this.first, (com.vungle.ads.internal.downloader.i_2)this.third, (com.vungle.ads.internal.load.c_2)this.fourth);
            break;
         case 12:
            f_2.a((com.vungle.ads.internal.load.e_2)this.second, (com.vungle.ads.internal.util.m_2)this.first, (com.vungle.ads.internal.downloader.j)this.third, (com.vungle.ads.internal.executor.e_2)this.fourth);
            break;
         default:
            // Default mode: second is the batch processor, first the list of paths, third the
            // batch request and fourth the result listener.
            batch.BatchProcessor processor = (batch.BatchProcessor)this.second;
            NullChecks.checkParameterNotNull(processor, "this$0");
            CountDownLatch latch = processor.latch;
            ArrayList paths = (ArrayList)this.first;
            batch.BatchRequest batchRequest = (batch.BatchRequest)this.third;
            // Read before processing, so the countdown in finally uses the request's flag even if
            // processing fails.
            boolean countOnce = batchRequest.countOnce;
            listeners.ResultListener listener = (listeners.ResultListener)this.fourth;

            try {
               processor.process(batchRequest.input, listener, batchRequest, paths);
            } catch (Exception e) {
               e.printStackTrace();
               listener.onResult(null);
            } finally {
               // The latch always drops by one, and by one more when countOnce is false. For
               // example, a latch created with count 2 is released by one run with countOnce
               // false, or by two runs with countOnce true.
               latch.countDown();
               if (!countOnce) {
                  latch.countDown();
               }

            }
      }

   }
}
