/*
 * Mutable pair of floats drawn from a shared pool of 256 instances, which is filled when the class
 * loads. obtain reuses a pooled object and overwrites both coordinates, and recycle returns it to
 * the pool.
 */
package o;

public final class DriverResult extends InstancePool.Pooled {

  private static InstancePool<DriverResult> sPool = InstancePool.create(256, new DriverResult((byte) 0));
  public float x;
  public float y;

  static {
    sPool.fill();
  }

  @Override
  protected InstancePool.Pooled newInstance() {
    return new DriverResult((byte) 0);
  }

  public static DriverResult obtain(float x, float y) {
    DriverResult result = sPool.acquire();
    result.x = x;
    result.y = y;
    return result;
  }

  public static void recycle(DriverResult driverResult) {
    sPool.release(driverResult);
  }

  public DriverResult() {
  }

  public DriverResult(byte unused) {
    this.x = 0.0f;
    this.y = 0.0f;
  }

  @Override
  public boolean equals(Object object) {
    boolean result = false;
    if (object == null) {
      result = false;
    } else if (this != object) {
      if (object instanceof DriverResult) {
        DriverResult driverResult = (DriverResult) object;
        // Compares with ==, so 0.0 and -0.0 match while a NaN coordinate never does.
        if (this.x == driverResult.x && this.y == driverResult.y) {
          result = true;
        } else {
          result = false;
        }
      } else {
        result = false;
      }
    } else {
      result = true;
    }

    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(this.x);
    // Output joins the values with an x: 1.5 and 2.0 give 1.5x2.0.
    builder.append("x");
    builder.append(this.y);
    return builder.toString();
  }

  @Override
  public int hashCode() {
    // Adding 0.0f turns -0.0f into 0.0f, which keeps the hash equal for values that equals treats
    // as equal.
    return Float.floatToIntBits(this.x + 0.0f) ^ Float.floatToIntBits(this.y + 0.0f);
  }
}
