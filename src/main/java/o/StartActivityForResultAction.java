/*
 * Defers launching an activity for a result: the intent, activity and request code are captured at
 * construction and used only when redirect is called.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class StartActivityForResultAction extends PendingRedirect
{
    final Activity activity;
    final Intent intent;
    final int requestCode;
    
    @Override
    public final void redirect() {
        final Intent intent = this.intent;
        // A null intent makes redirect do nothing, so no launch is attempted.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
    
    StartActivityForResultAction(final Intent intent, final Activity activity, final int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
