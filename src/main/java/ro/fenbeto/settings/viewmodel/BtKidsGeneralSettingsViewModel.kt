/*
 * Drives a settings screen for a child's card. On resume it reads a parcelled card and an
 * enrollment flag from navData and seeds UploadState. It then requests the card's settings options
 * through the same handleEvent path that user events take. Events either change state directly or
 * pass work to use cases, which get this view model and return new state through onSuccess lambdas
 * that copy the current state. Both navigation keys are built at runtime by the companion's
 * decode.
 */
package ro.fenbeto.settings.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import domain.CardModel
import domain.CardModelParceler
import domain.CharDecoder
import domain.EnrollCard3DSecureKiddoUseCase
import domain.EnrollCard3DSecureParams
import domain.GetSettingsOptionParams
import domain.GetSettingsOptionUseCase
import domain.InfoDialog
import domain.InjectConstructor
import domain.ReflectionCache
import domain.Resource
import domain.SaveChildCardNameParams
import domain.SaveChildCardNameUseCase
import o.StringHolder
import o.UploadState
import ro.fenbeto.commons.components.ComposeViewModel

class BtKidsGeneralSettingsViewModel @InjectConstructor constructor(
    private val getSettingsOptionUseCase: GetSettingsOptionUseCase,
    private val saveChildCardNameUseCase: SaveChildCardNameUseCase,
    private val enrollCard3DSecureKiddoUseCase: EnrollCard3DSecureKiddoUseCase,
) : ComposeViewModel<UploadState,
    StringHolder.Event,
    StringHolder.Effect>() {

    /**
     * Assigned only when navData holds the card parcelable; because it is lateinit, reading it
     * before that throws.
     */
    private lateinit var cardModel: CardModel

    override fun setInitialState(): UploadState = UploadState()

    override fun onResume() {
        super.onResume()
        // decode returns nothing and writes the key into slot 0, so a one-element array is passed
        // and read back after the call.
        val cardKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, cardKey)
        // When no parcelable is stored under the key, the whole block is skipped, so no settings
        // load starts and card keeps its initial value.
        navData.getParcelable<Parcelable>((cardKey[0] as String).intern())?.let { parcelable ->
            cardModel = CardModelParceler.fromParcelable(parcelable) as CardModel
            // Going through handleEvent instead of calling the use case directly keeps the load on
            // the same path as user events, including super.handleEvent.
            handleEvent(StringHolder.Event.LoadSettings(cardModel.cardId))
            setState {
                it.copy(
                    card = Resource(cardModel),
                )
            }
        }
        val enrolledKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, enrolledKey)
        // Only a true value sets enrollmentSuccess; a false value leaves the state untouched.
        if (navData.getBoolean((enrolledKey[0] as String).intern())) {
            setState {
                it.copy(
                    enrollmentSuccess = Resource(true)
                )
            }
        }

    }

    override fun handleEvent(event: StringHolder.Event) {
        super.handleEvent(event)
        when (event) {
            is StringHolder.Event.SaveCardName -> {
                // The card id and name come from the event itself, not from cardModel.
                saveChildCardNameUseCase(
                    this,
                    SaveChildCardNameParams(
                        event.cardId,
                        event.cardName
                    )
                )
            }

            is StringHolder.Event.ShowInfoDialog -> {
                // Makes the dialog visible with the event's message and an empty third field.
                setState {
                    it.copy(
                        infoDialog = Resource(
                            InfoDialog(
                                true,
                                event.message,
                                ""
                            )
                        )
                    )
                }
            }

            is StringHolder.Event.DismissInfoDialog -> {
                setState {
                    // Assumes infoDialog already holds data, as ShowInfoDialog sets; the cast
                    // below requires a non-null InfoDialog.
                    val dialog = it.infoDialog.data
                    val currentState =
                        InfoDialog.dispatch(
                            arrayOf<Any?>(dialog),
                            -723238842,
                            723238842,
                            System.identityHashCode(dialog)
                        )
                    val newState = (it.infoDialog
                        .data as InfoDialog<*, *, *>).title
                    // Rebuilds the dialog hidden, with the dispatch result in the message position
                    // and the old title carried over.
                    val yourObj = InfoDialog(
                        false,
                        currentState,
                        newState
                    )
                    it.copy(infoDialog = Resource(yourObj))
                }
            }

            is StringHolder.Event.Enroll3DSecure -> {
                // A result counts as success only when both the dispatch check and result.invoke()
                // are false; on success only enrollmentSuccess changes, to true.
                enrollCard3DSecureKiddoUseCase(
                    this,
                    EnrollCard3DSecureParams(event.pinCode),
                    isSuccess = { result ->
                        !(Resource.dispatch(
                            arrayOf<Any?>(result),
                            324526967,
                            -324526966,
                            System.identityHashCode(result)
                        ) as Boolean) && !result.invoke()
                    },
                    onSuccess = { state, _ ->
                        state.copy(enrollmentSuccess = Resource(true))
                    }
                )
            }

            is StringHolder.Event.LoadSettings -> {
                // The returned options replace settingsOptions wholesale rather than being merged.
                getSettingsOptionUseCase(
                    this,
                    GetSettingsOptionParams(event.cardId),
                    onSuccess = { state, result ->
                        state.copy(settingsOptions = result)
                    }
                )
            }
        }
    }

    private companion object {
        /**
         * XORed with a second constant before prepare, and also passed unchanged to every
         * per-character transform.
         */
        private const val STRING_KEY = -7785977657800127925L

        // Decrypts an obfuscated string literal and stores it in out[0].
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = CharDecoder()
            val decoded = CharDecoder.prepare(STRING_KEY xor 0xC2633718D77256E4UL.toLong(), chars, length)
            // The first four entries act as a repeating mask that is read through index % 4, so
            // work starts at index 4 and those entries are cut from the result.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with its mask entry, then transformed together with its
                // offset past the mask and the key.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Both reflected methods are looked up once and cached under fixed ids, so
                    // later calls skip the reflection lookup.
                    var transform = ReflectionCache.methodCache[-1783642377]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1783642377] = transform
                    }
                    decoded[position] = (transform as Method).invoke(null, mixed, offset, STRING_KEY) as Char
                    var advance = ReflectionCache.methodCache[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause from a failed reflective call so callers see the
                    // underlying error; if there is no cause, the original is rethrown.
                    throw e.cause ?: e
                }
            }
            // Keeps only the characters past the four mask entries.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }

}
