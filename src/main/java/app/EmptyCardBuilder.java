/*
 * Chained builder for a CardMessage that starts from CardMessage.DEFAULT_INSTANCE; each setter
 * calls copyOnWrite first, then writes its value into the held instance through a static
 * CardMessage helper and returns this.
 */
package app;

public final class EmptyCardBuilder extends TransactionRange {
   private EmptyCardBuilder() {
      super(CardMessage.DEFAULT_INSTANCE);
   }

   EmptyCardBuilder(BuilderMarker marker) {
      this();
   }

   public final EmptyCardBuilder setCardType(CardType value) {
      this.copyOnWrite();
      CardMessage.access$3700(((CardMessage)this.instance), value);
      return this;
   }

   public final EmptyCardBuilder setName(String value) {
      this.copyOnWrite();
      CardMessage.access$3900(((CardMessage)this.instance), value);
      return this;
   }

   public final EmptyCardBuilder setNumber(CardNumber value) {
      this.copyOnWrite();
      CardMessage.access$3800(((CardMessage)this.instance), value);
      return this;
   }
}
