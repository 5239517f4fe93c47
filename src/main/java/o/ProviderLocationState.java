/*
 * A mutable holder for a provider screen's location icons, enabled flag and provider, reached
 * through getters and setters. Every constructor ends with all three fields null, so getters
 * return null until the matching setter runs.
 */
package o;

import java.util.List;

import ro.fenbeto.feature_pago.model.PagoProviderModel;

public final class ProviderLocationState {
   private Boolean enabled;
   private List<AddressIcon> locations;
   private PagoProviderModel provider;

   /**
    * Delegates through the byte constructor, which in turn delegates to the three-argument form.
    */
   public ProviderLocationState() {
      this((byte)0);
   }

   /**
    * The marker is ignored; the call only passes nulls to the three-argument constructor.
    */
   public ProviderLocationState(byte marker) {
      this((List)null, (Boolean)null, (PagoProviderModel)null);
   }

   public ProviderLocationState(List<AddressIcon> locations, Boolean enabled, PagoProviderModel provider) {
      // the arguments are not stored; every field starts out null
      this.locations = null;
      this.enabled = null;
      this.provider = null;
   }

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public final List<AddressIcon> getLocations() {
      return this.locations;
   }

   public final PagoProviderModel getProvider() {
      return this.provider;
   }

   public final void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public final void setLocations(List<AddressIcon> locations) {
      this.locations = locations;
   }

   public final void setProvider(PagoProviderModel provider) {
      this.provider = provider;
   }
}
