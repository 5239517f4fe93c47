package domain;

public final class InfoStepViewData extends FlagViewDataBase {
   private Boolean flag = null;

   // Creates an instance with default values.
   public InfoStepViewData(byte marker) {
      this(null);
   }

   public InfoStepViewData(Boolean flag) {
      super((byte) 0);
   }

   public final void setFlag(Boolean flag) {
      this.flag = flag;
   }

   /**
    * Nullable: flag starts null and stays so until setFlag is called.
    */
   public final Boolean getFlag() {
      return this.flag;
   }

   public InfoStepViewData() {
      this((byte) 0);
   }
}
