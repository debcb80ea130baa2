/*
 * Forwards classic ViewPager scroll progress to a BitReader indicator, passing the offset before
 * the position and dropping the pixel offset; scroll-state and selection events are ignored.
 */
package app.adapter.binding;

import app.dots.BitReader;

import androidx.viewpager.widget.ViewPager;

public final class ScrollPageListener implements ViewPager.OnPageChangeListener {
    public final BitReader indicator;

    public ScrollPageListener(final BitReader bitReader) {
        this.indicator = bitReader;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        this.indicator.onPageScrolled(f, i);
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
