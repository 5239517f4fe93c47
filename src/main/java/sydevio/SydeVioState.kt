/*
 * Holds one immutable snapshot of a capture screen's UI state and exposes its private fields
 * through accessor methods; as a data class, it changes only through copy(), which keeps every
 * field not named, and equality compares all constructor fields, private ones included.
 */
package sydevio

import ro.fenbeto.commons.model.SydeVioScreenConfiguration

/**
 * The defaults describe a fresh screen: an empty configuration, document capture in progress,
 * disabled and unavailable, level 1, index 0.
 */
data class SydeVioState(
    private val primaryFlag: FieldState<Boolean> = FieldState(true),
    private val configuration: FieldState<SydeVioScreenConfiguration> = FieldState(
        SydeVioScreenConfiguration(SurfaceType.EMPTY_SCREEN)
    ),
    private val enabledFlag: FieldState<Boolean> = FieldState(false),
    private val captureStatus: FieldState<CaptureStatus> = FieldState(CaptureStatus.DOCUMENT_CAPTURE_IN_PROGRESS),
    private val settings: CaptureSettings = createCaptureSettings(1, 1),
    private val available: FieldState<Boolean> = FieldState(false),
    private val level: Int = 1,
    private val index: Int = 0
) : UiState {

    fun available(): FieldState<Boolean> {
        return available
    }

    fun keyLevel(): Int {
        return level
    }

    fun settings(): CaptureSettings {
        return settings
    }

    fun configuration(): FieldState<SydeVioScreenConfiguration> {
        return configuration
    }

    fun index(): Int {
        return index
    }

    fun captureStatus(): FieldState<CaptureStatus> {
        return captureStatus
    }

    fun enabledFlag(): FieldState<Boolean> {
        return enabledFlag
    }
}
