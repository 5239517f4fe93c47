/*
 * Returns StateFactories.stateOf(true) each time it is invoked.
 */
package o

internal object TrueStateFactory : Function0<StateHolder<Boolean>> {
    override fun invoke(): StateHolder<Boolean> = StateFactories.stateOf(true)
}
