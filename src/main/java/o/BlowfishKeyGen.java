/*
 * Callback that receives an ARIARFC3211Wrap value through apply.
 */
package o;

public interface BlowfishKeyGen {
  void apply(ARIARFC3211Wrap wrap);
}
