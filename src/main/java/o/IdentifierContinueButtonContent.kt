/*
 * Draws the continue button of the identifier screen as a Compose content lambda. invoke hands off
 * to content, which returns early when Compose reports nothing changed and the composer is
 * skipping. Otherwise content chooses the Active or Inactive style from the current boolean UI
 * state of the identifier's model. It remembers one click handler per identifier and passes the
 * label, 20 dp padding, style and handler to ActionButtons.render. While a trace is recorded, the
 * trace section name comes from decodeString, which runs a sixteen-round block transform over int
 * pairs, using helper methods that it resolves by reflection and caches in ReflectionCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class IdentifierContinueButtonContent(
    private val identifier: IdentifierHolder
) : ContentFunction<ContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The flag argument is not read; only scope, composer and changed reach content.
     */
    override fun invoke(
        scope: ContentScope,
        flag: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // sequenceState and sequenceIndex are companion counters shared by every instance and kept
        // in 0..127 by the modulo; for example, sequenceIndex 1 gives sequenceState 64 here. No
        // shown drawing step reads them.
        sequenceState = (sequenceIndex + 63) % 128
        content(scope, composer, changed)
        sequenceState = (sequenceIndex + 113) % 128
    }

    fun content(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Masks the changed flags with 641 and skips only on exactly 128. For example, changed 128
        // gives 128 and may skip, while changed 129 gives 129 and always composes.
        if ((changed and 641) == 128) {
            sequenceIndex = (sequenceState + 107) % 128
            // Even when the flags allow it, the body is skipped only if the composer is itself
            // skipping; skipToGroupEnd keeps the group structure intact for the caller.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The section name is built only while a trace is recorded, so plain composition never
        // runs decodeString; traceEventEnd below is guarded the same way.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 135, out)
            traceEventStart(
                -1998641642,
                changed,
                -1,
                (out[0] as String).intern()
            )
        }
        val label = StringResources.text(ro.fenbeto.pay.R.string.continue_label)
        val modifier = Spacing.padding(
            UiModifier.DEFAULT as UiModifier,
            Dimensions.dp(20.0f)
        )
        val style: ButtonStyle
        // True gives Active and false gives Inactive; the cast fails if the state holds anything
        // other than a Boolean.
        if ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(this.identifier), -1157186570, 1157186579,
                System.identityHashCode(this.identifier)
            ) as IdentifierModel).uiState().current() as Boolean
        ) {
            style = ButtonStyle.Active
            sequenceIndex = (sequenceState + 93) % 128
        } else {
            style = ButtonStyle.Inactive
        }
        // The replaceable group keeps the remembered click handler in the same slot on each
        // composition.
        composer.startReplaceableGroup(
            1603835088
        )
        val changedIdentifier = composer.changed(this.identifier)
        val identifier = this.identifier
        var rememberedValue = composer.rememberedValue()
        // A new ContinueButtonContentClick is built only on first composition, when nothing is
        // stored yet, or when the identifier changed; otherwise the stored handler is reused, so
        // ActionButtons gets the same onClick object.
        if (changedIdentifier || rememberedValue === Composer.Empty) {
            rememberedValue = ContinueButtonContentClick(identifier)
            composer.updateRememberedValue(rememberedValue)
        }
        val onClick = rememberedValue as Function0<Unit>
        composer.endReplaceableGroup()
        ActionButtons.render(
            label,
            modifier,
            style,
            onClick,
            composer,
            48,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 120
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var sequenceState: Int = 0
        private var sequenceIndex: Int = 1
        private var sequenceStep: IntArray = IntArray(0)

        // Decodes pairs of ints from data into chars and stores a string of the given length in out[0].
        private fun decodeString(
            data: IntArray,
            length: Int,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = sequenceStep
            val firstPass = IntArray(keys.size)
            for (index in keys.indices) {
                cursorB = (cursorA + 11) % 128
                val key = keys[index]
                val value = try {
                    // The int-to-int method is looked up once, with its name from decodeBytes, and
                    // kept in ReflectionCache under a fixed key, so later keys and calls skip the
                    // reflective lookup.
                    var cached = ReflectionCache.methodCache.get(-1907295932)
                    if (cached == null) {
                        val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toShort(), zero, nameOut)
                        cached = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, cached)
                    }
                    (cached as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause passes the callee's own exception up.
                    throw e.cause ?: e
                }
                firstPass[index] = value
            }
            keys = firstPass
            val roundKeys = IntArray(keys.size)
            // Each element of sequenceStep goes through the same cached method, and the results
            // become roundKeys; the rounds below read entries 0 to 17.
            var source = sequenceStep
            cursorB = (cursorA + 63) % 128
            val secondPass = IntArray(source.size)
            var position = 0
            while (position < source.size) {
                val key = source[position]
                val value = try {
                    var cached = ReflectionCache.methodCache.get(-1907295932)
                    if (cached == null) {
                        val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toShort(), zero, nameOut)
                        cached = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, cached)
                    }
                    (cached as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondPass[position] = value
                position++
                cursorB = (cursorA + 113) % 128
            }
            source = secondPass
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Splits the pair into four 16-bit chars and rebuilds two 32-bit halves. For
                // example, data 0x00010002 gives block chars 0x0001 and 0x0002, so left is
                // 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(roundKeys)
                var round = 0
                // In each of the sixteen rounds, left is xored with that round's key and passed
                // through mix and the reflected function; the old right becomes left and the
                // result becomes right.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        var cached = ReflectionCache.methodCache.get(-1961624268)
                        if (cached == null) {
                            cached = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methodCache.put(-1961624268, cached)
                        }
                        (cached as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // After the last round the halves are swapped back and xored with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Writes the halves back as four chars, high half first, the reverse of the split
                // above.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // chars is twice data.size long, so the pair starting at data index i fills chars
                // 2i to 2i+3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances state.index to the next pair
                try {
                    var cached = ReflectionCache.methodCache.get(1839068945)
                    if (cached == null) {
                        cached = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        // Builds a byte string from encodedBytes and stores it in out[0], one char per byte.
        private fun decodeBytes(
            seed: Byte,
            offset: Short,
            start: Byte,
            out: Array<Any?>
        ) {
            val source = encodedBytes
            // The output length is 1 - 2 * seed, so a seed of -2 gives 5 bytes. The first byte is
            // start * 3 + 103, and each later byte subtracts the next source byte from the running
            // value, truncated to a byte.
            val size = 1 - seed * 2
            var value = start * 3 + 103
            var position = offset * 4 + 4
            val result = ByteArray(size)
            var count = 0
            if (source == null) {
                position++
                value += -size
            }
            while (true) {
                result[count] = value.toByte()
                // The loop stops as soon as size bytes are written, so with a size of 1 it reads
                // no source byte at all.
                if (++count == size) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // the string has exactly size chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                position++
                value += -next
            }
        }
    }
}
