/*
 * A TransactionRange that is usable only through the access-taking constructor, which passes a
 * shared factory instance to the superclass.
 */
package o;

public final class TransactionRangeImpl extends TransactionRange {

  private TransactionRangeImpl() {
    super(null);
    throw null;
  }

  TransactionRangeImpl(final ConstructorAccess access) {
    super(VisaAuthFactory.INSTANCE);
  }
}
