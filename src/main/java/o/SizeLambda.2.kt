package o

import kotlin.jvm.internal.Lambda

/**
 * The size is read on each call, not captured at construction.
 */
internal class SizeLambda(private val list: List<Manager>) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        return this.list.size
    }
}
