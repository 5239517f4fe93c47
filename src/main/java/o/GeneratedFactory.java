/*
 * Acts as the shared default instance and operation table for a generated message type, and is
 * registered with its base class when the class loads. The base calls RemoteActionCompatParcelizer
 * with an operation number, which is shifted down by one and switched on.
 */
package o;

public final class GeneratedFactory extends VisaTransactionCallback {
  static final GeneratedFactory INSTANCE = new GeneratedFactory();
  private int index;
  private AVCConstants payload;
  private getUNSUPPORTED_TYPE_EXCEPTION holder;
  private ModeDispatcher extra;
  
  private GeneratedFactory() {}
  
  // Returns the object for the requested operation, or null for operations that are not handled.
  @Override
  protected final Object RemoteActionCompatParcelizer(int method, Object argument, Object extraArgument) {
    // Operation 1 maps to case 0; operation 2 maps to case 1, which has no branch and returns
    // null.
    switch (method - 1)
    {
      case 0: 
        return (byte) 1;
      case 2: 
        Object[] fields = { "", "", "", "" };
        return read(INSTANCE, "", fields);
      case 3: 
        return new GeneratedFactory();
      case 4: 
        return new GeneratedFactoryBuilder(null);
      case 5: 
        return INSTANCE;
      default: 
        return null;
      }
  }
  
  static
  {
    VisaTransactionCallback.ActivityViewModelLazyKt(GeneratedFactory.class, INSTANCE);
  }
}
