/*
 * Declares the location actions of a provider screen. Its default view data is a new
 * ProviderLocationState built with the byte marker, which leaves every field null.
 */
package o;

import java.util.List;

import ro.fenbeto.commons.model.LocationSettingsInfo;
import ro.fenbeto.feature_pago.model.ProviderLocationModel;

public interface LocationActions extends ViewDataPresenter {
   void changeLocation(String first, String second, String third, boolean flag, LocationSettingsInfo settings);

   default ProviderLocationState defaultLocationState() {
      return new ProviderLocationState((byte)0);
   }

   @Override
   default Object getViewData() {
      // Returns a new state on every call, so callers never share the default instance.
      return this.defaultLocationState();
   }

   void getProvider(String providerId);

   void requestLocationIcons();

   void updateLocations(String providerId, List<ProviderLocationModel> locations);

   void updateLocationsFilter(String filter);
}
