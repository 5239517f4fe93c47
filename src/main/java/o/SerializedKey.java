/*
 * Immutable key record pairing a key value with its serialized form, parameters, output prefix
 * type and optional id requirement. The constructor is private, so create is the only way in, and
 * it enforces that a RAW prefix has no id requirement while any other prefix has one. The
 * identifier is derived once, in the constructor, from the key value through ReflectiveFactory.
 */
package o;

import java.security.GeneralSecurityException;

public final class SerializedKey implements KeySerialization {
   private final String keyValue;
   private final r8lambdaYEHfH1O2xe74UYYXbjzYemSYNbU identifier;
   private final SerializedValue serializedValue;
   private final KeySettings.Parameters parameters;
   private final OutputPrefix outputPrefixType;
   private final Integer idRequirement;

   private SerializedKey(String keyValue, SerializedValue serializedValue, KeySettings.Parameters parameters, OutputPrefix outputPrefixType, Integer idRequirement) {
      this.keyValue = keyValue;
      // Computed here and stored, so getIdentifier never recomputes it; the call also receives the
      // current time truncated to int.
      this.identifier = (r8lambdaYEHfH1O2xe74UYYXbjzYemSYNbU) ReflectiveFactory.invoke(new Object[]{keyValue}, 485699746, -485699746, (int) System.currentTimeMillis());
      this.serializedValue = serializedValue;
      this.parameters = parameters;
      this.outputPrefixType = outputPrefixType;
      this.idRequirement = idRequirement;
   }

   public static SerializedKey create(String keyValue, SerializedValue serializedValue, KeySettings.Parameters parameters, OutputPrefix outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
      if (outputPrefixType == OutputPrefix.RAW) {
         if (idRequirement != null) {
            throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
         }
      } else if (idRequirement == null) {
         throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
      }

      return new SerializedKey(keyValue, serializedValue, parameters, outputPrefixType, idRequirement);
   }

   public SerializedValue getSerializedValue() {
      return this.serializedValue;
   }

   public String getKeyValue() {
      return this.keyValue;
   }

   public OutputPrefix getOutputPrefixType() {
      return this.outputPrefixType;
   }

   @Override
   public r8lambdaYEHfH1O2xe74UYYXbjzYemSYNbU getIdentifier() {
      return this.identifier;
   }

   public KeySettings.Parameters getParameters() {
      return this.parameters;
   }

   /**
    * Null exactly when the output prefix type is RAW, as create guarantees.
    */
   public Integer getIdRequirement() {
      return this.idRequirement;
   }
}
