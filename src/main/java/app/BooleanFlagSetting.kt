/*
 * Adapts a FlagStore's enabled flag into a Boolean setting: convert casts raw values to Boolean,
 * fallback supplies false, and observe wraps digest.isEnabled() in a SettingState.
 */
package app

import kotlinx.coroutines.flow.Flow

class BooleanFlagSetting @InjectConstructor constructor(private val digest: FlagStore) : SettingSource() {

    override fun convert(value: Any): Any = convertValue(
        value as Boolean
    )

    override fun fallback(): Any = fallbackValue()

    protected open fun convertValue(value: Boolean): Boolean {
        return value
    }

    protected open fun fallbackValue(): Boolean {
        return false
    }

    /**
     * isEnabled() is read once, when observe() is called, not when the flow is later collected.
     */
    override fun observe(): Flow<SettingState<Boolean>> = FlowFactory.just(
        SettingState(
            java.lang.Boolean.valueOf(digest.isEnabled())
        )
    )
}
