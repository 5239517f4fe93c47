/*
 * Builds a Compose lambda that shows a top bar. invoke advances a shared counter and hands the
 * composer and change flags to Content. Content skips when nothing changed. Otherwise it reads a
 * title string from the object returned by BiometricTokenEncryptionResponse.dispatch and remembers
 * a back action built from the held write. It passes both to
 * WorkflowLoadingFragmentOnCreateViewContent.TopBar. When tracing is on, the work sits between
 * traceEventStart and traceEventEnd, with the label made by the companion's decodeString. The
 * companion holds the mutable counters and key chars used by both methods.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 2 with Function2 lets Compose call this object as content taking the composer and
 * the change-flag int.
 */
internal class SelfieCaptureScreenContent(private val write: SelfieCaptureFragmentOnViewCreatedContent) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The sum is reduced modulo 128, so decodeStateB stays in 0..127; for example decodeStateA
        // 30 gives 131 and stores 3.
        val next = decodeStateA + 101
        decodeStateB = next % 128
        if (next % 2 == 0) {
            Content(composer, i)
            (null as Any?)!!.hashCode()
        } else {
            Content(composer, i)
        }
    }

    fun Content(composer: Composer, i: Int) {
        // The low bits of i are the caller's change flags, and 2 after masking with 0xb means
        // nothing changed. If the composer also allows skipping, the whole group is skipped.
        if ((i and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val next = decodeStateB + 119
            decodeStateA = next % 128
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            // decodeString leaves its result in decoded[0], which is interned and used as the
            // trace section name.
            decodeString(encoded, 143, decoded)
            traceEventStart(-496536491, i, -1, (decoded[0] as String).intern())
        }
        val created = this.write
        // dispatch gets the held write and its identity hash. Its result must be both
        // SelfieCaptureState and SelfieCaptureScreenSelfieCaptureResultBack, or a cast throws
        // ClassCastException.
        val title = ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(created),
            -1157186570,
            1157186579,
            System.identityHashCode(created)
        ) as SelfieCaptureState) as SelfieCaptureScreenSelfieCaptureResultBack).read().write() as String
        // The replaceable group keeps the remembered slot at a stable position between
        // recompositions.
        composer.startReplaceableGroup(1018465571)
        // A new ContentAction is made only when write differs from the last composition or the
        // slot is still empty. Otherwise the stored action is reused.
        val changed = composer.changed(this.write)
        val created1 = this.write
        var remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            val action = ContentAction(created1) as () -> Unit
            composer.updateRememberedValue(action)
            remembered = action
        }
        val onBackClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        // Only the title, the back action and the value from
        // SelfieCaptureFragmentViewModelsDefault.instance are real inputs; the other arguments are
        // zero or null.
        WorkflowLoadingFragmentOnCreateViewContent.TopBar(
            0,
            title,
            0.0f,
            onBackClick,
            SelfieCaptureFragmentViewModelsDefault.instance.read(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4069
        )
        // Closes the trace section opened above, under the same isTraceInProgress check.
        if (isTraceInProgress()) {
            val next = decodeStateB + 79
            decodeStateA = next % 128
            if (next % 2 == 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                82 / 0
            }
        }
    }

    private companion object {
        private val stringBytes: ByteArray = byteArrayOf()
        private val stringSeed: Int = 149
        private var sequenceIndex: Int = 0
        private var sequenceMask: Int = 1
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 1
        /**
         * These four chars are mixed into each round of decodeString, two for each half of a pair.
         */
        private var charKeyA: Char = '\u3641'
        private var charKeyB: Char = '\u029f'
        private var charKeyC: Char = '\uad68'
        private var charKeyD: Char = '\u0d09'

        // Decodes an encoded char array two chars at a time, 16 rounds per pair.
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // The cursor's write field indexes the current pair. Nothing in the loop but the
            // reflective call after each pair changes it.
            val decodeCursor = DecodeCursor()
            val chars = CharArray(cs.size)
            decodeCursor.write = 0
            val cs2 = CharArray(2)
            // Input is read two chars at a time, so an odd-length cs would index past its end.
            while (decodeCursor.write < cs.size) {
                sequenceMask = (sequenceIndex + 97) % 128
                cs2[0] = cs[decodeCursor.write]
                cs2[1] = cs[decodeCursor.write + 1]
                // i2 is a round value lowered by 40503 after each of the 16 rounds and fed into
                // both halves of the pair.
                var i2 = 58224
                var i3 = 0
                // Each round first recomputes the second char from the first, then the first from
                // the new second. Both use the same four-int method reached by reflection.
                while (i3 < 16) {
                    val c = cs2[1]
                    val i4 = (cs2[0].code + i2) xor
                        ((cs2[0].code shl 4) + (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val i5 = cs2[0].code ushr 5
                    val c3 = charKeyD
                    cs2[1] = try {
                        // The Method is stored in ReflectionCache.methodCache under a fixed key,
                        // so resolveClass and getMethod run only on the first use.
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *arrayOf<Any>(c.code, i4, i5, c3.code)) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the exception the invoked method threw.
                        throw e.cause ?: e
                    }
                    val c4 = cs2[0]
                    val i6 = (cs2[1].code + i2) xor
                        ((cs2[1].code shl 4) + (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val i7 = cs2[1].code ushr 5
                    val c6 = charKeyB
                    cs2[0] = try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *arrayOf<Any>(c4.code, i6, i7, c6.code)) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i2 -= 40503
                    i3++
                }
                // The finished pair is copied to the same positions in the output.
                chars[decodeCursor.write] = cs2[0]
                chars[decodeCursor.write + 1] = cs2[1]
                try {
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val resolved = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name for this lookup comes from decodeTable rather than a
                        // literal.
                        decodeTable(0, 0, 0.toByte(), name)
                        method = resolved.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *arrayOf<Any>(decodeCursor, decodeCursor))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceMask = (sequenceIndex + 7) % 128
            }
            // Only the first i chars of the output form the result.
            os[0] = String(chars, 0, i)
        }

        // Builds a short string from the byte table.
        @JvmStatic
        private fun decodeTable(sequenceIndex: Int, decodeStateA: Int, decodeStateB: Byte, os: Array<Any?>) {
            // Start index, output length and first value all come from the arguments. For example,
            // decodeStateB 2 gives b = 9 output bytes.
            var index: Int = decodeStateA * 2 + 4
            val b = decodeStateB * 4 + 1
            var i4 = 72 - sequenceIndex * 3
            val bArr = stringBytes
            var index2 = -1
            val bArr2 = ByteArray(b)
            val i7 = b - 1
            if (bArr == null) {
                i4 = i7 + -i4
                index++
            }
            // Each step stores the running value as a byte, then subtracts the next table byte.
            // The loop returns once b bytes are written.
            while (true) {
                index2++
                bArr2[index2] = i4.toByte()
                if (index2 == i7) {
                    // The hibyte constructor maps each byte to a char in 0..255.
                    os[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                i4 += -bArr[index]
                index++
            }
        }
    }
}
