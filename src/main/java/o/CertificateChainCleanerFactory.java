/*
 * Reports whether the current user is still locked in direct-boot mode. UserManager is consulted
 * under a class lock until an unlock is seen, and that result is then latched in a volatile flag
 * so later calls return false without locking.
 */
package o;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public final class CertificateChainCleanerFactory {
  private static volatile boolean userUnlocked = isDirectBootSupported() ^ true;

  private static UserManager userManager;

  // Returns true while the current user is running but still locked; tries twice if the check throws.
  public static boolean isUserLocked(Context context) {
    if (isDirectBootSupported() && !userUnlocked) {
      synchronized (CertificateChainCleanerFactory.class) {
        if (userUnlocked) {
          return false;
        }
        boolean unlocked = false;
        // Up to two attempts: a NullPointerException from UserManager drops the cached manager and
        // retries with a freshly fetched one. If both throw, the user is reported locked and
        // nothing is latched, so the next call checks again.
        for (int i = 1; i <= 2; i++) {
          if (userManager == null) {
            userManager = context.getSystemService(UserManager.class);
          }
          UserManager manager = userManager;
          if (manager == null) {
            unlocked = true;
            break;
          }
          try {
            if (manager.isUserUnlocked() || !manager.isUserRunning(Process.myUserHandle())) {
              unlocked = true;
            }
          }
          catch (NullPointerException e) {
            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
            userManager = null;
            unlocked = false;
            continue;
          }
          break;
        }
        if (unlocked) {
          userManager = null;
        }
        if (unlocked) {
          userUnlocked = true;
        }
        return unlocked ^ true;
      }
    }
    return false;
  }

  public static boolean isDirectBootSupported() {
    return true;
  }

  private CertificateChainCleanerFactory() {
  }
}
