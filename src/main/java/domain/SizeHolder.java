/*
 * Pairs a Size with a state flag; the shared INSTANCE carries no size, while the public
 * constructor marks any given size, even null, as set.
 */
package domain;

import android.util.Size;

public final class SizeHolder {
   public static final SizeHolder INSTANCE = new SizeHolder();
   private Size size;
   // 0 for the empty instance, 1 when a size is set.
   private int state;

   private SizeHolder() {
      this.size = null;
      this.state = 0;
   }

   public SizeHolder(Size size) {
      this.size = size;
      this.state = 1;
   }

   public int getState() {
      return this.state;
   }

   public Size getSize() {
      return this.size;
   }
}
