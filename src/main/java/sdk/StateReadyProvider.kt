/*
 * Supplies a lazily computed flag that is true only while the state store reports enabled and
 * ready.
 */
package sdk

class StateReadyProvider @Injectable constructor(private val stateStore: StateStore) : ResultProvider<Boolean>() {

    override fun provide(): LazyResult<Boolean>
        = LazyResult.Factory.create(LazyResult.Companion, { stateStore.isEnabled() && stateStore.isReady() })
}
