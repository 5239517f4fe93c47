package app;

public final class ScaleMath {
   public static final float roundToTenths(float value) {
      return roundHalfUp(value);
   }

   // Packs both floats into one long, the first in the high 32 bits.
   public static final long packScale(float x, float y) {
      return (Long)ScaleValues.dispatch(new Object[]{(long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L}, -1424442797, 1424442797, (int)System.currentTimeMillis());
   }

   public static final long times(long size, long scale) {
      return SizeFactory.create(SizeValues.width(size) * ScaleValues.scaleX(scale), SizeValues.height(size) * ScaleValues.scaleY(scale));
   }

   public static final long timesReversed(long scale, long size) {
      return times(size, scale);
   }

   // Rounds to one decimal place, halves rounding up.
   private static final float roundHalfUp(float value) {
      float shifted = value * 10.0F;
      int truncated = (int)shifted;
      return (float)(shifted - (float)truncated >= 0.5F ? truncated + 1 : truncated) / 10.0F;
   }
}
