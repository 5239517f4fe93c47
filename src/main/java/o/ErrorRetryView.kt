package o

import androidx.compose.runtime.Composer

/**
 * Call route of the obfuscated build: the composable that it reaches is named only by a key pair whose table is
 * not in the tree, so no call can be routed and each entry fails plainly.
 */
object ErrorRetryView {
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

    /** The composable as its callers name it; it goes the same route as o/ViewModelComposeContent.kt. */
    @JvmStatic
    fun Content(action: () -> Unit, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(action, composer, changed), 1974312366, -1974312365, changed)
    }
}
