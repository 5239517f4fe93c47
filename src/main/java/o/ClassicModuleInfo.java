/*
 * Consumer that forwards each accepted value, together with the stored Function1, to
 * CaptureSDKThemeCompanion.read.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ClassicModuleInfo implements ValueConsumer {
   public final Function1 function;

   @Override
   public final void accept(Object value) {
      Object[] args = new Object[]{this.function, value};
      // The function and value travel in one Object array, and the current time is cut to an int.
      CaptureSDKThemeCompanion.read(args, -2004561797, 2004561802, (int) System.currentTimeMillis());
   }

   public ClassicModuleInfo(Function1 function) {
      this.function = function;
   }
}
