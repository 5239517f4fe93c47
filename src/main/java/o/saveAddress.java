/*
 * Singleton that reads one number from the given reader, scales it by the given factor and rounds
 * to the nearest Integer. The interface method delegates to write.
 */
package o;

import java.io.IOException;

public final class saveAddress implements AddressDetailsPageViewModelshouldEnableSubmit111 {
  public static final saveAddress IconCompatParcelizer = new saveAddress();

  @Override
  public Object RemoteActionCompatParcelizer(AddressDetailsPageViewModelshouldEnableSubmit13 paramReader, float paramFloat) throws IOException {
    return write(paramReader, paramFloat);
  }

  private saveAddress() {}

  public Integer write(AddressDetailsPageViewModelshouldEnableSubmit13 paramReader, float paramFloat) throws IOException {
    // Math.round on a float rounds half up. For example, a read value of 1.5 scaled by 3 gives
    // 4.5, which becomes 5.
    return Integer.valueOf(Math.round(openLocalityPicker.write(paramReader) * paramFloat));
  }
}
