/*
 * Takes a Boolean and does nothing with it, exposed as one static INSTANCE.
 */
package o

internal class UnitBooleanSinkAlt : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitBooleanSinkAlt()
    }
}
