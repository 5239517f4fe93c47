/*
 * Declares the provider login actions of connecting, reconnecting and polling, and gives a new
 * ProviderLoginState built with a byte marker as view data.
 */
package o;

import ro.fenbeto.businessmodel.pago.request.LoginProviderForm;

public interface ProviderLoginActions extends domain.ViewDataProvider {
   void connectToProvider(LoginProviderForm form);

   default ProviderLoginState defaultLoginState() {
      return new ProviderLoginState((byte)0);
   }

   @Override
   default Object getViewData() {
      // Builds a fresh default state on each call through defaultLoginState.
      return this.defaultLoginState();
   }

   void pollLoginToProvider(String providerId);

   void reconnectToProvider(LoginProviderForm form);
}
