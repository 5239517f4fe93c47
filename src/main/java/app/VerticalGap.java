/*
 * Two-float callback; setFirst passes the value first and zero second.
 */
package app;

public interface VerticalGap {

   static void setFirst(VerticalGap gap, float value) {
      gap.apply(value, 0.0F);
   }

   void apply(float first, float second);
}
