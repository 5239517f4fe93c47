/*
 * Transaction range that ignores its constructor argument and always builds on
 * TransactionDefaults.instance.
 */
package o;

public final class DefaultTransaction extends TransactionRange {
  DefaultTransaction(TransactionSource paramTransactionSource) {
    super(TransactionDefaults.instance);
  }
  
  private DefaultTransaction() {
    super(null);
    throw null;
  }
}
