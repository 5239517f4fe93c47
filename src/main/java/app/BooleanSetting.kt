/*
 * Boolean setting that observes the injected SettingsStore, defaults to true and returns values
 * unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow

class BooleanSetting @Injected constructor(
    private val store: SettingsStore
) : SettingSource<Boolean>() {

    override fun values(): Flow<SettingValue<Boolean>> = store.observe()

    override fun defaultValue(): Boolean = true

    override fun convert(value: Boolean): Boolean = value
}
