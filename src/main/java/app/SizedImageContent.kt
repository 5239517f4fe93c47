/*
 * Supplies a five-argument lambda whose call renders one composable item: invoke casts its untyped
 * arguments and hands them to content, which passes them on to advanceruntime_release.write
 * together with values built from 52.0f and generateActivityResultKey. While a Compose trace is
 * running, content wraps that call in traceEventStart and traceEventEnd, and gets the trace label
 * from decryptText. decryptText turns pairs of ints into chars through rounds keyed by table. Each
 * entry of table first goes through a static method found by reflection and cached in
 * ReflectionCache, and decodeTable builds that method's name. The companion's counters sequence
 * and counter are shared mutable state that invoke, content and the second init block rewrite
 * modulo 128.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0
import o.Frame
import o.OnfidoPresenterPresenterAssistedFactory
import o.SnapshotContextElementDefaultImpls
import o.accessmergedWriteObserver
import o.advanceruntime_release
import o.generateActivityResultKey
import o.getTransactionExecutor
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

/** @noinspection ALL*/
internal class SizedImageContent internal constructor() :
    kotlin.jvm.internal.Lambda<Any?>(5),
    Frame {

    /**
     * Entry point for callers that see the object as a plain five-argument function. Each argument
     * is cast to the type content expects, so a wrong type fails here with ClassCastException. p5
     * may be any Number, because it is narrowed with toInt.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        // With counter at its start value 1 this gives 58, so sequence becomes 58. The modulo
        // keeps both counters within 0..127.
        val i = counter + 57
        sequence = i % 128
        content(
            p1 as SnapshotContextElementDefaultImpls,
            p2 as OnfidoPresenterPresenterAssistedFactory.read,
            p3 as CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            p4 as Composer?,
            (p5 as Number).toInt(),
        )
        // invoke always returns Unit, as any function that only renders content does.
        val unit = Unit
        val i1 = sequence + 107
        counter = i1 % 128
        return unit
    }

    /**
     * Follows the Compose calling convention: composer is the active Composer, and i is the
     * changed-flags word, which is also passed to traceEventStart as its first dirty value.
     */
    fun content(
        anonymous: SnapshotContextElementDefaultImpls,
        state: OnfidoPresenterPresenterAssistedFactory.read,
        lambda: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
        composer: Composer?,
        i: Int,
    ) {
        // The label is decoded only when a trace is recording, so untraced composition skips the
        // work in decryptText.
        if (isTraceInProgress()) {
            val i1 = counter + 113
            sequence = i1 % 128
            val out = arrayOfNulls<Any>(1)
            decryptText(IntArray(0), 170, out)
            // -598565812 is the fixed trace key for this group, and -1 marks the second dirty word
            // as unused. The decoded label is interned before it is handed to the trace.
            traceEventStart(-598565812, i, -1, (out[0] as java.lang.String).intern())
        }
        // Passes composer through together with the constant flags 25016 and 104, so the callee
        // records its own groups in the caller's composition.
        advanceruntime_release.write(
            lambda,
            null,
            accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(52.0f),
            ),
            null,
            generateActivityResultKey.RemoteActionCompatParcelizer.read(),
            0.0f,
            null,
            composer,
            25016,
            104,
        )
        // The check is repeated rather than remembered, so traceEventEnd is only called when a
        // trace is recording at this point.
        if (isTraceInProgress()) {
            val i1 = sequence + 65
            counter = i1 % 128
            traceEventEnd()
        }
        return
    }

    companion object {
        /**
         * Stays null until initTable runs from the first init block, which comes before instance
         * is created. decryptText relies on it being set, because it dereferences the key array
         * with !!.
         */
        private var table: IntArray? = null

        /**
         * Read by decodeTable at positions derived from its offset argument.
         */
        private val encodedTable = byteArrayOf()

        private const val encodeSeed = 209

        /**
         * The shown code reads seedA but never assigns it, so it stays 0 and fixes the branch
         * choice in decryptText.
         */
        private var seedA = 0

        private var seedB = 1

        /**
         * Together with counter, this is a pair of counters kept in 0..127 that the methods update
         * alternately.
         */
        private var sequence = 0

        private var counter = 1

        init {
            initTable()
        }

        @JvmField
        val instance = SizedImageContent()

        /**
         * Runs after instance is built. counter is 1, so i is 96 and even, and the division branch
         * is not entered at class load.
         */
        init {
            val i = counter + 95
            sequence = i % 128
            if (i % 2 != 0) {
                // This branch always ends in an ArithmeticException.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 23 / 0
            }
        }

        @JvmStatic
        fun initTable() {
            // Replaces any previous key array. decryptText reads table afresh on each call, so a
            // later call to initTable changes the keys for later decodes.
            table = intArrayOf()
        }

        /** Decodes a string packed as pairs of ints, two chars per int. */
        private fun decryptText(
            out: IntArray,
            length: Int,
            result: Array<Any?>,
        ) {
            // state holds index, the position of the current block in out, and left and right, the
            // two 32-bit halves being transformed.
            val state = CipherState()
            val arr = CharArray(4)
            // Two chars come out per input int, so for example 4 ints give room for 8 chars. The
            // result is cut to length chars at the end.
            val arr2 = CharArray(out.size * 2)
            val sense = table
            val keys: IntArray?
            if (sense != null) {
                val size = sense.size
                val unwrapped = IntArray(size)
                for (k in 0 until size) {
                    val value = sense[k]
                    // Each key entry is transformed through a reflectively looked-up static method.
                    unwrapped[k] = try {
                        val args = arrayOf<Any?>(value)
                        // The looked-up Method is cached under a fixed int key, so reflection
                        // resolves it only once per process.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTable(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the real error. Errors raised by reflection itself
                        // have no cause and are rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                keys = unwrapped
            } else {
                keys = sense
            }
            // arr3 is the working key schedule. The rounds index it up to arr3[17], so once out
            // holds any block it needs at least 18 entries.
            val arr3 = IntArray(keys!!.size)
            var sense2 = table
            // The transform is applied a second time to a fresh copy of table, and that copy, not
            // keys, is what fills arr3.
            if (sense2 != null) {
                val size = sense2.size
                val unwrapped = IntArray(size)
                for (k in 0 until size) {
                    val value = sense2[k]
                    unwrapped[k] = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTable(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                sense2 = unwrapped
            }
            System.arraycopy(sense2, 0, arr3, 0, arr3.size)
            state.index = 0
            val i1 = seedA + 91
            // seedA is 0, so seedB becomes 91.
            seedB = i1 % 128
            // Each pass reads out[index] and out[index + 1], so one block uses two ints.
            outer@ while (state.index < out.size) {
                arr[0] = (out[state.index] shr 16).toChar()
                arr[1] = out[state.index].toChar()
                arr[2] = (out[state.index + 1] shr 16).toChar()
                arr[3] = out[state.index + 1].toChar()
                // The high and low chars are joined back into the full 32-bit values of the two
                // source ints.
                state.left = (arr[0].code shl 16) + arr[1].code
                state.right = (arr[2].code shl 16) + arr[3].code
                CipherState.write(arr3)
                var i2 = 0
                while (true) {
                    // After 16 rounds the halves are swapped back, mixed with arr3[16] and
                    // arr3[17], and written as four chars starting at index * 2.
                    if (i2 >= 16) {
                        val i3 = state.left
                        state.left = state.right
                        state.right = i3
                        state.right = state.right xor arr3[16]
                        state.left = state.left xor arr3[17]
                        arr[0] = (state.left ushr 16).toChar()
                        arr[1] = state.left.toChar()
                        arr[2] = (state.right ushr 16).toChar()
                        arr[3] = state.right.toChar()
                        CipherState.write(arr3)
                        arr2[state.index * 2] = arr[0]
                        arr2[state.index * 2 + 1] = arr[1]
                        arr2[state.index * 2 + 2] = arr[2]
                        arr2[state.index * 2 + 3] = arr[3]
                        // Advances the state to the next block.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(1839068945)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1839068945, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue@outer
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // seedA stays 0, so i3 is 7, which is odd. The i2 += 8 branch is therefore
                        // skipped, and every round takes the path below and steps i2 by one.
                        val i3 = seedA + 7
                        seedB = i3 % 128
                        if (i3 % 2 == 0) {
                            state.left = state.left xor arr3[i2]
                            val mixed = CipherState.write(state.left)
                            val next = try {
                                val args = arrayOf<Any?>(state, mixed, state, state)
                                var method = ReflectionCache.methods.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod(
                                            "",
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                        )
                                    ReflectionCache.methods.put(-1961624268, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            state.left = state.right
                            state.right = next
                            i2 += 8
                            continue
                        }
                        // One round: left is mixed with subkey arr3[i2], then passed through
                        // CipherState.write and the reflected method to give the new right half,
                        // while the old right half becomes left.
                        state.left = state.left xor arr3[i2]
                        val mixed = CipherState.write(state.left)
                        val next = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod(
                                        "",
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                    )
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = next
                        i2++
                    }
                }
            }
            // Only the first length chars are kept, and any extra decoded chars are dropped.
            result[0] = arr2.concatToString(0, length)
        }

        /** Builds a short string from the encoded byte table. */
        private fun decodeTable(
            offset: Int,
            count: Short,
            base: Int,
            out: Array<Any?>,
        ) {
            // The first output byte is this start value. Each later byte subtracts the next
            // encodedTable entry, starting at index 4 - offset * 4.
            var value = 103 - base * 3
            var index = 3 - offset * 4
            // The output has count * 4 + 1 bytes. With count 0 that is one byte, so the loop
            // stores the start value and returns before it reads encodedTable.
            val size = count * 4 + 1
            val bytes = encodedTable
            var pos = -1
            val bArr = ByteArray(size)
            val last = size - 1
            while (true) {
                pos++
                bArr[pos] = value.toByte()
                index++
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has size chars.
                    out[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes[index]
            }
        }
    }
}
