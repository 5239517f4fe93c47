package common

/**
 * Exposes the boolean state of a [BooleanStateHolder].
 */
class RegistryStateProvider(
    private val stateHolder: BooleanStateHolder
) : StateProvider<Boolean>() {

    public override fun state(): ValueState<Boolean> {
        return stateHolder.booleanState()
    }
}
