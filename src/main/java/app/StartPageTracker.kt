/*
 * When an activity starts, a non-blank "startPageId" extra is registered. When an activity is
 * destroyed, its "pendingPageId" is passed to the current stack activity as the start page and
 * registered, but only if a current activity exists.
 */
package app

import android.app.Activity
import o.ActivityStack

class StartPageTracker : ActivityLifecycleAdapter() {
    override fun onActivityStarted(activity: Activity) {
        activity.intent?.getStringExtra("startPageId")?.let {
            if (!TextChecks.isBlank(it)) {
                PageRegistry.register(it)
            }
        }
    }

    // Hands a pending page over to the current activity as its start page
    override fun onActivityDestroyed(activity: Activity) {
        activity.intent?.getStringExtra("pendingPageId")?.let { pageId ->
            ActivityStack.current()?.let { current ->
                current.intent.putExtra("startPageId", pageId)
                PageRegistry.register(pageId)
            }
        }
    }
}
