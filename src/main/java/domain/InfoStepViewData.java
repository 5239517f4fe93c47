package domain;

public final class InfoStepViewData extends FlagViewDataBase {
   private Boolean flag = null;

   // Creates an instance with default values.
   public InfoStepViewData(byte marker) {
      this(null);
   }

   public InfoStepViewData(Boolean flag) {
      super((byte) 0);
      this.flag = flag;
   }

   public final void setFlag(Boolean flag) {
      this.flag = flag;
   }

   /**
    * Nullable: flag is null unless a non-null value was given to the constructor or setFlag.
    */
   public final Boolean getFlag() {
      return this.flag;
   }

   public InfoStepViewData() {
      this((byte) 0);
   }
}
