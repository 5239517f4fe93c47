/*
 * Supplies a composable content lambda that takes a binarySearch scope, a Composer and a changed
 * mask, and emits one addRange.IconCompatParcelizer layout whose content is an
 * NfcUploadContentLambda built from the captured values. Each invocation first checks whether
 * Compose may skip the group. Otherwise it may open a trace section whose label comes from
 * decodeString, emits the layout, and closes the trace. decodeString and decodeBytes build strings
 * from the companion's tables and resolve helper methods by reflection. Each Method is cached in a
 * shared map under a fixed integer key, so later calls skip the lookup.
 */
package o

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the screen's state holders and flags and forwards all nineteen of them to
 * NfcUploadContentLambda in a different order, with reader moved after pair. reader is also passed
 * on its own to the outer layout call.
 */
internal class ComposeScreenLambda(
    private val reader: readError,
    private val uploadState: isOnlyOneDocAvailable<uploadData>,
    private val owner: ASN1OctetString,
    private val repository: NfcDataRepositoryCompanion,
    private val errorState: CreatePublicKeyCredentialException<ASN1OctetString.ActivityViewModelLazyKt>,
    private val enabledState: CreatePublicKeyCredentialException<Boolean>,
    private val readState: isOnlyOneDocAvailable<LiveVideoUploadserializer>,
    private val itemsState: isOnlyOneDocAvailable<List<getShouldInterruptImageRecoverableErrorannotations>>,
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val restoreError: CreateRestoreCredentialDomException,
    private val pair: Pair<Boolean, Int>,
    private val flag: Boolean,
    private val writeState: isOnlyOneDocAvailable<LiveVideoUploadCompanion>,
    private val boolState: isOnlyOneDocAvailable<Boolean>,
    private val listState: isOnlyOneDocAvailable<List<getNfcKeyannotations>>,
    private val flag2: Boolean,
    private val context: Context,
    private val resultState: CreatePublicKeyCredentialException<getShouldInterruptImageRecoverableErrorannotations>,
    private val flag3: Boolean
) : (binarySearch, Composer, Int) -> Unit {
    override fun invoke(search: binarySearch, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6, and only a result of exactly 16 allows
        // skipping. For example, changed = 0x10 or 0x12 gives 16 and can skip when the composer is
        // skipping, while 0x11 gives 17 and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built only while a trace is being recorded, so ordinary frames pay no
        // reflection or string-building cost.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // byteIndexed is never written here, so it keeps its initial true and this call takes
            // the byte-indexed branch, with 127 as the offset.
            decodeString(null, 127, null, byteArrayOf(), out)
            // decodeString returns through a one-element array, so the label is read back from
            // out[0] and interned.
            traceEventStart(-1512526623, changed, -1, (out[0] as String).intern())
        }
        val spec = accessmergedWriteObserver.IconCompatParcelizer(
            LayoutSpec.BASE
        )
        val placement = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // The two trailing integers follow the Compose convention of passing change and default
        // masks after the composer.
        addRange.IconCompatParcelizer(
            spec, reader, null, false, null, placement, null, false,
            NfcUploadContentLambda(
                uploadState, owner, repository, errorState, enabledState,
                readState, itemsState, observer, restoreError, pair,
                reader, flag, writeState, boolState, listState,
                flag2, context, resultState, flag3
            ),
            composer, 196614, 220
        )
        // Closes the trace section opened before the layout call, under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedKey: Int = 54
        /**
         * stepIndex and stepState are rewritten modulo 128 while decoding, and their parity
         * decides where the byte-indexed loop starts writing.
         */
        private var stepIndex: Int = 0
        private var stepState: Int = 1
        /**
         * When non-null, each char is first mapped through a reflectively found static method.
         * When null, the table stays null and the chars!! reads below fail.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * keyShift is passed through a second reflective method, and the resulting intValue is
         * subtracted from every output character.
         */
        private var keyShift: Int = -1975575544
        // Select which index array decodeString reads from
        private var charIndexed: Boolean = true
        private var byteIndexed: Boolean = true

        // Builds a string by reading the character table in reverse index order; the helper
        // methods it needs are resolved reflectively and cached under fixed keys.
        private fun decodeString(order: IntArray?, i: Int, key: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // dg holds the length (IconCompatParcelizer) and cursor (write) shared by the loops
            // below, and it is handed twice to a reflective step method.
            val dg = getDg7()
            val source = keyChars
            val chars: CharArray?
            if (source != null) {
                val result = CharArray(source.size)
                for (i1 in source.indices) {
                    val step = stepIndex + 57
                    stepState = step % 128
                    try {
                        val os1 = arrayOf<Any?>(source[i1].code)
                        // The lookup runs once per key. On a cache miss the method name is built
                        // by decodeBytes and resolved on the class returned by
                        // getDg9.ActivityViewModelLazyKt.
                        var o1 = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (o1 == null) {
                            val methodOwner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val b = encodedData.size.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes((-1).toByte(), b.toInt(), (b - 4).toByte().toShort(), os2)
                            o1 = methodOwner.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, o1)
                        }
                        result[i1] = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces the target method's own exception rather
                        // than the InvocationTargetException wrapper added by Method.invoke.
                        // Exceptions without a cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                }
                chars = result
            } else {
                chars = source
            }
            val shift = keyShift
            val intValue = try {
                val os1 = arrayOf<Any?>(shift)
                var o1 = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (o1 == null) {
                    val methodOwner = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val b = (-1).toByte()
                    val b1 = (b + 4).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(b, b1.toInt(), (b1 - 3).toByte().toShort(), os2)
                    o1 = methodOwner.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (th2: Throwable) {
                throw th2.cause ?: th2
            }

            // byteIndexed selects the byte-array path. Otherwise charIndexed selects the key char
            // array, and when both are false the int order array is used.
            if (!byteIndexed) {
                if (charIndexed) {
                    dg.IconCompatParcelizer = key!!.size
                    val result = CharArray(dg.IconCompatParcelizer)
                    dg.write = 0
                    while (dg.write < dg.IconCompatParcelizer) {
                        val step = stepIndex + 41
                        stepState = step % 128
                        // The output is filled back to front. Position write reads
                        // key[length-1-write], subtracts i from its code, indexes chars with that,
                        // then subtracts intValue. For a 3-char key, write 0 reads key[2] and
                        // write 2 reads key[0].
                        result[dg.write] = (chars!![key[dg.IconCompatParcelizer - 1 - dg.write].code - i].code - intValue).toChar()
                        // write is not advanced in this loop body; dg is handed to the reflective
                        // call on each pass.
                        try {
                            val os1 = arrayOf<Any?>(dg, dg)
                            var o1 = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                            if (o1 == null) {
                                val methodOwner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                val b = (-1).toByte()
                                val b1 = (b + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1.toInt(), b1.toShort(), os2)
                                o1 = methodOwner.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                dg.IconCompatParcelizer = order!!.size
                val result = CharArray(dg.IconCompatParcelizer)
                dg.write = 0
                while (dg.write < dg.IconCompatParcelizer) {
                    // In the int-order path the cursor advances here directly, and each index is
                    // the order entry minus i.
                    result[dg.write] = (chars!![order[dg.IconCompatParcelizer - 1 - dg.write] - i].code - intValue).toChar()
                    dg.write++
                }
                out[0] = String(result)
                return
            }

            // An odd step starts writing at index 1, so result[0] keeps the zero char, while an
            // even step starts at 0. For example, stepState at its initial 1 gives step 26, which
            // is even.
            val step = stepState + 25
            stepIndex = step % 128
            val result: CharArray
            if (step % 2 != 0) {
                dg.IconCompatParcelizer = bytes!!.size
                result = CharArray(dg.IconCompatParcelizer)
                dg.write = 1
            } else {
                dg.IconCompatParcelizer = bytes!!.size
                result = CharArray(dg.IconCompatParcelizer)
                dg.write = 0
            }
            while (dg.write < dg.IconCompatParcelizer) {
                // Here the byte is added to i instead of subtracted, so negative bytes index below
                // i.
                result[dg.write] = (chars!![bytes[dg.IconCompatParcelizer - 1 - dg.write] + i].code - intValue).toChar()
                try {
                    val os1 = arrayOf<Any?>(dg, dg)
                    var o1 = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (o1 == null) {
                        val methodOwner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val b = (-1).toByte()
                        val b1 = (b + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toInt(), b1.toShort(), os2)
                        o1 = methodOwner.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Produces s*3+1 chars. The first byte is i+97, and each later byte adds the next
         * encodedData entry, starting at index b+5, to a running sum truncated to a byte.
         */
        private fun decodeBytes(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            var x: Int = i + 97
            var y: Int = b + 4
            // A negative s such as -1 gives size -2, which makes the ByteArray allocation throw.
            val size = s * 3 + 1
            val source = encodedData
            val data = ByteArray(size)
            var i2: Int
            if (source == null) {
                i2 = 0
                x = size + x
            } else {
                i2 = 0
            }
            while (true) {
                data[i2] = x.toByte()
                // The pre-increment test stops after exactly size bytes, so encodedData is read
                // size-1 times. A table too short for that throws ArrayIndexOutOfBoundsException.
                if (++i2 == size) break
                y++
                x += source[y]
            }
            // each byte becomes the char with the same low eight bits
            out[0] = String(CharArray(data.size) { (data[it].toInt() and 0xFF).toChar() })
        }
    }
}
