/*
 * Maps a boolean flag to AccessState: true gives On and false gives Off.
 */
package o;

public final class AccessStateMapper {
   public static final AccessState toAccessState(boolean enabled) {
      AccessState state;
      if (enabled) {
         state = AccessState.On;
      } else {
         state = AccessState.Off;
      }

      return state;
   }
}
