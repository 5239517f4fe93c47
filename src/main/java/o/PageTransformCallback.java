/*
 * A ViewPager2 page-change callback that applies an optional PageTransformer to every child the
 * LinearLayoutManager currently holds on each scroll event. Each child gets an offset relative to
 * the page being scrolled from. Selection and scroll-state events are ignored. The transformer can
 * be swapped or cleared at any time with setListener.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformCallback extends ViewPager2.OnPageChangeCallback {
   private final androidx.recyclerview.widget.LinearLayoutManager layoutManager;
   private ViewPager2.PageTransformer listener;

   public PageTransformCallback(androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
      this.layoutManager = linearLayoutManager;
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // With no transformer set, scroll events are ignored entirely.
      if (this.listener != null) {
         for(int index = 0; index < this.layoutManager.getChildCount(); ++index) {
            View child = this.layoutManager.getChildAt(index);
            // A null child within the reported count is treated as an inconsistent layout state
            // and raises IllegalStateException with the index and count.
            if (child == null) {
               Locale locale = Locale.US;
               int childCount = this.layoutManager.getChildCount();
               Object[] objects = new Object[]{index, childCount};
               throw new IllegalStateException(String.format(locale, "LayoutManager returned a null child at pos %d/%d while transforming pages", objects));
            }

            // Offset is the child's adapter position minus the current position minus the
            // fractional offset. Example: position 3, positionOffset 0.25, child at 4 gives 4 - 3
            // - 0.25 = 0.75.
            float transformOffset = (float)(this.layoutManager.getPosition(child) - position) - positionOffset;
            ViewPager2.PageTransformer listener = this.listener;
            listener.transformPage(child, transformOffset);
         }

      }
   }

   @Override
   public void onPageSelected(int value) {
   }

   @Override
   public void onPageScrollStateChanged(int value) {
   }

   public void setListener(ViewPager2.PageTransformer listener) {
      // Null is accepted and disables transforming on the following scroll events.
      this.listener = listener;
   }

   public ViewPager2.PageTransformer getListener() {
      return this.listener;
   }
}
