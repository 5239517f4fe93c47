package support

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The activity-result contracts that the screens use. */
object ResultContracts {

    /** Starts an activity for its result (AndroidX's StartActivityForResult). */
    class StartForResult : ActivityResultContract<Intent, ActivityResult>() {
        private val delegate = ActivityResultContracts.StartActivityForResult()

        override fun createIntent(context: Context, input: Intent): Intent = delegate.createIntent(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = delegate.parseResult(resultCode, intent)
    }
}
