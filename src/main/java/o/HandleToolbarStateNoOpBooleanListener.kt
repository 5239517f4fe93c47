package o

import kotlin.jvm.internal.Lambda

internal object HandleToolbarStateNoOpBooleanListener : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value is only checked to be a Boolean and otherwise ignored.
        value as Boolean?
    }
}
