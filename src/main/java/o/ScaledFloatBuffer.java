/*
 * Fixed-size float array with x and y scale factors that start at 1, plus start, end and index
 * counters for subclasses.
 */
package o;

public abstract class ScaledFloatBuffer<T> {
  public final float[] values;
  protected float scaleX;
  protected float scaleY;
  protected int start;
  protected int end;
  protected int index;

  public ScaledFloatBuffer(int capacity) {
    this.scaleX = 1;
    this.scaleY = 1;
    this.start = 0;
    this.end = 0;
    this.index = 0;

    values = new float[capacity];
  }

  public int size() {
    // Reports the array capacity, not how many values have been written.
    return values.length;
  }

  public void setScale(float x, float y) {
    scaleX = x;
    scaleY = y;
  }

  public void reset() {
    // Clears only index; values, scales, start and end keep their state.
    index = 0;
  }
}
