/*
 * Protobuf enum check accepting only 0, 1 and 2; the private constructor leaves INSTANCE as the
 * shared instance.
 */
package o;

final class ZeroToTwoEnumVerifier implements com.google.protobuf.Internal.EnumVerifier {
  static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ZeroToTwoEnumVerifier();

  @Override
  public final boolean isInRange(int number) {
    return number == 0
        || number == 1
        || number == 2;
  }

  private ZeroToTwoEnumVerifier() {}
}
