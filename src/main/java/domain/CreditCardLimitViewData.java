package domain;

public final class CreditCardLimitViewData {
   private Boolean value = null;

   // Creates an instance with default values.
   public CreditCardLimitViewData(byte marker) {
      this(null);
   }

   public CreditCardLimitViewData(Boolean value) {
      this.value = value;
   }

   public final void setValue(Boolean value) {
      this.value = value;
   }

   /**
    * Nullable: null unless a value was given at construction or via setValue, then whatever Boolean was stored.
    */
   public final Boolean getValue() {
      return this.value;
   }

   public CreditCardLimitViewData() {
      this((byte) 0);
   }
}
