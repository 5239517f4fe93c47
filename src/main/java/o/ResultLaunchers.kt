package o

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Activity Compose's rememberLauncherForActivityResult as the compiled screens call it: the contract, the result
 * callback, then the composer and the changed mask.
 */
object ResultLaunchers {
    @JvmStatic
    fun <I, O> remember(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit,
        composer: Composer,
        changed: Int,
    ): ManagedActivityResultLauncher<I, O> {
        var launcher: ManagedActivityResultLauncher<I, O>? = null
        val content: @Composable () -> Unit = {
            launcher = rememberLauncherForActivityResult(contract, onResult)
        }
        // A composable lambda runs as a function of the composer and its changed mask; 0 makes it run in full.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return launcher!!
    }
}
