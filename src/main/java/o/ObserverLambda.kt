/*
 * Reacts to focus changes by updating shared slots and, only when flag is true, passes normalized
 * text that passes validation to onResult. On focus gain with the active slot set and a non-empty
 * id, it saves the id and the callback value as a pair, then dispatches the active slot with
 * false. On focus loss it dispatches with true and, if the id is empty, validates the saved pair.
 */
package o

import shared.InputNormalizer

internal class ObserverLambda(
    private val writeSlot: ValueHolder<Boolean>,
    private val idSlot: ValueHolder<String>,
    private val flag: Boolean,
    private val callbackSlot: ValueSource<Boolean>,
    private val onResult: (String, Boolean) -> Unit,
    private val activeSlot: ValueHolder<Boolean>,
    private val pairSlot: ValueHolder<Pair<String, Boolean>>,
) : (FocusStatus) -> Unit {
    override fun invoke(status: FocusStatus) {
        onFocusChanged(status)
    }

    fun onFocusChanged(status: FocusStatus) {
        // True only when status reports not focused and the id slot is empty; otherwise false.
        writeSlot.set(!status.isFocused() && idSlot.get() == "")

        if (flag) {
            if (status.hasFocus()) {
                if (InputScreen.isFlagSet(activeSlot) && idSlot.get().isNotEmpty()) {
                    InputScreen.storePair(pairSlot, Pair(idSlot.get(), callbackSlot.get()))

                    val result = InputNormalizer.Companion.normalize("")
                    if (InputValidator.isValid(result, ValidationRules(0, 0, 15))) {
                        onResult(result, false)
                    }
                }

                InputScreen.dispatch(arrayOf<Any>(activeSlot, false), -819129832, 819129833, System.currentTimeMillis().toInt())
            } else {
                InputScreen.dispatch(arrayOf<Any>(activeSlot, true), -819129832, 819129833, System.currentTimeMillis().toInt())

                if (idSlot.get().isEmpty()) {
                    // The text and the enroll flag both come from the pair saved on an earlier
                    // focus gain, not from the current id.
                    val result = InputNormalizer.Companion.normalize(InputScreen.loadPair(pairSlot).first)
                    val enroll = InputScreen.loadPair(pairSlot).second

                    if (InputValidator.isValid(result, ValidationRules(0, 0, 15))) {
                        onResult(result, enroll)
                    }
                }
            }
        }
    }
}
