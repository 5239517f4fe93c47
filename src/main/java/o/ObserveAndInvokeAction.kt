/*
 * Sends the proceed preset event to the screen's action callback only when the selection status
 * says to proceed.
 */
package o

import app.SelectAccountScreen

import common.SelectionStatus

internal suspend fun observeAndInvokeAction(
    observer: SelectionStatus,
    spi: SelectAccountScreen
) {
    if (observer.shouldProceed()) {
        spi.onAction
            .invoke(ScreenEvent.presets.proceed)
    }
}
