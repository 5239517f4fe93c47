/*
 * Reports whether the calling user is unlocked by querying the UserManager service from the given
 * context, with Impl making the call.
 */
package app;

import android.content.Context;
import android.os.UserManager;

public class UserUnlockReader {
    public static boolean isUserUnlocked(Context context) {
        return Impl.check(context);
    }

    static class Impl {
        static boolean check(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
