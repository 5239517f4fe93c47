/*
 * Ties TransactionRange to MobileSdkAnalyticsMessage's default instance through the
 * package-private constructor that takes a MobileSdkAnalyticsToken.
 */
package o;

public final class MobileSdkAnalyticsSwitch extends TransactionRange {

  MobileSdkAnalyticsSwitch(MobileSdkAnalyticsToken token) {
    super(MobileSdkAnalyticsMessage.DEFAULT_INSTANCE);
  }

  private MobileSdkAnalyticsSwitch() {
    super(null);
    throw null;
  }
}
