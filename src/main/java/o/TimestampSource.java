/*
 * Interface with a single long-valued getter for implementations to supply.
 */
package o;

public interface TimestampSource {
  long getValueLong();
}
