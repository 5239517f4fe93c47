package app

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State
import androidx.core.app.ActivityOptionsCompat

/**
 * The launcher that [rememberActivityResultLauncher] gives back: it launches through the launcher registered
 * at the moment, whose registration the composable handles.
 */
class ResultLauncher<I, O>(
    private val holder: ResultLauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>,
) : ActivityResultLauncher<I>() {

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        holder.launch(input, options)
    }

    /** The registration follows the composition, so it cannot be ended by hand. */
    override fun unregister() {
        throw UnsupportedOperationException(
            "Registration is automatically handled by rememberActivityResultLauncher"
        )
    }

    override val contract: ActivityResultContract<I, *>
        get() = currentContract.value
}
