package o

import android.view.View

/** A view together with a boolean flag about it. */
interface ViewFlagHolder<T : View> {
    val view: T
    val flag: Boolean
}
