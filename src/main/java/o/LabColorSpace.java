/*
 * Converts between CIE Lab and XYZ relative to the default reference white, clamping L to 0..100
 * and a and b to -128..128. toXyz and fromXyz work in place on a three-element array and return
 * it. toXy, toZ and xyzToColor apply the same transfer to separate components, with xyzToColor
 * packing the Lab result together with alpha.
 */
package o;

// Lab transfer function: 0.20689656 is 6/29, 0.12841855 is 3 * (6/29)^2,
// 0.008856452 is (6/29)^3 and 7.787037 is (29/6)^2 / 3.
public final class LabColorSpace extends ColorSpaceBase {
  static {
    new Initializer((byte) 0);
  }
  
  public LabColorSpace(String name) {
    super(name, ColorModel.Companion.getLab(), 15, (byte) 0);
  }
  
  @Override
  public float[] toXyz(float[] values) {
    // The clamped values are written back into the caller's array, and on return the array holds
    // XYZ instead of the original Lab.
    values[0] = Clamping.clamp(values[0], 0.0F, 100.0F);
    values[1] = Clamping.clamp(values[1], -128.0F, 128.0F);
    float b = values[2] = Clamping.clamp(values[2], -128.0F, 128.0F);
    // Example: L = 50 gives fy = 66/116 ≈ 0.569, which is above 6/29, so Y = 0.569³ ≈ 0.184 times
    // the white's Y.
    float fy = (values[0] + 16.0F) / 116.0F;
    float fx = values[1] * 0.002F + fy;
    float fz = fy - b * 0.005F;
    // Below 6/29 the linear segment (f − 4/29)·3(6/29)² replaces the cube, keeping the curve
    // continuous at the joint; 0.13793103 is 4/29.
    float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
    float z = fz > 0.20689656F ? fz * fz * fz : (fz - 0.13793103F) * 0.12841855F;
    values[0] = (fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F)
        * ReferenceWhite.DEFAULT.xyz()[0];
    values[1] = y * ReferenceWhite.DEFAULT.xyz()[1];
    values[2] = z * ReferenceWhite.DEFAULT.xyz()[2];
    return values;
  }
  
  @Override
  public long toXy(float l, float a, float b) {
    // x and y depend only on L and a; b only affects z, which toZ computes separately.
    float clampedL = Clamping.clamp(l, 0.0F, 100.0F);
    float clampedA = Clamping.clamp(a, -128.0F, 128.0F);
    float fy = (clampedL + 16.0F) / 116.0F;
    float fx = 0.002F * clampedA + fy;
    float x = fx > 0.20689656F ? fx * (fx * fx) : (fx - 0.13793103F) * 0.12841855F;
    float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
    float whiteX = ReferenceWhite.DEFAULT.xyz()[0];
    float whiteY = ReferenceWhite.DEFAULT.xyz()[1];
    // Masking the low word with 0xFFFFFFFFL keeps a negative y's sign extension from overwriting x
    // in the upper 32 bits.
    long high = Float.floatToRawIntBits(x * whiteX);
    // x in the upper 32 bits, y in the lower 32 bits
    return Float.floatToRawIntBits(y * whiteY) & 0xFFFFFFFFL | high << 32;
  }
  
  @Override
  public float toZ(float l, float a, float b) {
    // Uses the same L and b clamps as toXyz, so the result matches toXyz's third component for the
    // same input.
    float fz = (Clamping.clamp(l, 0.0F, 100.0F) + 16.0F) / 116.0F
        - Clamping.clamp(b, -128.0F, 128.0F) * 0.005F;
    return (fz > 0.20689656F ? fz * (fz * fz) : (fz - 0.13793103F) * 0.12841855F)
        * ReferenceWhite.DEFAULT.xyz()[2];
  }
  
  @Override
  public long xyzToColor(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
    float xr = x / ReferenceWhite.DEFAULT.xyz()[0];
    float yr = y / ReferenceWhite.DEFAULT.xyz()[1];
    float zr = z / ReferenceWhite.DEFAULT.xyz()[2];
    // Ratios above (6/29)³ take the cube root; below it the linear 7.787·t + 4/29 is used instead.
    // Example: yr = 1 gives fy = 1 and L = 116 − 16 = 100.
    float fx = xr > 0.008856452F ? (float)Math.pow(xr, 0.3333333432674408D) : xr * 7.787037F + 0.13793103F;
    float fy;
    if (yr > 0.008856452F) {
      fy = (float)Math.pow(yr, 0.3333333432674408D);
    } else {
      fy = 7.787037F * yr + 0.13793103F;
    } 
    float fz = zr > 0.008856452F ? (float)Math.pow(zr, 0.3333333432674408D) : 7.787037F * zr + 0.13793103F;
    // a and b come from differences of the f values scaled by 500 and 200, are clamped, and are
    // then packed with alpha for the target color space.
    return ColorPacking.pack(Clamping.clamp(116.0F * fy - 16.0F, 0.0F, 100.0F),
        Clamping.clamp((fx - fy) * 500.0F, -128.0F, 128.0F),
        Clamping.clamp((fy - fz) * 200.0F, -128.0F, 128.0F), alpha, colorSpace);
  }
  
  @Override
  public float[] fromXyz(float[] values) {
    float xr = values[0] / ReferenceWhite.DEFAULT.xyz()[0];
    float yr = values[1] / ReferenceWhite.DEFAULT.xyz()[1];
    float zr = values[2] / ReferenceWhite.DEFAULT.xyz()[2];
    float fx = xr > 0.008856452F ? (float)Math.pow(xr, 0.3333333432674408D) : xr * 7.787037F + 0.13793103F;
    float fy;
    if (yr > 0.008856452F) {
      fy = (float)Math.pow(yr, 0.3333333432674408D);
    } else {
      fy = yr * 7.787037F + 0.13793103F;
    } 
    float fz = zr > 0.008856452F ? (float)Math.pow(zr, 0.3333333432674408D) : zr * 7.787037F + 0.13793103F;
    // Same math as xyzToColor, but the clamped L, a and b overwrite the input array instead of
    // being packed.
    values[0] = Clamping.clamp(116.0F * fy - 16.0F, 0.0F, 100.0F);
    values[1] = Clamping.clamp((fx - fy) * 500.0F, -128.0F, 128.0F);
    values[2] = Clamping.clamp((fy - fz) * 200.0F, -128.0F, 128.0F);
    return values;
  }
  
  @Override
  public float getMinValue(int component) {
    float f;
    // Component 0 is L; every other index is treated like a or b, so any index other than 0 gets
    // -128 here and 128 in getMaxValue.
    if (component == 0) {
      f = 0.0F;
    } else {
      f = -128.0F;
    } 
    return f;
  }
  
  @Override
  public float getMaxValue(int component) {
    float f;
    if (component == 0) {
      f = 100.0F;
    } else {
      f = 128.0F;
    } 
    return f;
  }
  
  public static final class Initializer {
    private Initializer() {}
    
    public Initializer(byte marker) {
      this();
    }
  }
}
