/*
 * Renders a biometric-consent step and turns its Next event into a navigation output. handleEvent
 * narrows the generic ScreenEvent to the contract's event type. For Next, it decodes a route
 * string through the companion's decrypt and passes a Navigate output to outputHandler. render
 * follows the Compose restart-group protocol: it skips when its input is unchanged, otherwise
 * reads the activity, five text resources and the permission, derives the combined consent flag,
 * and hands header, body and footer lambdas to the shared scaffold. The companion decodes stored
 * literals, resolving helper methods by reflection and caching them in MethodCache under fixed
 * integer keys.
 */
package app

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

public final class BiometricConsentScreen : BaseScreen() {

    override suspend fun handleEvent(event: ScreenEvent): Any? {
        // The cast throws ClassCastException for any ScreenEvent that is not a
        // BiometricConsentContract.Event.
        return handleEvent(event as BiometricConsentContract.Event)
    }

    /**
     * Only Next has an effect; every event, including Next, returns Unit.
     */
    fun handleEvent(event: BiometricConsentContract.Event): Any {
        if (event is BiometricConsentContract.Event.Next) {
            val handler = outputHandler()
            val decoded = arrayOfNulls<Any>(1)
            // decrypt writes its String into slot 0 of the one-element array, so the cast below
            // relies on that slot being filled.
            decrypt(67, 26, charArrayOf(), decoded)
            handler.invoke(BiometricConsentContract.Event.Output.Navigate((decoded[0] as String).intern()))
        }
        return Unit
    }

    override fun render(composer: Composer, changed: Int) {
        // The same key is reused for the trace event below, so group and trace line up.
        val restartComposer = composer.startRestartGroup(1689617952)
        var dirty = changed
        // When the caller has not already settled the bits for this receiver, the composer is
        // asked: 4 marks it changed, 2 marks it unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
        }
        // A masked value of exactly 2 means the receiver is unchanged and the force bit 1 is
        // clear; only then, and only if the composer allows skipping, is the previous output
        // reused.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decrypt(42, 121, charArrayOf(), info)
                traceEventStart(1689617952, dirty, -1, (info[0] as String).intern())
            }
            // The local context must be an Activity; any other context makes the cast throw.
            val context: Activity = restartComposer.consume(ScreenLocals.localContext()) as Activity
            val itAgreementsBiometricConsent: String = TextResources.string(ro.fenbeto.pay.R.string.onboarding_it_agreements_biometric_consent)
            val itAgreementsBiometricConsentNote: String = TextResources.string(ro.fenbeto.pay.R.string.onboarding_it_agreements_biometric_consent_note)
            val itAgreementsBiometricConsentNoteEnd: String = TextResources.string(ro.fenbeto.pay.R.string.onboarding_it_agreements_biometric_consent_note_end)
            val itAgreements: String = TextResources.string(ro.fenbeto.pay.R.string.onboarding_it_agreements)
            val termsAndCond: String = TextResources.string(ro.fenbeto.pay.R.string.onboarding_it_agreements_terms_and_cond2)
            val permission: Permission = restartComposer.consume(PermissionLocals.localPermission())
            // The replaceable group keeps the slot table consistent whether or not the back
            // handler below is emitted.
            restartComposer.startReplaceableGroup(1955166697)
            // Only when this activity is the root of its task does back finish it.
            if (context.isTaskRoot) {
                BackHandlers.backHandler(false, { context.finish() }, restartComposer, 0, 1)
            }
            restartComposer.endReplaceableGroup()
            // All four consents must be given before the screen can be confirmed
            var consentsAccepted = false
            // Each level reads the state afresh and the nesting short-circuits, so later consents
            // are not read once an earlier one is false; a value that is not a Boolean makes the
            // cast throw.
            if ((uiState() as BiometricConsentState).biometricConsent().value() as Boolean) {
                if ((uiState() as BiometricConsentState).biometricConsentNote().value() as Boolean) {
                    if ((uiState() as BiometricConsentState).agreements().value() as Boolean) {
                        if ((uiState() as BiometricConsentState).termsAndConditions().value() as Boolean) {
                            consentsAccepted = true
                        }
                    }
                }
            }
            // The body receives the consent flag and the five strings as read in this composition,
            // so they refresh only when render runs again.
            Scaffolds.screenScaffold(
                null,
                ComposableLambdas.composableLambda(restartComposer, -660825536, BiometricConsentHeader(context, this)),
                null,
                ComposableLambdas.composableLambda(restartComposer, 1142415561, BiometricConsentBody(this, consentsAccepted, permission, itAgreementsBiometricConsent, itAgreementsBiometricConsentNote, itAgreementsBiometricConsentNoteEnd, itAgreements, termsAndCond)),
                ComposableLambdas.composableLambda(restartComposer, -1718586575, BiometricConsentFooter(this)),
                null, false, false, null, null, 0L, null, null, restartComposer, 27696, 0, 8165
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read during this group can invalidate it;
        // otherwise the scope re-invokes render with bit 1 of changed set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            render(nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    public companion object {
        /**
         * Only used to derive decodeName arguments: 155 and 6 is 2, so salted is 2 and offset is
         * 0.
         */
        private const val NAME_SALT = 155
        private val nameBytes: ByteArray? = byteArrayOf()
        private var encodedTable: CharArray? = null
        private var encodedWidth: Char = '\u0000'

        /**
         * Runs once when the companion is first used, so the table and width are set before any
         * decrypt call.
         */
        init {
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            encodedTable = charArrayOf()
            encodedWidth = '\u54b3'
        }

        // Decodes an obfuscated literal with a table cipher over character pairs, then XORs each character
        private fun decrypt(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // The state object carries the pair index, the two characters and their rows and
            // columns, and is passed to the reflected helpers.
            val state = CipherState()
            val table = encodedTable
            val decodedTable: CharArray?
            if (table != null) {
                // A fresh decoded copy is built on each call; encodedTable itself is never
                // changed.
                decodedTable = CharArray(table.size)
                for (position in table.indices) {
                    decodedTable[position] = decodeChar(table[position])
                }
            } else {
                decodedTable = table
            }
            // width is the row length of the character grid, so a cell sits at row * width +
            // column.
            val width = decodeChar(encodedWidth).code
            val result = CharArray(length)
            var count = length
            // With an odd length the last character is not paired and is only shifted by key; for
            // length 5, count becomes 4 and result[4] is data[4] - key.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical characters bypasses the table and is only shifted by
                    // key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            // The first call loads the class and resolves the method by name;
                            // later calls reuse the cached Method.
                            var method = MethodCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's exception, so the cause is rethrown to
                            // surface the original error.
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                var method = MethodCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val salted = (NAME_SALT and 6).toByte()
                                    val offset = (salted - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(salted.toShort(), offset, offset.toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With width 5, row 2 and column 3, for example, the position is 2 * 5
                            // + 3 = 13.
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one step left with wraparound; adding width - 1
                            // keeps the value non-negative, so column 0 with width 5 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        } else {
                            // When row and column both differ, the pair takes the opposite corners
                            // of their rectangle by swapping columns.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in result.indices) {
                // Every output character, including the odd tail and identical pairs, gets the
                // same XOR as a final step.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Maps one encoded character through a reflectively resolved and cached method
        private fun decodeChar(value: Char): Char {
            try {
                var method = MethodCache.methods.get(592732776)
                if (method == null) {
                    val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, 0, 0, name)
                    // The resolved method takes an int and its result is cast to Char.
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name byte table
        private fun decodeName(seed: Short, size: Byte, offset: Short, out: Array<Any?>) {
            // Output length is size * 4 + 1, so size 2 yields 9 bytes and size 0 yields 1.
            val length = size * 4 + 1
            // position is incremented before each read, so the first table byte read is at index 4
            // - offset * 4.
            var position = 3 - offset * 4
            val bytes = nameBytes
            // The first byte is seed + 65 and each later byte is the previous value minus the next
            // table byte; with size 0 the loop returns after one byte and never reads the table.
            var current = seed + 65
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                current = last + -position
            }
            while (true) {
                decoded[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // This constructor with a high byte of 0 maps each byte to the character with
                    // the same unsigned value.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val delta = bytes!![position]
                index = next
                current += -delta
            }
        }
    }
}
