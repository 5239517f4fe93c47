/*
 * Keeps composable lambdas in a singleton object, so each one is built once and the same instance
 * is shared by every caller.
 */
package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

/**
 * Compose-лямбды без захваченного состояния.
 */
object PublicKeyFactory1 {

    /**
     * Empty composable that emits nothing, for use where a slot lambda is required.
     */
    val iconContent: @Composable () -> Unit = {}

    /**
     * Loads the ic_delete_icon drawable and passes it as the painter, with a null content
     * description.
     */
    val readContent: @Composable () -> Unit = {
        advanceruntime_release.write(
            painter = hasObservers.IconCompatParcelizer(R.drawable.ic_delete_icon),
            contentDescription = null
        )
    }

    /**
     * Combines the shared constant with a value built from 176f and hands the result to
     * check.IconCompatParcelizer.
     */
    val writeContent: @Composable () -> Unit = {
        check.IconCompatParcelizer(
            accessmergedWriteObserver.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(176f)
            )
        )
    }
}
