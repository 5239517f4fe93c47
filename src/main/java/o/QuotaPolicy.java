/*
 * State subclass with a workName getter. Its protected constructor passes nulls, false flags and 0
 * to BaseState. The static block only creates a ConstructorMarker and keeps no reference to it.
 */
package o;

public final class QuotaPolicy extends BaseState {
  private String workName;
  
  static {
    new ConstructorMarker((byte)0);
  }
  
  public final String getWorkName() {
    return this.workName;
  }
  
  protected QuotaPolicy() {
    super(null, null, null, false, false, null, 0);
  }
  
  public static final class ConstructorMarker {
    private ConstructorMarker() {}
    
    public ConstructorMarker(byte param1Byte) {
      this();
    }
  }
}
