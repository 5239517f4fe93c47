/*
 * Builds the state of a general settings screen from six use cases, each passed to bindState with
 * a reducer that copies its result into one ViewState field. onCreate sends Load and then
 * ThemeChanged. onResume sends ScaStateChanged and ThemeChanged again, so the SCA and theme fields
 * are requested on each resume, while Load's four bindings are made only in onCreate.
 */
package ro.fenbeto.settings.viewmodel

import o.CapturePresenterstartLivenessProcessing2
import shared.CheckProfileSettingsAvailabilityUseCase
import app.GetDarkThemeActiveUseCase
import core.GetPinSetupStatusUseCase
import shared.GetScaStateUseCase
import shared.GetSelectedAppThemeUseCase
import shared.GetUserLanguageUseCase
import shared.Loadable
import shared.SettingsGeneralContract.Effect
import shared.SettingsGeneralContract.Event
import shared.SettingsGeneralContract.ViewState

import ro.fenbeto.commons.components.ComposeViewModel

class SettingsGeneralViewModel1 @CapturePresenterstartLivenessProcessing2 constructor(
    private val getUserLanguageUseCase: GetUserLanguageUseCase,
    private val getPinSetupStatusUseCase: GetPinSetupStatusUseCase,
    private val checkProfileSettingsAvailabilityUseCase: CheckProfileSettingsAvailabilityUseCase,
    private val getScaStateUseCase: GetScaStateUseCase,
    private val getSelectedAppThemeUseCase: GetSelectedAppThemeUseCase,
    private val getDarkThemeActiveUseCase: GetDarkThemeActiveUseCase,
) : ComposeViewModel<ViewState, Event, Effect>() {

    /**
     * Every field starts at its ViewState default until a binding's reducer replaces it.
     */
    override fun setInitialState() = ViewState()

    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.Load)
        // check theme
        handleEvent(Event.ThemeChanged)
    }

    override fun onResume() {
        super.onResume()
        handleEvent(Event.ScaStateChanged)
        // check theme if reentering
        handleEvent(Event.ThemeChanged)
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event before the branch for that event runs.
        super.handleEvent(event)
        when (event) {
            is Event.Load -> {
                // Load binds pin status, language, dark mode and profile availability; SCA state
                // and theme come from their own events.
                getPinSetupStatusUseCase.bindState(this) { copy(pinSetupStatus = it) }
                getUserLanguageUseCase.bindState(this) { copy(userLanguage = it) }
                getDarkThemeActiveUseCase.bindState(this) { copy(darkModeSettings = it) }
                checkProfileSettingsAvailabilityUseCase.bindState(this) { copy(profileSettings = it) }
            }

            is Event.Refresh -> {
                // Refresh reloads nothing and only emits the navigation Done effect.
                setEffect { Effect.Navigation.Done }
            }

            is Event.ScaStateChanged -> {
                // keep only the loaded data, the other loading fields take their defaults
                getScaStateUseCase.bindState(this) {
                    copy(scaMethod = Loadable(it.data))
                }
            }

            is Event.ThemeChanged -> {
                getSelectedAppThemeUseCase.bindState(this) { copy(theme = it) }
            }
        }
    }
}
