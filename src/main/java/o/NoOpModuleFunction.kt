/*
 * A shared DayOfWeekOption callback that accepts an option and does nothing with it.
 */
package o

internal object NoOpModuleFunction : kotlin.jvm.internal.Lambda<Unit>(1), Function1<DayOfWeekOption, Unit> {
    fun ignore(item: DayOfWeekOption): Unit {
    }

    override fun invoke(item: DayOfWeekOption): Unit {
        val ret: Unit = ignore(item)
        return ret
    }
}
