/*
 * Singleton type holding a bit field and a float margin; its static block passes the class and
 * INSTANCE to the inherited ActivityViewModelLazyKt.
 */
package o;

public final class TopMarginType
  extends VisaTransactionCallback
{
  static final TopMarginType INSTANCE = new TopMarginType();
  private int bitField;
  private float margin;
  
  static
  {
    ActivityViewModelLazyKt(TopMarginType.class, INSTANCE);
  }

  private TopMarginType() {}

  protected final Object RemoteActionCompatParcelizer(int paramInt, Object paramObject1, Object paramObject2)
  {
    paramObject1 = null;
    
    // The selector is shifted down by one. 1 gives Byte 1, 3 builds a result through
    // VisaTransactionCallback.read, 4 a new TopMarginType, 5 a new LineSpacingRange and 6 INSTANCE
    // itself. 2 and any other value give null.
    switch (paramInt - 1)
    {
    default: 
      break;
    case 5: 
      paramObject1 = INSTANCE;
      break;
    case 4: 
      paramObject1 = new LineSpacingRange(null);
      break;
    case 3: 
      paramObject1 = new TopMarginType();
      break;
    case 2: 
      Object[] objects = new Object[] { "", "" };
      paramObject1 = VisaTransactionCallback.read(INSTANCE, "", objects);
      break;
    case 0: 
      paramObject1 = Byte.valueOf((byte)1);
    }
    return paramObject1;
  }
}
