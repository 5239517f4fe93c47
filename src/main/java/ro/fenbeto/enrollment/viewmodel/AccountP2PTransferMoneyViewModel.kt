/*
 * The view model reads a carrier model and a phone number from saved state, each under a key built
 * by the companion's decrypt routine. It copies both into the UI state when the continue button is
 * clicked. decrypt passes each char through a reflectively found static method, XORs the result
 * with a fixed mask, then narrows it to a char. advance steps the shared DecryptionState between
 * characters.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.AccountP2PTransferMoneyContract.AccountP2PTransferMoneyEvent
import shared.AccountP2PTransferMoneyContract.AccountP2PTransferMoneyEffect
import shared.AccountP2PTransferMoneyUiState
import shared.DecryptionState
import shared.FieldState
import shared.ReflectionCache
import shared.fromParcelable

class AccountP2PTransferMoneyViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val savedStateHandle: SavedStateHandle,
): ComposeViewModel<AccountP2PTransferMoneyUiState, AccountP2PTransferMoneyEvent, AccountP2PTransferMoneyEffect>() {

	/**
	 * This stays null when nothing is stored under the key, and handleEvent then ignores every
	 * event.
	 */
	private val carrierModel = savedStateHandle.get<Parcelable>(decrypt(charArrayOf(), 56333).intern())?.fromParcelable<AccountTransferMoneyCarrierModel>()
	/**
	 * A missing phone number falls back to an empty string.
	 */
	private val phoneNumber = savedStateHandle.get<String>(decrypt(charArrayOf(), 34361).intern()) ?: ""

	override fun setInitialState(): AccountP2PTransferMoneyUiState {
		return AccountP2PTransferMoneyUiState()
	}

	override fun handleEvent(event: AccountP2PTransferMoneyEvent) {
		// The base handler runs before the null check, so it sees every event.
		super.handleEvent(event)
		carrierModel ?: return
		when (event) {
			// This is the only event that changes state; all others fall to else.
			AccountP2PTransferMoneyEvent.OnContinueButtonClick -> setState {
				it.copy(
					recipientPhone = FieldState(phoneNumber),
					recipientCard = FieldState(carrierModel)
				)
			}
			else -> Unit
		}
	}

	companion object {
		private const val STRING_KEY = -7334841337202305645L

		/** Decodes an obfuscated string through reflectively loaded helper methods. */
		private fun decrypt(chars: CharArray, key: Int): String {
			val state = DecryptionState()
			state.key = key
			val values = LongArray(chars.size)
			state.index = 0
			// Only advance moves state.index; the loop body never changes it.
			while (state.index < chars.size) {
				val index = state.index
				val c = chars[state.index]
				val value = try {
					// The method is looked up once, then reused from the shared cache under this
					// fixed number.
					var method = ReflectionCache.methods[1402162071]
					if (method == null) {
						method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
							.getMethod("", Int::class.java, Any::class.java, Any::class.java)
						ReflectionCache.methods[1402162071] = method
					}
					(method as Method).invoke(null, c.code, state, state) as Long
				} catch (e: Throwable) {
					// This unwraps the reflection wrapper so callers get the helper's own
					// exception.
					throw e.cause ?: e
				}
				// Every value is XORed with the same mask, built from STRING_KEY and a second
				// constant.
				values[index] = value xor (STRING_KEY xor 0xee1ef0123c7519ceUL.toLong())
				advance(state)
			}
			val result = CharArray(values.size)
			// The second pass resets the index and steps with advance, just as the first pass did.
			state.index = 0
			while (state.index < chars.size) {
				// toInt().toChar() keeps only the low 16 bits of each value.
				result[state.index] = values[state.index].toInt().toChar()
				advance(state)
			}
			return String(result)
		}

		/** Moves the decryption state to the next character. */
		private fun advance(state: DecryptionState) {
			try {
				var method = ReflectionCache.methods[-1754542114]
				if (method == null) {
					method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methods[-1754542114] = method
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
	}
}
