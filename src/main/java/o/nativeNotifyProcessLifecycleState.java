package o;

import java.io.IOException;

final class nativeNotifyProcessLifecycleState implements vibrateForError {

   static final nativeNotifyProcessLifecycleState INSTANCE = new nativeNotifyProcessLifecycleState();
   private static final FieldSpec confidence;
   private static final FieldSpec languageCode;


   @Override
   public final void accept(Object value, Object context) throws IOException {
      setToggleCheckedStateOnClick click = (setToggleCheckedStateOnClick)value;
      waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO)context;
      throw null;
   }

   static {
      FieldSpec.Builder confidenceBuilder = FieldSpec.builder("confidence");
      isRestrictedUserProfile confidenceProperty = new isRestrictedUserProfile();
      confidenceProperty.tag(1);
      confidence = confidenceBuilder.withProperty(confidenceProperty.read()).build();
      FieldSpec.Builder languageBuilder = FieldSpec.builder("languageCode");
      isRestrictedUserProfile languageProperty = new isRestrictedUserProfile();
      languageProperty.tag(2);
      languageCode = languageBuilder.withProperty(languageProperty.read()).build();
   }

   private nativeNotifyProcessLifecycleState() {}
}
