/*
 * Supplies composable content that receives a scope, a Composer and change flags. invoke forwards
 * to RemoteActionCompatParcelizer, which either skips the group when its inputs are unchanged or
 * emits one query.IconCompatParcelizer call. That call's content lambda wraps
 * ASN1OctetStringCustomLambdaContent, which is built from the five captured fields. When tracing
 * is active, the call is bracketed by traceEventStart and traceEventEnd, and the section name is
 * produced by decodeText. The companion holds mutable counters shared by every instance, updated
 * modulo 128 on each call, along with the tables and constants read by decodeText and
 * decodeLiteral.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The five constructor values are only forwarded, unchanged, into the
 * ASN1OctetStringCustomLambdaContent created on each composition, so new state objects take effect
 * only when this lambda is rebuilt.
 */
internal class ASN1OctetStringCustomLambda(
    private val host: ASN1OctetString,
    private val nfcRepository: NfcDataRepositoryCompanion,
    private val uploadState: isOnlyOneDocAvailable<uploadData>,
    private val screenState: CreatePublicKeyCredentialException<ASN1OctetString.ActivityViewModelLazyKt>,
    private val flagState: CreatePublicKeyCredentialException<Boolean>,
) : (checkAndOverwriteUnusedRecordsLocked, Composer, Int) -> Unit {
    /**
     * Compose calls this with the caller's scope and change bits; all rendering work is in
     * RemoteActionCompatParcelizer.
     */
    override fun invoke(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        slotA = (slotB + 15) % 128
        RemoteActionCompatParcelizer(scope, composer, changed)
        val step = slotB + 125
        slotA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun RemoteActionCompatParcelizer(
        scope: checkAndOverwriteUnusedRecordsLocked,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing this content depends on has changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping must jump to the group end so that the slot table stays aligned with the
            // previous composition. For example, changed = 16 masks to 16 and may skip, while
            // changed = 17 masks to 17 and always recomposes.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = slotA + 119
            slotB = step % 128
            val name = arrayOfNulls<Any>(1)
            // The name is computed only while a trace is running, so it costs nothing otherwise;
            // decodeText writes its result into name[0].
            decodeText(charArrayOf(), if (step % 2 == 0) 1 else 0, charArrayOf(), '\u0000', charArrayOf(), name)
            // Interning the name means repeated recompositions pass the same String instance to
            // the tracer.
            traceEventStart(840269999, changed, -1, (name[0] as String).intern())
        }
        // The final mask 27 has bits 0, 1, 3 and 4 set, which matches the four arguments passed as
        // null or 0L.
        query.IconCompatParcelizer(
            null,
            null,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).createFullyDrawnExecutor(),
            0L,
            null,
            getTransactionExecutor.ActivityViewModelLazyKt(0.0f),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer, -528665869, ASN1OctetStringCustomLambdaContent(host, nfcRepository, uploadState, screenState, flagState)),
            composer,
            1769472,
            27
        )
        if (isTraceInProgress()) {
            slotA = (slotB + 71) % 128
            // This closes the section opened above and runs under the same tracing check, so start
            // and end stay paired.
            traceEventEnd()
        }
        val step = slotA + 87
        slotB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal companion object {
        private var counter = 25354.toChar()
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 49
        private var lastIndex: Long = 6904368475505550702L
        private var nextIndex: Int = 1657103114
        private var slotA: Int = 0
        private var slotB: Int = 1
        private const val XOR_MASK: Long = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string literal into out[0], using reflectively resolved helpers
        private fun decodeText(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // state carries the running index and the last value produced by the reflective
            // helpers, so it must be reset before the loop.
            val state = getDg10()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            // The work is done on copies so the caller's seed and key arrays are never modified.
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < data.size) {
                cursorA = (cursorB + 121) % 128
                var first = 0
                var second = 0
                try {
                    // Resolved Methods are cached in getDg9.addOnMultiWindowModeChangedListener
                    // under fixed integer keys. Reflection lookup therefore happens only on the
                    // first miss, and later iterations and calls reuse the stored Method.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(base, base.toInt(), base.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var otherMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (otherMethod == null) {
                        otherMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, otherMethod)
                    }
                    second = (otherMethod as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps the helper's exception, so the cause is rethrown to
                    // surface the helper's own error rather than the reflection wrapper.
                    throw t.cause ?: t
                }
                // The seed slot is chosen by the running index modulo 4, so it cycles through
                // seedCopy[0..3] in order.
                val mixed = seedCopy[state.IconCompatParcelizer % 4].code * 32718
                val current = keyCopy[first]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val product = seedCopy[second].code * 32718
                val previous = keyCopy[first]
                var next = '\u0000'
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val base = (KEY_SEED and 7).toByte()
                        val length = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(base, length.toInt(), length.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                    }
                    next = (method as Method).invoke(null, product, previous.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Writing back into keyCopy and seedCopy makes each output character depend on
                // every earlier step, so the characters cannot be produced out of order.
                keyCopy[second] = next
                seedCopy[second] = state.RemoteActionCompatParcelizer
                // Each output character is the input character XORed with the updated seed
                // character and three values derived from the companion constants, then truncated
                // to a Char.
                result[state.IconCompatParcelizer] = ((data[state.IconCompatParcelizer].code xor seedCopy[second].code).toLong()
                    xor (lastIndex xor XOR_MASK)
                    xor (nextIndex.toLong() xor XOR_MASK).toInt().toLong()
                    xor (counter.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.IconCompatParcelizer++
            }
            val text = String(result)
            val step = cursorB + 7
            cursorA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The result is returned through out[0] rather than a return value, which matches how
            // both callers read name[0].
            out[0] = text
        }

        // Builds a short member name from encodedBytes into out[0]
        private fun decodeLiteral(base: Byte, lengthSeed: Int, start: Short, out: Array<Any?>) {
            // The starting table index is 4 - start * 2, the first byte is base * 7 + 114, and the
            // length is 1 - lengthSeed * 2.
            val table = encodedBytes
            var index = 4 - start * 2
            var value = base * 7 + 114
            // Both calls in decodeText pass a lengthSeed of 0, so size is 1. The loop stores the
            // single starting value and returns on its first pass without reading the table.
            val size = 1 - lengthSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            val pos0 = 0
            var pos = pos0
            if (table == null) {
                value = last + index
                index++
            }
            while (true) {
                // Each step stores the running value truncated to a byte and then adds the next
                // table delta, so the table holds differences between consecutive bytes.
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length always
                    // equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                pos++
                value += delta
                index++
            }
        }
    }
}
