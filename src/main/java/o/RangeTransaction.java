/*
 * A range whose kind is always TRANSACTION; the context argument is not stored.
 */
package o;

public final class RangeTransaction extends TransactionRange {

  RangeTransaction(RangeContext context) {
    super(RangeKind.TRANSACTION);
  }
}
