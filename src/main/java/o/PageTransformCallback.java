package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformCallback extends ViewPager2.OnPageChangeCallback {
   private final androidx.recyclerview.widget.LinearLayoutManager layoutManager;
   private ViewPager2.RemoteActionCompatParcelizer listener;

   public PageTransformCallback(androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
      this.layoutManager = linearLayoutManager;
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (this.listener != null) {
         for(int index = 0; index < this.layoutManager.ComponentActivity(); ++index) {
            View child = this.layoutManager.viewModelsdefault(index);
            if (child == null) {
               Locale locale = Locale.US;
               int childCount = this.layoutManager.ComponentActivity();
               Object[] objects = new Object[]{index, childCount};
               // A null child stops the scroll with an exception giving the index and the count at
               // that moment, e.g. "pos 2/5".
               throw new IllegalStateException(String.format(locale, "LayoutManager returned a null child at pos %d/%d while transforming pages", objects));
            }

            this.layoutManager.BackEventCompat(child);
            ViewPager2.RemoteActionCompatParcelizer listener = this.listener;
         }

      }
   }

   /**
    * Both of these callbacks are no-ops.
    */
   @Override
   public void read(int value) {
   }

   @Override
   public void write(int value) {
   }

   public void setListener(ViewPager2.RemoteActionCompatParcelizer listener) {
      this.listener = listener;
   }

   public ViewPager2.RemoteActionCompatParcelizer getListener() {
      return this.listener;
   }
}
