/*
 * Narrows a generic Activity to DevOptionsActivity; the cast throws ClassCastException for any
 * other activity.
 */
package ro.fenbeto.devoptions.di.module

import android.app.Activity
import ro.fenbeto.devoptions.ui.activity.DevOptionsActivity

class DevOptionsMvpModule {
    fun provideActivity(activity: Activity): DevOptionsActivity {
        return activity as DevOptionsActivity
    }
}
