/*
 * Drives a credit insurance offer screen. On creation it reads a parcelable from the navigation
 * data, converts it to a product list and, if the list is non-empty, raises a preselection event.
 * handleEvent passes that event to the offer use case, whose callback writes showContent and the
 * offer into state. It also sends amount input events to a validation step that stores the
 * validated field in state. Companion helpers build the navigation key string through static
 * methods that are looked up reflectively and cached by an integer key.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import android.os.Parcelable
import domain.AmountInputField
import domain.AmountInputOptions
import domain.AmountInputValidation
import domain.CreditInsuranceOfferContract
import domain.CreditInsuranceOfferState
import domain.GetCreditInsuranceOfferParams
import domain.GetCreditInsuranceOfferUseCase
import domain.InjectConstructor
import domain.ParcelableConverter
import domain.ReflectionCache
import domain.StateField
import domain.StringCursor
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.math.BigDecimal

class CreditInsuranceOfferViewModel @InjectConstructor constructor(
    private val getCreditInsuranceOfferUseCase: GetCreditInsuranceOfferUseCase,
): ComposeViewModel<CreditInsuranceOfferState, CreditInsuranceOfferContract.Event>() {

	override fun setInitialState(): CreditInsuranceOfferState = CreditInsuranceOfferState()

	/**
	 * super.handleEvent runs before the dispatch, and events other than these two are ignored.
	 */
	override fun handleEvent(event: CreditInsuranceOfferContract.Event){
		super.handleEvent(event)
		when(event){
			is CreditInsuranceOfferContract.Event.ProductsByCategoryPreselected->{
				// The use case gets this view model and a reducer lambda, and the reducer branches
				// on the dispatch check of the result.
				getCreditInsuranceOfferUseCase(
					parameters = GetCreditInsuranceOfferParams(
						protectedLinkData = event.products
					),
					viewModel = this
				) { state, result ->
					if (StateField.dispatch(arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) {
						// In this branch only showContent changes, so any earlier offer stays in
						// state.
						state.copy(
							showContent = StateField(false)
						)

					} else {
						state.copy(
							showContent = StateField(true),
							offer = result
						)
					}
				}
			}
			is CreditInsuranceOfferContract.Event.ValidateAmountInput -> validateInputField(
				event.amountText,
				event.maxCoveredAmount,
				event.currency
			)
			else -> Unit
		}
	}

	override fun onCreate() {
		super.onCreate()
		// If nothing is stored under the built key, onCreate raises no event.
		navData.getParcelable<Parcelable>(decryptString(charArrayOf(), 31219).intern())?.let { parcelable ->
			val productsByCategory = ParcelableConverter.toList(parcelable)
			// An empty list raises no event, so the use case is never called.
			if (productsByCategory.isNotEmpty()) {
				setEvent(
					CreditInsuranceOfferContract.Event.ProductsByCategoryPreselected(
						productsByCategory
					)
				)

			}
		}
	}

	private fun validateInputField(
		inputValue: String,
		maxCoveredAmount: BigDecimal,
		currency: String,
		) {
		setState {
			val options = AmountInputOptions(0, 0, 15)
			// The cast requires the current state to hold an AmountInputField, and any other value
			// throws inside setState.
			val currentField = viewState.value.amountInputField.value as AmountInputField
			// The raw text, the current field and maxCoveredAmount go in with the
			// max-covered-amount error message resource, while the remaining flags and zeros are
			// fixed.
			val validatedField = AmountInputValidation.validate(
				currency, options, false, null, inputValue, currentField, true, null, maxCoveredAmount,
				false, false, null, false, false, 0,
				R.string.credit_insurance_error_message_max_covered_amount_limit, null, 0, 456332
			)
			copy(
				amountInputField = StateField(validatedField)
			)
		}
	}

	private companion object {
		private const val STRING_KEY = 1968826506181914357L

		// Decodes an obfuscated string literal through reflectively resolved helper methods.
		private fun decryptString(encrypted: CharArray, seed: Int): String {
			// cursor.index is shared with advance, so each loop ends only once advance has moved
			// the index to encrypted.size.
			val cursor = StringCursor()
			cursor.seed = seed
			val decoded = LongArray(encrypted.size)
			cursor.index = 0
			while (cursor.index < encrypted.size) {
				val position = cursor.index
				val value = invokeCached(
					1402162071, '\ue275', 3643, 40,
					arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
					encrypted[position].code, cursor, cursor
				) as Long
				// Each value is XORed with a fixed mask made from STRING_KEY and a constant.
				decoded[position] = value xor (STRING_KEY xor -0x11e10fedc38ae632L)
				advance(cursor)
			}
			val chars = CharArray(decoded.size)
			cursor.index = 0
			while (cursor.index < encrypted.size) {
				// Only the low 16 bits of each value survive the conversion to Char.
				chars[cursor.index] = decoded[cursor.index].toInt().toChar()
				advance(cursor)
			}
			return String(chars)
		}

		private fun advance(cursor: StringCursor) {
			invokeCached(
				-1754542114, '\u951e', 3067, 54,
				arrayOf<Class<*>>(Any::class.java, Any::class.java),
				cursor, cursor
			)
		}

		// Resolves the helper method once, caches it by key and rethrows the underlying cause on failure.
		private fun invokeCached(
			key: Int,
			classKey: Char,
			classOffset: Int,
			classLength: Int,
			parameterTypes: Array<Class<*>>,
			vararg args: Any?,
		): Any? {
			try {
				var method = ReflectionCache.methods[key]
				// On the first use of a key, the class is loaded and the method is found, then
				// stored so later calls skip the lookup.
				if (method == null) {
					method = (ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>)
						.getMethod("", *parameterTypes)
					ReflectionCache.methods[key] = method
				}
				return (method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				// Reflection wraps thrown exceptions, so the helper's own exception is rethrown
				// when there is one, otherwise the caught one.
				throw e.cause ?: e
			}
		}
	}
}
