package common

import kotlinx.coroutines.flow.Flow

class RendererFlagProvider @Injected internal constructor(private val renderer: RendererSettings) : StateProvider<Boolean>() {
    // Emits true once while the pending flag is set and clears it; otherwise emits false.
    override fun observe(): Flow<DataState<Boolean>> {
        return when {
            renderer.isPending() -> {
                renderer.setPending(false)
                FlowFactory.of(DataStateFactory.create(true))
            }
            else -> {
                FlowFactory.of(DataStateFactory.create(false))
            }
        }
    }

    protected override fun transform(value: Boolean): Boolean {
        return value
    }

    protected override fun defaultValue(): Boolean {
        return false
    }
}
