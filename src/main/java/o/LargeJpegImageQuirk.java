/*
 * Declares a long getter, an int getter, an insertBottomUp getter and a
 * changed.IconCompatParcelizer consumer.
 */
package o;

public abstract interface LargeJpegImageQuirk
{
  public abstract long ActivityViewModelLazyKt();
  
  public abstract int read();
  
  public abstract insertBottomUp write();
  
  public abstract void write(changed.IconCompatParcelizer listener);
}
