/*
 * Builds a flow that fills a mutable holder from two sources, one giving a card and one giving a
 * string, then uses the card in a write call and turns the outcome into a getBreakdown result. The
 * holder is created reflectively with both fields null, and each source's lambda sets one field.
 * In switchMap, both fields are read with !!, so both must be set by then. Success maps to the
 * card and string pair; an error is routed through trackFlowInitiatedEvents.read with the same
 * pair and COMPUTED.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class DSTU7624CBC128 @CapturePresenterstartLivenessProcessing2 constructor(
    private val getECImplicityCa: getEcImplicitlyCa,
    private val isPoaUiEnabledUseCase: getInternalCRL
) : onFaceCapturePermissionGranted<DSTU7624AlgParamGen256, WelcomeScreenOptions>() {

    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<WelcomeScreenOptions> =
        showWelcomeScreen(ActivityViewModelLazyKt::class.java.newInstance(), false).run {
            IconCompatParcelizer(
                shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer {
                    // The lambda below writes the card only when the value is non-null, so a null
                    // emission leaves any earlier card in place.
                    InternalDocSide.ActivityViewModelLazyKt.read()
                        .RemoteActionCompatParcelizer(this@DSTU7624CBC128.ActivityViewModelLazyKt().ActivityViewModelLazyKt())
                }
            ) { singleSessionState, localNfcData -> localNfcData?.let { singleSessionState.IconCompatParcelizer(it) } }
            // Unlike the card, the string is written as received, so a null here clears a string
            // set earlier.
            IconCompatParcelizer(
                shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer { getECImplicityCa.Cancellable() }
            ) { singleSessionState, mcn -> singleSessionState.read(mcn) }
        }.switchMap { memoizedSuccessful ->
            val localNfcData = memoizedSuccessful.read()!!

            // The read result is cast to String, so any other type throws ClassCastException; the
            // last argument is the current time truncated to its low 32 bits by toInt().
            isPoaUiEnabledUseCase.write(
                SHA1SHA1Mac.read(
                    arrayOf<Any?>(localNfcData),
                    1096480039,
                    -1096480036,
                    System.currentTimeMillis().toInt()
                ) as String
            )
                .map {
                    getBreakdown.ActivityViewModelLazyKt(
                        memoizedSuccessful.read()!!,
                        memoizedSuccessful.RemoteActionCompatParcelizer()!!
                    )
                }
                .switchError {
                    // The error branch rebuilds the same card and string pair as the success
                    // branch and passes it on with COMPUTED.
                    trackFlowInitiatedEvents.read(
                        getBreakdown.ActivityViewModelLazyKt(
                            memoizedSuccessful.read()!!,
                            memoizedSuccessful.RemoteActionCompatParcelizer()!!
                        ),
                        shouldShowDocumentSelection.COMPUTED
                    )
                }
        }

    // The constructor arguments are not stored; both fields start out null.
    class ActivityViewModelLazyKt(card: MatrixHCECard?, s: String?) : skipNfcScanStep {
        private var cardRef: MatrixHCECard? = null
        private var s: String? = null

        constructor() : this(null, null)

        fun read(s: String?) {
            this.s = s
        }

        fun IconCompatParcelizer(card: MatrixHCECard?) {
            cardRef = card
        }

        /**
         * True only once both setters have stored non-null values; for example, a card with no
         * string yet gives false.
         */
        override fun ActivityViewModelLazyKt(): Boolean = cardRef != null && s != null

        fun RemoteActionCompatParcelizer(): String? = s

        fun read(): MatrixHCECard? = cardRef

        override fun toString(): String {
            return StringBuilder(decode(charArrayOf(), 54541).intern()).append(cardRef)
                .append(decode(charArrayOf(), 65519).intern()).append(s)
                .append(decode(charArrayOf('\u2c30'), 34057).intern())
                .toString()
        }

        /**
         * Equality compares both current field values, so two holders are equal when they hold the
         * same card and string.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityViewModelLazyKt) return false
            return cardRef == other.cardRef && s == other.s
        }

        /**
         * The hash follows the current fields and changes whenever a setter runs; with both fields
         * null it is 0.
         */
        override fun hashCode(): Int = (cardRef?.hashCode() ?: 0) * 31 + (s?.hashCode() ?: 0)

        companion object {
            private const val STRING_KEY = -4929106584627300905L

            // Decodes an obfuscated string literal; the per-character transform is looked up reflectively.
            private fun decode(chars: CharArray, key: Int): String {
                // The state carries the key in read and the loop index in write; with an empty
                // array both loops are skipped and no reflective lookup happens.
                val state = getDg3()
                state.read = key
                val values = LongArray(chars.size)
                state.write = 0
                while (state.write < chars.size) {
                    val index = state.write
                    val c = chars[state.write]
                    val value = try {
                        // The Method is cached in a shared map under a fixed key, so the
                        // reflective lookup happens once and is reused afterwards.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // underlying exception.
                        throw e.cause ?: e
                    }
                    // Each value is XORed with a mask built from two fixed constants.
                    values[index] = value xor (STRING_KEY xor 0xee1ef0123c7519ceuL.toLong())
                    // This loop ends only if advance moves state.write forward.
                    advance(state)
                }
                val decoded = CharArray(values.size)
                // The index is reset to 0 so the second pass starts over the same positions.
                state.write = 0
                while (state.write < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each value.
                    decoded[state.write] = values[state.write].toInt().toChar()
                    advance(state)
                }
                return String(decoded)
            }

            // Moves the decoding state on to the next character.
            private fun advance(state: getDg3) {
                // Uses the same cache-then-invoke and cause-unwrapping pattern as the
                // per-character call in decode.
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
