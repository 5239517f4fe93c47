/*
 * Turns key-down events from a physical d-pad into focus moves and clicks. handleTvUserMediaRowNav
 * wraps a modifier with a key handler. Each event passes device and action checks, then hasKeyCode
 * matches its mapped native key code. The lambda returns false for any event it skips.
 */
package app

import android.view.KeyEvent

/** D-pad key handling that moves focus between elements. */
object DpadKeyHandler {

    @JvmStatic
    fun hasKeyCode(event: KeyEvent, keyCode: Int): Boolean {
        return matchesKeyCode(event, keyCode)
    }

    /**
     * Adds a key handler that, for key-down events from a physical d-pad, moves focus
     * on the arrow keys and clicks the focused item on the center key.
     */
    @JvmStatic
    fun handleTvUserMediaRowNav(
        userMediaRemoteInfo: UiModifier,
        hid: FocusedItemHolder,
        viewModel: FocusNavigator,
    ): UiModifier {
        return KeyHandlers.withKeyHandler(userMediaRemoteInfo) { keyEvent ->
            val KeyInputModifiers = keyEvent.nativeKeyEvent()
            val device = KeyInputModifiers.device
            // A missing device, or one that does not report the d-pad source, leaves the event
            // unhandled.
            if (device == null || !device.supportsSource(513)) return@withKeyHandler false
            // Virtual devices are turned away even when they report that source, so only hardware
            // drives this navigation.
            if (device.isVirtual) return@withKeyHandler false
            val KeyInputElement = KeyEventInfo.getActionType(KeyInputModifiers)
            // Only key-down is acted on, so each press moves focus once.
            if (!KeyActionType.isSame(KeyInputElement, KeyActionType.Companion.keyDown())) {
                return@withKeyHandler false
            }
            when {
                // Codes 19 to 22 are Android's d-pad up, down, left and right keys, and
                // moveFocus's Boolean becomes the handler's result.
                hasKeyCode(KeyInputModifiers, 19) -> viewModel.moveFocus(FocusDirections.Companion.up())
                hasKeyCode(KeyInputModifiers, 20) -> viewModel.moveFocus(FocusDirections.Companion.down())
                hasKeyCode(KeyInputModifiers, 21) -> viewModel.moveFocus(FocusDirections.Companion.left())
                hasKeyCode(KeyInputModifiers, 22) -> viewModel.moveFocus(FocusDirections.Companion.right())
                hasKeyCode(KeyInputModifiers, 23) -> {
                    // Code 23 is the d-pad center key, and the event counts as handled even when
                    // no item is focused.
                    hid.focusedItem()?.performClick()
                    true
                }
                else -> false
            }
        }
    }

    private fun matchesKeyCode(event: KeyEvent, keyCode: Int): Boolean {
        return KeyCodeMapper.toNativeKeyCode(KeyEventInfo.getKey(event)) == keyCode
    }
}
