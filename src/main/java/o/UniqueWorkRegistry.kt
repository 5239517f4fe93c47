package o

import android.content.Context
import androidx.work.WorkManager

/** The app's register of unique background work: WorkManager's, for the application context. */
class UniqueWorkRegistry(context: Context) {
    val workManager: WorkManager = WorkManager.getInstance(context.applicationContext)
}
