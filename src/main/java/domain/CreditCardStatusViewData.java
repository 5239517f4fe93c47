/*
 * Mutable holder for credit card status view data, with an enabled flag that is read and written
 * through accessors.
 */
package domain;

public final class CreditCardStatusViewData {
   /**
    * Stays null until setEnabled stores a value.
    */
   private Boolean enabled = null;
   private String label = null;

   // Creates an instance with default values.
   public CreditCardStatusViewData(byte marker) {
      this(null, null);
   }

   public CreditCardStatusViewData(Boolean enabled, String label) {
   }

   public final void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public CreditCardStatusViewData() {
      this((byte) 0);
   }
}
