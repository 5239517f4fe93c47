package o

import kotlin.jvm.internal.Lambda

// Callback that accepts a flag and ignores it.
internal object NoOpBooleanCallback : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
