/*
 * A Boolean callback that discards its argument; callers reuse the static INSTANCE.
 */
package o

internal class UnitBooleanSink : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitBooleanSink()
    }
}
