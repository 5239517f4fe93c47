/*
 * Shared default message registered with MessageBase when the class loads. dispatch answers
 * numbered requests by returning the memoized initialization flag, message info, a new instance, a
 * TransactionRangeImpl or the default instance.
 */
package domain;

public final class DefaultSchema extends MessageBase {
  final static DefaultSchema DEFAULT_INSTANCE = new DefaultSchema();

  static {
    MessageBase.registerDefault(DefaultSchema.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dispatch(int method, Object arg1, Object arg2) {
    switch (method) {
      case 1:
      {
        byte memoizedIsInitialized = isInitialized;
        return memoizedIsInitialized;
      }
      case 3:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 4:
        return new DefaultSchema();
      case 5:
        return new TransactionRangeImpl();
      case 6:
        return DEFAULT_INSTANCE;
      default:
      {
        // Every other code stores the memoized initialization flag.
        byte memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        isInitialized = memoizedIsInitialized;
        return null;
      }
    }
  }

  private DefaultSchema() {}

  private int bitField0;
  private int primaryValue;
  private int secondaryValue;
  /**
   * Starts at 2, a value the default dispatch branch never writes, since that branch stores only 0
   * or 1.
   */
  private byte isInitialized = 2;
}
