/*
 * Holds the callbacks for the card settings screen as function objects that a dialog or selection
 * component invokes. Most of them receive the AppDialog and either dismiss it or act on
 * CardSettingsFragment state, such as its current card, selected item and preferences. The rename
 * action writes the new name to the card and then notifies the event bus, the state dispatcher and
 * tracking. The access validation action tracks which preference was chosen and then starts the
 * OTP activity. Its companion helper builds a string in two passes over a char array, calling
 * reflected methods that are cached by integer key.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope

/** Passes both selected values on to the selection listener. */
internal object PairSelectionCallback : (Int, Int) -> Unit {

    /**
     * The listener is fetched from SelectionComponent.INSTANCE on every call, so whichever
     * listener is registered at that moment receives both values in their original order.
     */
    override fun invoke(first: Int, second: Int) {
        SelectionComponent.INSTANCE.listener().onSelected(first, second)
    }
}

/**
 * Only dismisses the dialog. DismissDialogAction, CloseDialogAction and CancelDialogAction have
 * identical bodies, so swapping one for another changes nothing in behaviour.
 */
internal object DismissDialogAction : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        dialog.dismiss()
    }
}

internal object CloseDialogAction : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        dialog.dismiss()
    }
}

internal object CancelDialogAction : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        dialog.dismiss()
    }
}

/** Switches the fragment's toggle preference back off. */
internal class ResetToggleAction(private val fragment: CardSettingsFragment) : (AppDialog) -> Unit {

    /**
     * Writes false no matter which dialog called it, and leaves that dialog open.
     */
    override fun invoke(dialog: AppDialog) {
        fragment.togglePreference.write(false)
    }
}

/** Hands the current card, if any, to the fragment depending on whether it is eligible. */
internal class HandleCardAction(private val fragment: CardSettingsFragment) : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        val card = fragment.currentCard()
        // With no current card, nothing happens and the dialog stays as it is.
        if (card != null) {
            if (CardExtensions.isEligible(card)) {
                fragment.onEligibleCard(card)
            } else {
                fragment.onIneligibleCard(card)
            }
        }
    }
}

/** Stores the name typed into the dialog on the card, unless it is unchanged. */
internal class RenameCardAction(
    private val binding: RenameCardBinding,
    private val card: MatrixHCECard,
    private val fragment: CardSettingsFragment
) : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        // On invalid input, focus is cleared and the dialog remains open so the user can correct
        // the name.
        if (binding.nameInput.isValid()) {
            val name = binding.nameInput.currentText()
            // If the value returned by this dispatch call equals the typed text, the dialog closes
            // without writing the name, posting events or tracking.
            if (CardExtensions.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String? == name) {
                dialog.dismiss()
            } else {
                // The name is set on the card before the bus event and the store action are sent,
                // so both carry a card that already has the new name.
                CardExtensions.setName(card, name)
                CardEventBus.getInstance().post(CardUpdatedEvent(card))
                CardStateDispatcher.dispatch(CardStore.Action.Updated(card))
                fragment.trackEvent(CardSettingsEvent.CHANGE_CARD_NAME_CHANGE)
                dialog.dismiss()
            }
        } else {
            binding.nameInput.clearFocus()
        }
    }
}

/** Tracks which access validation was chosen and starts the OTP screen for it. */
internal class ValidateAccessAction(
    private val fragment: CardSettingsFragment,
    private val otpContext: OtpContext
) : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        val selectedItem = fragment.selectedItem
        // If the selected item matches neither preference view, no event is tracked, but the OTP
        // screen is still started.
        if (selectedItem == fragment.limitsPreference.addContentView()) {
            fragment.trackEvent(CardSettingsEvent.INITIATE_VALIDATE_ACCESS_LIMITS)
        } else if (selectedItem == fragment.blockedCardPreference.addContentView()) {
            fragment.trackEvent(CardSettingsEvent.INITIATE_VALIDATE_ACCESS_BLOCKED_CARD)
        }
        val factory = OtpNavigator.Factory
        // Throws if the fragment has no context, for example once it is detached.
        val context = fragment.context!!
        val navigator = OtpNavigator.Factory.dispatch(arrayOf<Any?>(factory, context), 457363630, -457363630,
                System.identityHashCode(factory)) as OtpNavigator
        val request = navigator.createRequest(otpContext, OtpScope.ACCESS_PHYSICAL_CARD_SETTINGS, "")
        // Repeats the comparison from the blocked-card branch and passes the result as a request
        // option.
        val blockedCardSelected = fragment.selectedItem == fragment.blockedCardPreference.addContentView()
        val decoded = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 41879, decoded)
        // The OTP result is returned to the fragment under request code 40.
        fragment.startActivityForResult(request.withOptions((decoded[0] as String).intern(), blockedCardSelected).buildIntent(),
                40)
    }

    private companion object {
        private const val KEY_SEED = -7702624009228919351L

        /** Decodes an obfuscated string into the first slot of [out]. */
        fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.position = 0
            // Each loop ends only once advance has moved state.position up to chars.size.
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                // Each char is passed through mix and then XORed with a fixed mask built from
                // KEY_SEED and a second literal.
                values[index] = mix(c, state) xor (KEY_SEED xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.position = 0
            while (state.position < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                result[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        private fun mix(c: Char, state: CipherState): Long {
            try {
                // The reflected Method is cached in MethodCache.methods under an integer key, so
                // the class lookup runs only on the first call.
                var method: Any? = MethodCache.methods.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.methods.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // The cause is rethrown so that an exception raised inside the invoked method
                // reaches the caller without its reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                // Uses the same cache-then-invoke pattern as mix, under its own key.
                var method: Any? = MethodCache.methods.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
