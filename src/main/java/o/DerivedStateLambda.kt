/*
 * Acts as a Boolean function that reports whether the observer's onEvent result still equals the
 * index captured at construction.
 */
package o

internal class DerivedStateLambda(
    private val rememberedIndex: Int,
    private val derivedStateObserver: ObservedIndexState,
) : Function0<Boolean> {

    fun check(): Boolean {
        return this.rememberedIndex == this.derivedStateObserver.onEvent()
    }

    override fun invoke(): Boolean {
        return check()
    }
}
