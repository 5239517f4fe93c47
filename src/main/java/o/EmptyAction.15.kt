package o

import kotlin.jvm.internal.Lambda

/**
 * One shared no-op instance, for places that need an action but should do nothing.
 */
internal object EmptyAction :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // nothing
    }
}
