/*
 * Mutable holder for an ExperimentalFeatures value, a name and two Boolean flags, read and
 * replaced through plain getters and setters with no validation. Both shorter constructors chain
 * into the four-argument one with every field null.
 */
package app;

public class FeatureSettings {
   private ExperimentalFeatures features;
   /**
    * Boxed Booleans, so null means unset and callers must check before unboxing.
    */
   private Boolean flagA;
   private Boolean flagB;
   private String name;

   public FeatureSettings() {
      this((byte)0);
   }

   /**
    * The marker value is ignored.
    */
   public FeatureSettings(byte marker) {
      this(null, null, null, null);
   }

   public FeatureSettings(ExperimentalFeatures features, String name, Boolean flagA, Boolean flagB) {
      this.features = features;
      this.name = name;
      this.flagA = flagA;
      this.flagB = flagB;
   }

   public final ExperimentalFeatures getFeatures() {
      return this.features;
   }

   public final Boolean getFlagA() {
      return this.flagA;
   }

   public final Boolean getFlagB() {
      return this.flagB;
   }

   public final String getName() {
      return this.name;
   }

   public final void setFeatures(ExperimentalFeatures features) {
      this.features = features;
   }

   public final void setFlagA(Boolean flagA) {
      this.flagA = flagA;
   }

   public final void setFlagB(Boolean flagB) {
      this.flagB = flagB;
   }

   public final void setName(String name) {
      this.name = name;
   }
}
