/*
 * Static entry point that returns an UploadSubscription by delegating to SubscriptionProvider.get
 * on each call.
 */
package domain;

public final class UploadSubscriptions {
   public static final UploadSubscription getSubscription() {
      return SubscriptionProvider.get();
   }
}
