/*
 * Declares the requests for provider login data and a localized user-name hint. Its view data is a
 * new PolicyConstraints built with a byte marker.
 */
package o;

public interface ProviderLoginHintActions extends ViewDataPresenter {
   default PolicyConstraints defaultConstraints() {
      return new PolicyConstraints((byte)0);
   }

   void getLocalizedUserNameHint(String first, String second);

   @Override
   default Object getViewData() {
      return this.defaultConstraints();
   }

   void getProviderLoginData(String providerId);
}
