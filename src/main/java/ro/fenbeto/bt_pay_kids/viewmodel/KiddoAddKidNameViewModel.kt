/*
 * Holds the screen state for entering a kid's name. On creation it copies a name-and-relationship
 * value from navigation data into state. Name edits are checked against a pattern and split into
 * words, which decides the error, the character counter and whether Continue is enabled. A load
 * event fetches the phone number and CNP and formats both for display, and a save event starts the
 * save use case. The navigation key, the word separator and the name pattern are all rebuilt at
 * runtime by decryptString, which runs every character through reflectively looked-up methods that
 * share one StringDecoderState.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import shared.AppStrings
import java.lang.reflect.Method
import common.CnpFormatter
import common.DecoderRegistry
import common.GetPhoneNumberAndCnpUseCase
import common.InjectConstructor
import common.KiddoAddKidNameContract
import common.KiddoAddKidNameState
import common.PhoneNumberFormats
import common.PhoneNumberFormatter
import common.PhoneNumberText
import common.SaveNameAndRelationshipParams
import common.SaveNameAndRelationshipUseCase
import common.StringDecoderState
import common.TextFieldState
import common.TextHelpers
import common.TextPattern
import common.UiValue
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R

/**
 * Both use cases are injected, and each is run with this view model as its scope.
 */
class KiddoAddKidNameViewModel @InjectConstructor constructor(
    private val getPhoneNumberAndCnpUseCase: GetPhoneNumberAndCnpUseCase,
    private val saveNameAndRelationshipUseCase: SaveNameAndRelationshipUseCase,
) : ComposeViewModel<KiddoAddKidNameState, KiddoAddKidNameContract.Event, KiddoAddKidNameContract.Effect>() {
    override fun onCreate() {
        super.onCreate()

        // The key is decoded again each time the screen is created; a missing entry leaves the
        // initial state unchanged.
        val nameAndRelationship = navData.getString(
            decryptString(
                charArrayOf(
                    '\ucd7c', '\u3a02', '\u23ab', '\u2b42', '\u10f4', '\u19a9', '\u0128', '\u0ec3', '\u7674', '\u7f0c',
                    '\u64b3', '\u6c2a', '\u55c4', '\u5d41', '\u4a03', '\ub3bc', '\ubb46', '\ua0e4', '\ua98a', '\u911f',
                    '\u9ec6', '\u8669', '\u8fff', '\uf499',
                ),
                63331,
            ).intern()
        )

        // Only a non-null value from navigation data reaches state.
        nameAndRelationship?.let {
            setState {
                copy(
                    nameAndRelationship = UiValue(it),
                )
            }
        }
    }

    override fun setInitialState() =
        KiddoAddKidNameState()

    override fun handleEvent(event: KiddoAddKidNameContract.Event) {
        super.handleEvent(event)

        // Events not matched below fall into the empty else branch and have no effect here.
        when (event) {
            is KiddoAddKidNameContract.Event.NameChanged -> {
                // Non-empty text that fails the pattern is dropped, so the field keeps its
                // previous input and flags.
                if (isValidInput(event.name)) {
                    val words = TextHelpers.splitWords(
                        event.name,
                        arrayOf(decryptString(charArrayOf('\ucd39'), 64499).intern()),
                        0,
                        6,
                    )
                    // The name counts as two words only if a second, non-empty piece exists; text
                    // with one piece gives size 1, so throwError is true and errorResId is set.
                    val containsTwoWords = words.size > 1 && (words[1] as CharSequence).isNotEmpty()

                    setState {
                        copy(
                            nameField = UiValue(
                                TextFieldState(
                                    input = event.name,
                                    throwError = !containsTwoWords,
                                    showSupportingText = containsTwoWords && event.name.isNotEmpty(),
                                    supportingText = if (containsTwoWords) {
                                        // The counter is filled with the current length and 24; a
                                        // nine-character name gives the arguments 9 and 24.
                                        String.format(
                                            AppStrings.get(R.string.characters_counter),
                                            event.name.length,
                                            24,
                                        )
                                    } else {
                                        null
                                    },
                                    errorResId = if (containsTwoWords) {
                                        null
                                    } else {
                                        R.string.bt_pay_kids_name_and_relationship_name_error
                                    },
                                ),
                            ),
                            isContinueEnabled = UiValue(
                                event.name.isNotEmpty() && !TextHelpers.isBlankText(event.name) && containsTwoWords
                            ),
                        )
                    }
                } else if (event.name.isEmpty()) {
                    // Empty input clears the field and hides the error, while isContinueEnabled
                    // keeps its last value.
                    setState {
                        copy(nameField = UiValue(TextFieldState(input = "", throwError = false)))
                    }
                }
            }

            is KiddoAddKidNameContract.Event.LoadPhoneNumberAndCnp -> {
                // The callback receives the loaded pair (phone number first, CNP second) and
                // returns a copy of the state, which acts as the reducer for the result.
                getPhoneNumberAndCnpUseCase.execute(this) { result ->
                    val phoneNumber = result.value.first
                    // The region comes from the country code currently in state, so the phone
                    // formatting depends on that value when the result arrives.
                    val region = viewState.value.countryCode.value
                    val formattedPhoneNumber = PhoneNumberFormatter.Holder.getInstance()
                        .format(phoneNumber, region, PhoneNumberFormats.Style.INTERNATIONAL)
                    val formatter = CnpFormatter.Factory.getInstance()

                    // A null formatted number shows as an empty string, and loading is switched
                    // off in the same copy.
                    copy(
                        isLoading = UiValue(false),
                        phoneNumber = UiValue(PhoneNumberText.toDisplay(formattedPhoneNumber ?: "")),
                        formattedCnp = UiValue(
                            CnpFormatter.call(
                                arrayOf(formatter, result.value.second),
                                1542774913,
                                -1542774913,
                                System.identityHashCode(formatter),
                            ) as String
                        ),
                        cnp = UiValue(result.value.second),
                    )
                }
            }

            is KiddoAddKidNameContract.Event.SaveNameAndRelationship -> {
                // Only the entered name is passed to the save use case.
                saveNameAndRelationshipUseCase.launch(this, SaveNameAndRelationshipParams(event.name))
            }

            else -> {}
        }
    }

    private fun isValidInput(name: String): Boolean {
        // The pattern is decoded and compiled on every call, which means once per keystroke.
        val nameRegex = decryptString(
            charArrayOf('\ucd42', '\ufa63', '\ua302', '\u6832', '\u1134', '\udeb3', '\u87e1', '\u4c84', '\u75ec', '\u22b7', '\uea3c'),
            14107,
        ).intern()
        return TextPattern(nameRegex).matches(name)
    }

    companion object {
        /**
         * Combined with a second constant, this gives the mask XORed onto every decoded value.
         */
        private const val STRING_KEY = -3935916479484603177L

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decryptString(encrypted: CharArray, key: Int): String {
            // The key and index live on a shared state object that the reflective helpers read and
            // advance.
            val state = StringDecoderState()
            state.key = key
            val decoded = LongArray(encrypted.size)
            state.index = 0
            while (state.index < encrypted.size) {
                val position = state.index
                val c = encrypted[state.index]
                val value = try {
                    // The looked-up Method is cached under a fixed int, so reflection resolves it
                    // only on the first call.
                    var method = DecoderRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (DecoderRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // The cause is rethrown, so the helper's own exception surfaces instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = value xor (STRING_KEY xor 0xEE1EF0123C7519CEuL.toLong())
                // Each loop ends only once advance has moved state.index past the last character.
                advance(state)
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            // The second pass resets the index and keeps the low 16 bits of each decoded long as a
            // char.
            while (state.index < encrypted.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves the decoder to the next character.
        private fun advance(state: StringDecoderState) {
            try {
                // The same caching pattern as in decryptString applies, under its own cache slot.
                var method = DecoderRegistry.methodCache[-1754542114]
                if (method == null) {
                    method = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
