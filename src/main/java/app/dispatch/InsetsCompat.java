/*
 * Static wrappers, one call each, around framework methods for several tasks. They build
 * WindowInsets with system, gesture, mandatory-gesture, stable and tappable insets, and save
 * styleable attribute data on CoordinatorLayout and ViewPager2. The rest set a view's transition
 * visibility or register a notification delegate. The setters return nothing, so callers keep
 * their own reference to the builder and call build on it themselves.
 */
package app.dispatch;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class InsetsCompat {
   public static WindowInsets.Builder newInsetsBuilder() {
      return new WindowInsets.Builder();
   }

   /**
    * Starts from the values of the given insets, so only the values set afterwards differ from the
    * source.
    */
   public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static void saveCoordinatorStyleable(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray values) {
      // Passes a fixed resource id as the default style attribute and 0 as the default style
      // resource, unlike the ViewPager2 variant, which passes 0 for both.
      layout.saveAttributeDataForStyleable(context, styleable, attrs, values, 2130968973, 0);
   }

   public static void saveViewPagerStyleable(ViewPager2 pager, Context context, int[] styleable, AttributeSet attrs, TypedArray values) {
      pager.saveAttributeDataForStyleable(context, styleable, attrs, values, 0, 0);
   }

   public static void setGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemGestureInsets(insets);
   }

   public static void setGmsNotificationDelegate(NotificationManager manager) {
      // Registers the com.google.android.gms package as the one allowed to post notifications on
      // this app's behalf.
      manager.setNotificationDelegate("com.google.android.gms");
   }

   public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setMandatorySystemGestureInsets(insets);
   }

   public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }

   /**
    * Takes the visibility first and the view second, the reverse of the other helpers'
    * target-first order.
    */
   public static void setViewTransitionVisibility(int visibility, View view) {
      view.setTransitionVisibility(visibility);
   }
}
