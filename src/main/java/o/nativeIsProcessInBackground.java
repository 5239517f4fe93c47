package o;

import java.io.IOException;

final class nativeIsProcessInBackground implements vibrateForError {

   static final nativeIsProcessInBackground INSTANCE = new nativeIsProcessInBackground();
   private static final FieldSpec optionsType;


   @Override
   public final void accept(Object value, Object context) throws IOException {
      setTextAlignment alignment = (setTextAlignment)value;
      waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO)context;
      throw null;
   }

   static {
      FieldSpec.Builder builder = FieldSpec.builder("optionsType");
      isRestrictedUserProfile property = new isRestrictedUserProfile();
      property.tag(1);
      optionsType = builder.withProperty(property.read()).build();
   }

   private nativeIsProcessInBackground() {}
}
