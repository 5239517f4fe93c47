/*
 * Ignores the Boolean it receives; the single INSTANCE is a static Java field.
 */
package o

internal class UnitBooleanSinkC : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitBooleanSinkC()
    }
}
