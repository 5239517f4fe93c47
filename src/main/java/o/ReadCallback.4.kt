package o

import kotlin.jvm.internal.Lambda

internal final class ReadCallback : Lambda<Unit>(1), Function1<Any?, Unit> {
    public override fun invoke(p1: Any?) {
        (p1 as ReadTarget).read()
    }

    companion object {
        @JvmField
        val INSTANCE = ReadCallback()
    }
}
