/*
 * Adapts a Kotlin two-argument function to apply. It forwards the function and both arguments to
 * nativeHasCodec.write with fixed selectors and casts the result to kotlin.Pair.
 */
package o;

public final class nativeReKey implements setupOverlayView {

   public final kotlin.jvm.functions.Function2 function;


   @Override
   public final Object apply(Object first, Object second) {
      return (kotlin.Pair)nativeHasCodec.write(new Object[]{this.function, first, second}, -1545287887, 1545287889, (int)System.currentTimeMillis());
   }

   public nativeReKey(kotlin.jvm.functions.Function2 function) {
      this.function = function;
   }
}
