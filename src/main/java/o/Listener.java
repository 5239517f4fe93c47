/*
 * Callback interface that receives a single Fe32_0 value.
 */
package o;

public abstract interface Listener
{
  public abstract void IconCompatParcelizer(Fe32_0 value);
}
