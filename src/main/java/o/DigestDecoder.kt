/*
 * Provides a five-argument function object that casts its untyped arguments and hands them to a
 * composable body, which emits one element through advanceruntime_release.write and, while Compose
 * tracing is active, brackets that call with trace events. The trace label is built at run time by
 * decodeString, which maps a char table through a reflectively found method, undoes a pairwise
 * table substitution over its input and XORs every char with 0x359a. decodeName assembles the
 * names of those reflective methods from a running byte sum, and each Method found is cached in
 * ReflectionCache under a fixed integer key so it is looked up once. The companion counters are
 * shared mutable state advanced modulo 128; the only place one steers control is the parity test
 * in read that picks the label arguments.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A single shared instance, INSTANCE, serves as an arity-5 lambda; it keeps no per-instance state,
 * so all its mutable data lives in the companion.
 */
internal class DigestDecoder internal constructor() : Lambda<Any?>(5), Frame {

    /**
     * Each argument is cast without a check, so a caller passing the wrong type gets a
     * ClassCastException, and changed must be a Number or the conversion to Int fails.
     */
    override fun invoke(scope: Any?, state: Any?, content: Any?, composer: Any?, changed: Any?): Any? {
        val step = endQueryDecryptedKey + 51
        encQueueUpgrade = step % 128
        read(
            scope as SnapshotContextElementDefaultImpls,
            state as OnfidoPresenterPresenterAssistedFactory.State,
            content as CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            composer as Composer?,
            (changed as Number).toInt()
        )
        val next = encQueueUpgrade + 55
        endQueryDecryptedKey = next % 128
        return Unit
    }

    /**
     * Renders the element for the given values; startCommentFooter is forwarded as the trace
     * event's first dirty value.
     */
    fun read(
        enter: SnapshotContextElementDefaultImpls,
        encode: OnfidoPresenterPresenterAssistedFactory.State,
        discardShip: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
        composer: Composer?,
        startCommentFooter: Int
    ) {
        val step = encQueueUpgrade + 29
        endQueryDecryptedKey = step % 128
        if (isTraceInProgress()) {
            val traceStep = endQueryDecryptedKey + 101
            encQueueUpgrade = traceStep % 128
            // The parity of the freshly computed step chooses between two argument sets for
            // decodeString; for example, endQueryDecryptedKey 0 gives traceStep 101, which is odd,
            // so the else branch runs.
            if (traceStep % 2 == 0) {
                val label = arrayOfNulls<Any>(1)
                decodeString(37, 32339, charArrayOf(), label)
                // The decoded label is interned before use, so equal labels share one String
                // instance.
                traceEventStart(-541190286, startCommentFooter, -1, (label[0] as String).intern())
            } else {
                val label = arrayOfNulls<Any>(1)
                decodeString(40, 170, charArrayOf(), label)
                traceEventStart(-541190286, startCommentFooter, -1, (label[0] as String).intern())
            }
        }
        // The content, composer and fixed flag values are passed through unchanged, and nothing is
        // returned to read, so every visible effect comes from this call.
        advanceruntime_release.write(
            discardShip,
            null,
            accessmergedWriteObserver.wrap(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
            null,
            generateActivityResultKey.Defaults.read(),
            0.0f,
            null,
            composer,
            25016,
            104
        )
        // Tracing is tested again instead of remembered from the first check, so traceEventEnd is
        // emitted only while a trace is running.
        if (isTraceInProgress()) {
            val endStep = encQueueUpgrade + 105
            endQueryDecryptedKey = endStep % 128
            traceEventEnd()
        }
    }

    companion object {
        private val methodNameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 150
        /**
         * These four counters are only ever replaced by a sum modulo 128, so they stay in the
         * range 0 to 127.
         */
        private var skipCardLayoutWarningsSync: Int = 0
        private var decodeSteps: Int = 1
        private var endQueryDecryptedKey: Int = 0
        private var encQueueUpgrade: Int = 1

        /**
         * Substitution table read by decodeString; each char is mapped through the reflective
         * method before it is used as the alphabet.
         */
        private var getMinSerializationQueryGuard: CharArray? = null

        /**
         * Seed char that decodeString maps to obtain the table width.
         */
        private var getMinSerializationBlikEncryptFields: Char = '\u0000'

        @JvmField
        val INSTANCE: DigestDecoder

        /**
         * The table and seed are set before INSTANCE exists, so no call on the instance can reach
         * decodeString before they are ready.
         */
        init {
            cleanupCacheDirIfNotCached()
            INSTANCE = DigestDecoder()
            val step = encQueueUpgrade + 119
            endQueryDecryptedKey = step % 128
        }

        internal fun cleanupCacheDirIfNotCached() {
            getMinSerializationQueryGuard = charArrayOf()
            getMinSerializationBlikEncryptFields = '\u54b3'
        }

        // Decodes a string: builds the substitution table, undoes the pairwise substitution, then XORs each char.
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // This holder carries the current pair position, its two chars and their row and
            // column values between the reflective calls and the branches below.
            val state = GetMinSerializationCalendarLike()
            val table = getMinSerializationQueryGuard
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val mapped: Char
                    try {
                        // On a cache miss the owner class is loaded, the method name is decoded
                        // and the one-int-parameter method is resolved and stored, so later chars
                        // reuse it.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), (zero.toInt() or 0x35).toByte(), 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        mapped = (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown and callers see the
                        // original exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    alphabet[i] = mapped
                    i++
                }
                val steps = skipCardLayoutWarningsSync + 27
                decodeSteps = steps % 128
            } else {
                alphabet = table
            }

            val size: Char
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), (zero.toInt() or 0x35).toByte(), 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                // The mapped seed gives the row width used to turn a row and column into a table
                // index.
                size = (method as Method).invoke(null, getMinSerializationBlikEncryptFields.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var count = length
            val output = CharArray(count)
            // With an odd length, the last char has no partner and only has the shift removed; for
            // length 5, count becomes 4 and output[4] is input[4] minus shift.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }

            // Chars are handled two at a time, so position always steps from one even index to the
            // next.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // A pair of identical chars bypasses the table and has the shift removed from
                    // both.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - shift).toChar()
                        output[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // The reflective call receives the state and the width; its result is
                            // compared with secondColumn to choose one of three table cases, each
                            // of which reads the state's row and column fields.
                            val args = arrayOf<Any?>(
                                state, state, size.code, state, state, size.code, state,
                                state, size.code, state, state, size.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero, zero, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, a second reflective call gives the first index,
                        // and the second is row times width plus column; for width 5, row 2 and
                        // column 3 it is 13.
                        if (column == state.secondColumn) {
                            val steps = skipCardLayoutWarningsSync + 103
                            decodeSteps = steps % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, size.code, size.code, state, state,
                                    size.code, size.code, state, size.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val two = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), two, (two - 2).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * size.code + state.secondColumn
                            val secondIndex = state.secondRow * size.code + state.firstColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // The same row moves each column one step left with wraparound; adding
                            // width minus one keeps the value non-negative, so for width 5, column
                            // 0 becomes 4.
                            state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                            state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                            val firstIndex = state.firstRow * size.code + state.firstColumn
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }

            var i = 0
            while (i < output.size) {
                // The XOR runs over every output char, including the odd tail and equal pairs, so
                // it is the last step for all of them.
                output[i] = (output[i].code xor 0x359a).toChar()
                i++
                val steps = decodeSteps + 83
                skipCardLayoutWarningsSync = steps % 128
            }
            // The result goes back through the one-slot array because the function itself returns
            // nothing.
            out[0] = String(output)
        }

        // Decodes a reflective method name from the byte table.
        private fun decodeName(shift: Short, start: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Start index, length and first value all come from the arguments: length is 1 minus
            // three times lengthSeed, so a lengthSeed of -1 gives 4 bytes.
            var index = 3 - shift * 2
            val source = methodNameBytes
            val length = 1 - lengthSeed * 3
            var value = start + 65
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                pos = 0
                value += last
            } else {
                pos = 0
            }
            // Each byte is the running sum so far; after a byte is written, the next table entry
            // is added, so every char is stored as a difference from the one before it.
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes the low 8 bits of a char, as String(byte[], 0) does.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                value += source[index]
            }
        }
    }
}
