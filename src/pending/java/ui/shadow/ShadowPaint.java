/*
 * Holds the paints and colours for drawing a shadow, all derived from one base colour. The
 * constructor sets black as that base, makes clearPaint transparent, and creates a dithered fill
 * paint plus a copy of it. applyShadowColor can change the base later.
 */
package ui.shadow;

import colorutil.ColorAlpha;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Objects used to paint shadow attributes to canvas buffer */
public final class ShadowPaint {

  // Gradient colors and their stops
  public static final int[] ambientColors = new int[3];
  /**
   * spotStops repeats 0, so the first two of its four colours both sit at the start of the
   * gradient.
   */
  public static final float[] ambientStops = {0F, 0.5F, 1F};

  public static final int[] spotColors = new int[4];
  public static final float[] spotStops = {0F, 0F, 0.5F, 1F};

  public final Path shadowPath = new Path();
  public int shadowColor;
  public int spotColor;
  public int penumbraColor;

  public final Paint ambientPaint = new Paint();
  public final Paint clearPaint = new Paint();

  public final Paint blurPaint;
  public final Paint blurPaintCopy;

  public ShadowPaint() {
    applyShadowColor(Color.BLACK);
    clearPaint.setColor(Color.TRANSPARENT);

    // Dithered fill paint used to draw the shadow
    blurPaint = new Paint(Paint.DITHER_FLAG);
    blurPaint.setStyle(Paint.Style.FILL);
    // The copy is made after the fill style is set, so it is also a dithered fill. Later changes
    // to one paint do not affect the other.
    blurPaintCopy = new Paint(blurPaint);
  }

  public final void applyShadowColor(int shadowColor) {
    // Three colours are derived from the one base with alpha arguments 68, 20 and 0. Only the
    // first is applied to ambientPaint; the other two are just stored.
    this.shadowColor = ColorAlpha.withAlpha(shadowColor, 68);
    spotColor = ColorAlpha.withAlpha(shadowColor, 20);
    penumbraColor = ColorAlpha.withAlpha(shadowColor, 0);

    ambientPaint.setColor(this.shadowColor);
  }

}
