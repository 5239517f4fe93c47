/*
 * Callback with one method, called with a Context and the Intent to handle.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent);
}
