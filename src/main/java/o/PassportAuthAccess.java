/*
 * Callback contract taking an authentication result string plus an Android Bundle of extras.
 */
package o;

import android.os.Bundle;

public interface PassportAuthAccess {

    void handleAuthResult(String result, Bundle extras);
}
