package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Resets the stored value to zero.
 */
suspend fun resetStoredValue(util: DESUtil) {
    util.valueStore().save(0L)
}

/**
 * Maps the settings to their state, or to an empty state when there are none.
 */
val toSettingsState: (P2pSettings?) -> P2pSettingsState = { settings ->
    if (settings != null) CommandPollerSettingsRepository.map(settings) else P2pSettingsState()
}

/**
 * Emits every value of the settings state flow built from [source].
 */
suspend fun FlowCollector<Any?>.emitSettingsState(source: Any?) {
    invokeSuspendchangeCameraState.write(
        this,
        invokeSuspendchangeCameraState.read(
            showSydeVioOrPermissionsScreen.RemoteActionCompatParcelizer(source as removeStep, toSettingsState)
        )
    )
}
