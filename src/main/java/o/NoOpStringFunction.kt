/*
 * A shared string callback that accepts any string and ignores it.
 */
package o

internal object NoOpStringFunction : kotlin.jvm.internal.Lambda<Unit>(1), Function1<String, Unit> {
    fun ignore(str: String): Unit {
    }

    override fun invoke(str: String): Unit {
        val ret: Unit = ignore(str)
        return ret
    }
}
