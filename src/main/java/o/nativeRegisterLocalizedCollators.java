/*
 * When run, passes the stored nativeHasCodec to nativeHasCodec.write with fixed selectors and the
 * current time truncated to an int.
 */
package o;

public final class nativeRegisterLocalizedCollators implements setValidationBubbleContent {

   public final nativeHasCodec codec;


   @Override
   public final void run() {
      nativeHasCodec.write(new Object[]{this.codec}, 253595224, -253595224, (int)System.currentTimeMillis());
   }

   public nativeRegisterLocalizedCollators(nativeHasCodec codec) {
      this.codec = codec;
   }
}
