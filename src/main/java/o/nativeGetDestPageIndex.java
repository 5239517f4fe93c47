/*
 * Holds an on/off flag behind a singleton. The flag is static, so every access through INSTANCE
 * shares one value, which starts as false.
 */
package o;

public final class nativeGetDestPageIndex {

   public static final nativeGetDestPageIndex INSTANCE = new nativeGetDestPageIndex();
   private static boolean enabled;

   private nativeGetDestPageIndex() {}

   public final void setEnabled(boolean value) {
      enabled = value;
   }

   public final boolean isEnabled() {
      return enabled;
   }
}
