// Stand-in for the WormDotsIndicator view of the dotsindicator library (not served), with the
// members app/dots/BitReader's scroll tracker reads: the dot views b, the dot size and the two
// springs o/p that move the worm. Each spring just records its target.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

public class WormDotsIndicator extends FrameLayout {
  public static class Spring {
    public float target;

    public void animateTo(float value) {
      target = value;
    }
  }

  public final ArrayList<ImageView> b = new ArrayList<>();
  public float dotsSize;
  public Spring o = new Spring();
  public Spring p = new Spring();

  public WormDotsIndicator(Context context) {
    super(context);
  }
}
