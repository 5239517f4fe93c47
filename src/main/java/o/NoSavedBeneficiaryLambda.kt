/*
 * A Compose content lambda that, when invoked, draws an empty-state message. The message comes
 * from the accounts_no_saved_any_beneficiary_text string resource and the
 * ic_type_no_saved_beneficiares drawable, passed to EmptyStateViews.emptyMessage. The generic
 * three-argument invoke casts its arguments to ContentScope, Composer and an Int of change flags
 * and forwards them to the typed invoke. The companion holds one shared INSTANCE plus counters and
 * key characters; the counters are advanced modulo 128 on several calls and their parity picks
 * between branches. When tracing is active, the trace section name comes from decodeString, which
 * runs rounds over character pairs through a reflectively resolved method cached in
 * ReflectionCache.methodCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class NoSavedBeneficiaryLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    public companion object {
        private var charA: Char = '\u0000'

        private var charB: Char = '\u0000'

        private var charC: Char = '\u0000'

        private var charD: Char = '\u0000'

        private val encodedBytes: ByteArray = byteArrayOf()

        private val tableSize: Int = 34

        private var sequenceIndex: Int = 0

        private var nextSequenceIndex: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * Sets the four key characters read by decodeString, then seeds stateA from stateB: 1 + 85
         * = 86, and 86 % 128 = 86.
         */
        init {
            charD = '\u0854'
            charC = '\u72a2'
            charB = '\u5e3d'
            charA = '\uab91'

            val i3: Int = NoSavedBeneficiaryLambda.stateB + 85
            NoSavedBeneficiaryLambda.stateA = i3 % 128
        }

        /**
         * The class has no instance fields, so callers can share this one object instead of
         * allocating new ones.
         */
        @JvmField
        val INSTANCE: NoSavedBeneficiaryLambda = NoSavedBeneficiaryLambda()

        // Builds a string from the bytes of encodedBytes, starting from a value derived from the arguments.
        private fun decodeBytes(s: Short, i: Int, i2: Int, objArr: Array<Any?>) {
            // The output holds i * 2 + 1 bytes. The first byte is 72 - s * 3, and each later byte
            // subtracts the next encodedBytes value, read from index 4 - i2 * 3 onward. For
            // decodeBytes(0, 0, 0, ...), i4 = 1 and i7 = 0, so the loop returns after writing the
            // first byte and never reads encodedBytes.
            var i3: Int = 4 - (i2 * 3)
            val i4: Int = (i * 2) + 1
            val bArr: ByteArray = NoSavedBeneficiaryLambda.encodedBytes
            var i5: Int = 72 - (s * 3)
            val bArr2: ByteArray = ByteArray(i4)
            val i7: Int = i4 - 1
            var i6: Int = 0

            if (bArr == null) {
                i5 = i3 + -i5
                i3++
            }

            // Each pass stores the running value before checking for the last slot, so exactly i4
            // bytes are written. ISO-8859-1 maps each byte to one character.
            while (true) {
                bArr2[i6] = i5.toByte()
                if (i6 == i7) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val i10: Byte = bArr[i3]
                i6++
                i5 += -i10
                i3++
            }
        }

        // Decodes the characters pair by pair; each half-round is computed by a reflectively resolved method.
        private fun decodeString(cArr: CharArray, i: Int, objArr: Array<Any?>) {
            var i3: Int
            var i4: Int
            val cursor: DecodeCursor = DecodeCursor()
            val cArr2: CharArray = CharArray(size = cArr.size)
            cursor.index = 0
            val cArr3: CharArray = CharArray(size = 2)
            // Each outer pass handles the two characters at cursor.index and writes the results to
            // the same two positions of cArr2.
            while (cursor.index < cArr.size) {
                val i2: Int = NoSavedBeneficiaryLambda.sequenceIndex + 45
                NoSavedBeneficiaryLambda.nextSequenceIndex = i2 % 128
                // The parity of sequenceIndex + 45 decides whether the inner loop starts at round
                // 0 or round 1, which gives 16 or 15 rounds.
                if (i2 % 2 == 0) {
                    cArr3[0] = cArr[cursor.index]
                    cArr3[1] = cArr[cursor.index + 1]
                    i3 = 0
                    i4 = 58224
                } else {
                    cArr3[0] = cArr[cursor.index]
                    cArr3[1] = cArr[cursor.index / 1]
                    i3 = 1
                    i4 = 58224
                }
                val i5: Int = NoSavedBeneficiaryLambda.nextSequenceIndex + 121
                NoSavedBeneficiaryLambda.sequenceIndex = i5 % 128

                // Each round first recomputes the second character from the first, using charB and
                // charA. It then recomputes the first from the new second, using charD and charC.
                // i4 starts at 58224 and drops by 40503 per round, so after round one it is 17721.
                while (i3 < 16) {
                    val i6: Int = NoSavedBeneficiaryLambda.nextSequenceIndex + 69
                    NoSavedBeneficiaryLambda.sequenceIndex = i6 % 128
                    val c: Char = cArr3[1]
                    val mixed: Int = (cArr3[0].code + i4) xor ((cArr3[0].code shl 4) +
                            (NoSavedBeneficiaryLambda.charB.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted: Int = cArr3[0].code ushr 5
                    val firstKey: Char = NoSavedBeneficiaryLambda.charA
                    cArr3[1] = try {
                        // The method is resolved once through loadClass and getMethod, then stored
                        // under a fixed key so later rounds and pairs skip the reflective lookup.
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c.code, mixed, shifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // exception; without a cause, the reflection failure itself propagates.
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    val c1: Char = cArr3[0]
                    val mixed1: Int = (cArr3[1].code + i4) xor ((cArr3[1].code shl 4) +
                            (NoSavedBeneficiaryLambda.charD.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted1: Int = cArr3[1].code ushr 5
                    val secondKey: Char = NoSavedBeneficiaryLambda.charC
                    cArr3[0] = try {
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c1.code, mixed1, shifted1, secondKey.code) as Char
                    } catch (e: Throwable) {
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    i4 -= 40503
                    i3 += 1
                }
                cArr2[cursor.index] = cArr3[0]
                cArr2[cursor.index + 1] = cArr3[1]
                // Advances the cursor to the next pair.
                try {
                    // On first use, the method name is built by decodeBytes and the lookup is
                    // cached under its own key, separate from the round method's key.
                    var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner: Class<*> = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first i characters of the decoded buffer go into the result string.
            objArr[0] = String(chars = cArr2, offset = 0, length = i)
        }
    }

    /**
     * Entry point that Compose calls through Function3. p3 arrives boxed, so it is cast to Number
     * and converted to Int before reaching the typed invoke, and Unit is returned. stateB is
     * refreshed from stateA on each call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i4: Int = NoSavedBeneficiaryLambda.stateA + 97
        NoSavedBeneficiaryLambda.stateB = i4 % 128
        if (i4 % 2 != 0) {
            invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            return Unit
        }
        invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        (null as Array<Any?>?)!!.size
        return Unit
    }

    public fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // 0x51 masks bits 0, 4 and 6 of the change flags. Equality with 16 means only bit 4 is set
        // among them; for example, changed = 16 gives 16, but changed = 17 gives 17. Only in that
        // case, and only while the composer reports skipping, is the group skipped and nothing
        // drawn.
        if ((changed and 0x51) == 16) {
            val i2: Int = NoSavedBeneficiaryLambda.stateB + 61
            NoSavedBeneficiaryLambda.stateA = i2 % 128
            if (i2 % 2 == 0) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                val skipping: Boolean = composer.skipping
                val quotient: Int = 55 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // A trace section opens only while tracing is active. It uses a fixed key, passes changed
        // through, passes -1 for the second flags argument, and uses the interned name built by
        // decodeString.
        if (isTraceInProgress()) {
            val cArr: CharArray = charArrayOf()
            val objArr: Array<Any?> = arrayOfNulls<Any>(1)
            decodeString(cArr, 161, objArr)
            traceEventStart(-1595940214, changed, -1, (objArr[0] as String).intern())
        }
        // The string resource is resolved within the current composition, and 0 is passed as the
        // change flags for both calls.
        EmptyStateViews.emptyMessage(
            ResourceText.stringResource(R.string.accounts_no_saved_any_beneficiary_text, composer, 0),
            R.drawable.ic_type_no_saved_beneficiares, composer, 0)
        // Tracing is checked again before calling traceEventEnd, so a section is closed only when
        // tracing is active.
        if (isTraceInProgress()) {
            val i3: Int = NoSavedBeneficiaryLambda.stateA + 97
            NoSavedBeneficiaryLambda.stateB = i3 % 128
            if (i3 % 2 == 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }
}
