/*
 * Static wrappers that set an image decoder's allocator and memory policy, create text
 * precomputation parameters, and choose how a window lays out around a display cutout.
 */
package app.dispatch;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class TextDecodeCompat {
   public static void castToImageSource(Object value) {
      ImageDecoder.Source source = (ImageDecoder.Source)value;
   }

   public static void buildPrecomputedParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static PrecomputedText.Params.Builder newPrecomputedParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
      // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; the value 3 in the next helper is the
      // ALWAYS mode.
      params.layoutInDisplayCutoutMode = 1;
   }

   public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 3;
   }

   public static void setDecoderHardwareAllocator(ImageDecoder decoder) {
      // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE; the value 1 in the next helper is
      // ALLOCATOR_SOFTWARE.
      decoder.setAllocator(3);
   }

   public static void setDecoderSoftwareAllocator(ImageDecoder decoder) {
      decoder.setAllocator(1);
   }

   public static void setMemoryPolicyLowRam(ImageDecoder decoder) {
      // Policy 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM, which lets the decoder trade quality for
      // lower memory use.
      decoder.setMemorySizePolicy(0);
   }
}
