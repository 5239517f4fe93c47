package app

import android.content.Intent

/** What can start an activity and receive its result. */
interface ActivityHost {
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
