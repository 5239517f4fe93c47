/*
 * Singleton type with a bit field, a width, a minimum digit count and a maximum value; its static
 * block passes the class and INSTANCE to the inherited ActivityViewModelLazyKt.
 */
package o;

public final class WidthType
  extends VisaTransactionCallback
{
  static final WidthType INSTANCE = new WidthType();
  private int bitField;
  private float width;
  private int minDigits;
  private float maxValue;
  
  static
  {
    ActivityViewModelLazyKt(WidthType.class, INSTANCE);
  }
  
  private WidthType()
  {
    // Every instance, INSTANCE included, starts with minDigits 3 and maxValue 100000.0, while
    // bitField and width keep Java's zero defaults.
    this.minDigits = 3;
    this.maxValue = 100000.0F;
  }
  
  protected final Object RemoteActionCompatParcelizer(int paramInt, Object paramObject1, Object paramObject2)
  {
    paramObject1 = null;
    
    // Same selector mapping as TopMarginType. Here 5 gives a new VerticalMarginRange, and 3 passes
    // a five-element argument array to VisaTransactionCallback.read.
    switch (paramInt - 1)
    {
    default: 
      break;
    case 5: 
      paramObject1 = INSTANCE;
      break;
    case 4: 
      paramObject1 = new VerticalMarginRange(null);
      break;
    case 3: 
      paramObject1 = new WidthType();
      break;
    case 2: 
      Object[] objects = new Object[] { "", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, "", "" };
      paramObject1 = VisaTransactionCallback.read(INSTANCE, "", objects);
      break;
    case 0: 
      paramObject1 = Byte.valueOf((byte)1);
    }
    return paramObject1;
  }
}
