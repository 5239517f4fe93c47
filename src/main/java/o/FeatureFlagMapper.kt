/*
 * LoadableMapper that passes a feature flag through unchanged, starting from false and reading
 * from a flow built from one Loadable of the flag's state.
 */
package o

import shared.Loadable

import kotlinx.coroutines.flow.Flow

class FeatureFlagMapper @Injected constructor(private val flags: FeatureFlags) : LoadableMapper() {
    override fun map(value: Any?): Any? {
        return convert(value as Boolean)
    }

    override fun initial(): Any? {
        return fallback()
    }

    protected fun convert(enabled: Boolean): Boolean {
        return enabled
    }

    protected fun fallback(): Boolean {
        return false
    }

    override fun source(): Flow<Loadable<Boolean>> {
        // isEnabled() is read once, when source() is called, and that single value is what the
        // flow is built from.
        return FlowFactory.of(Loadable(this.flags.isEnabled()))
    }
}
