package app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Accepts a number and ignores it. */
internal object NumberSink : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNUSED_VARIABLE")
        val n = value as Number?
    }
}
