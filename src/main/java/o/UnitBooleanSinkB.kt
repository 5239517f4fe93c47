/*
 * A one-argument Boolean callback with an empty body, reached through static INSTANCE.
 */
package o

internal class UnitBooleanSinkB : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitBooleanSinkB()
    }
}
