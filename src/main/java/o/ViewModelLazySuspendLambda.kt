/*
 * Runs a stored two-argument suspending block against a stored receiver, using a label-driven
 * state machine in invokeSuspend. invoke(scope, continuation) builds a fresh instance through
 * create and starts it with a Unit success result, and the untyped invoke casts its arguments and
 * delegates to it. The companion holds counters that most methods update modulo 128. It also holds
 * a string decoder that resolves helper methods by reflection and caches them in
 * ReflectionCache.methods under integer keys. invokeSuspend uses that decoder for the message of
 * the error it throws on an unknown label.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The arity passed to BaseSuspendLambda is 2, matching the two-parameter invoke this class
 * implements, and the completion continuation is handed up unchanged.
 */
internal class ViewModelLazySuspendLambda(
    block: Function2<in BlockReceiver, in Continuation<in Unit>, out Any?>,
    receiver: BlockReceiver,
    continuation: Continuation<in ViewModelLazySuspendLambda>?) :
    BaseSuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The cast drops the variance of the constructor parameter, so the block can be called with
     * the receiver and with this instance as its continuation.
     */
    @Suppress("UNCHECKED_CAST")
    internal val block: Function2<BlockReceiver, Continuation<in Unit>, Any?> =
        block as Function2<BlockReceiver, Continuation<in Unit>, Any?>

    /**
     * Each run passes this receiver to the block, and create copies it into every new instance.
     */
    internal val receiver: BlockReceiver = receiver

    /**
     * 0 means the block has not been called yet and 1 means it has; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    internal var label: Int = 0

    /**
     * On label 0 it rethrows a failed result, sets label to 1, then calls the block; on label 1 it
     * only rethrows a failure carried by the resume result. Either way a non-suspended finish
     * yields Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = null
        // These counter updates do not feed into the returned value; the counters wrap into
        // 0..127.
        val step: Int = viewModelsIndex + 59
        viewModelsOffset = step % 128
        // This marker is compared against the block's direct return value to detect that the block
        // suspended.
        val suspended: Any? = SuspendIntrinsics.coroutineSuspended()
        val currentLabel: Int = label
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                val resumeStep: Int = viewModelsOffset + 63
                viewModelsIndex = resumeStep % 128
                // Both branches call getOrThrow, so a failure from the resumed block propagates
                // out of this call in either case.
                if (resumeStep % 2 != 0) {
                    result.getOrThrow()
                    val length: Int = (null as Array<Any?>?)!!.size
                } else {
                    result.getOrThrow()
                }
            } else {
                throw IllegalStateException(decodeString(2.toByte(), 47, charArrayOf()).intern())
            }
        } else {
            result.getOrThrow()
            val function = block
            if (function == null) {
                val nullStep: Int = viewModelsIndex + 69
                viewModelsOffset = nullStep % 128
                return outcome
            }
            // The label is set before the call so that a later resumption of this continuation
            // enters the label 1 branch instead of running the block a second time.
            label = 1
            if (function.invoke(receiver, this) == suspended) {
                // The marker is returned as is, so the caller suspends too and this object is
                // resumed later through invokeSuspend.
                return suspended
            }
        }
        // The block's own return value is discarded, so the lambda always completes with Unit.
        outcome = Unit
        return outcome
    }

    /**
     * A new instance from create gets its own label starting at 0, so repeated calls never share
     * state; the success value Unit is only passed to getOrThrow.
     */
    public operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step: Int = viewModelsOffset + 21
        viewModelsIndex = step % 128
        val outcome: Any?
        if (step % 2 != 0) {
            outcome = (create(scope, continuation) as ViewModelLazySuspendLambda)
                .invokeSuspend(Result.success(Unit))
            val length: Int = (null as Array<Any?>?)!!.size
        } else {
            outcome = (create(scope, continuation) as ViewModelLazySuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }
        return outcome
    }

    /**
     * A p1 that is not a CoroutineScope throws ClassCastException here. The cast of p2 is
     * unchecked because of erasure, so it is not verified at this point.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val step: Int = viewModelsOffset + 13
        viewModelsIndex = step % 128
        val scope: CoroutineScope = p1 as CoroutineScope
        val outcome: Any? = invoke(scope, p2 as Continuation<in Unit>)
        val afterStep: Int = viewModelsIndex + 7
        viewModelsOffset = afterStep % 128
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation: Continuation<Unit> = ViewModelLazySuspendLambda(block, receiver,
            completion as Continuation<in ViewModelLazySuspendLambda>)
        val step: Int = viewModelsIndex + 11
        viewModelsOffset = step % 128
        return continuation
    }

    public companion object {
        private val decodeKey: Int = 13

        /**
         * cursorA and cursorB are updated only by decodeString, each reduced modulo 128.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var viewModelsIndex: Int = 0

        private var viewModelsOffset: Int = 1

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * decodeString passes this through lookupChar to get the key, whose code is used as the
         * width of the substitution table.
         */
        private var encodedChar: Char = '\u54b1'

        /**
         * Each decodeString call maps this table character by character into a new alphabet. If it
         * is null, the alphabet stays null.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Maps a character through a method resolved by reflection and cached under a fixed key.
        private fun lookupChar(value: Char): Char {
            // The method is looked up once and stored under its key, and later calls reuse it. It
            // is invoked statically, with a null receiver, on the character code.
            try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner: Class<*> = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val firstByte: Byte = (-1).toByte()
                    val secondByte: Byte = (firstByte + 1).toByte()
                    method = owner.getMethod(
                        unpackLiteral(firstByte, secondByte, (secondByte.toInt() or 0x35).toByte().toInt()),
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // give callers the original exception.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string by substituting character pairs through a keyed table.
        private fun decodeString(bytesCount: Byte, offset: Int, encoded: CharArray): String {
            var offset: Int = offset
            val defaultBuilder: CipherState = CipherState()
            val table: CharArray? = encodedChars
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    alphabet[index] = lookupChar(table[index])
                }
            } else {
                alphabet = table
            }
            val key: Char = lookupChar(encodedChar)
            val decodedChars: CharArray = CharArray(offset)
            // For an odd length such as 47, index 46 is decoded alone by subtracting bytesCount,
            // and the pair loop then covers indices 0 to 45.
            if (offset % 2 != 0) {
                offset--
                decodedChars[offset] = (encoded[offset].code - bytesCount).toChar()
            }
            if (offset > 1) {
                val step: Int = cursorB + 107
                cursorA = step % 128
                defaultBuilder.cursor = 0
                while (defaultBuilder.cursor < offset) {
                    defaultBuilder.first = encoded[defaultBuilder.cursor]
                    defaultBuilder.second = encoded[defaultBuilder.cursor + 1]
                    if (defaultBuilder.first != defaultBuilder.second) {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(defaultBuilder, defaultBuilder, key.code,
                                defaultBuilder, defaultBuilder, key.code, defaultBuilder, defaultBuilder,
                                key.code, defaultBuilder, defaultBuilder, key.code, defaultBuilder)
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner: Class<*> = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val firstByte: Byte = (-1).toByte()
                                val secondByte: Byte = (firstByte + 1).toByte()
                                method = owner.getMethod(unpackLiteral(firstByte, secondByte, secondByte.toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The result of the reflective call decides between the same-column case
                        // and the row cases below.
                        if (column != defaultBuilder.col1) {
                            if (defaultBuilder.row1 == defaultBuilder.row2) {
                                val rowStep: Int = cursorB + 85
                                cursorA = rowStep % 128
                                // Both columns move one step left, wrapping within the table
                                // width. With a width of 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                defaultBuilder.col2 = (defaultBuilder.col2 + key.code - 1) % key.code
                                defaultBuilder.col1 = (defaultBuilder.col1 + key.code - 1) % key.code
                                val firstIndex: Int = defaultBuilder.row1 * key.code + defaultBuilder.col2
                                val secondIndex: Int = defaultBuilder.row2 * key.code + defaultBuilder.col1
                                decodedChars[defaultBuilder.cursor] = alphabet!![firstIndex]
                                decodedChars[defaultBuilder.cursor + 1] = alphabet[secondIndex]
                            } else {
                                // For different rows, each character keeps its own row and takes
                                // its own column.
                                val firstIndex: Int = defaultBuilder.row1 * key.code + defaultBuilder.col1
                                val secondIndex: Int = defaultBuilder.row2 * key.code + defaultBuilder.col2
                                decodedChars[defaultBuilder.cursor] = alphabet!![firstIndex]
                                decodedChars[defaultBuilder.cursor + 1] = alphabet[secondIndex]
                                val pairStep: Int = cursorA + 63
                                cursorB = pairStep % 128
                            }
                        } else {
                            val columnStep: Int = cursorB + 107
                            cursorA = columnStep % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(defaultBuilder, defaultBuilder, key.code, key.code,
                                    defaultBuilder, defaultBuilder, key.code, key.code, defaultBuilder,
                                    key.code, defaultBuilder)
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner: Class<*> = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val firstByte: Byte = (-1).toByte()
                                    val secondByte: Byte = (firstByte + 1).toByte()
                                    method = owner.getMethod(
                                        unpackLiteral(firstByte, secondByte, (secondByte + 2).toByte().toInt()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                // In the same-column case, the first index comes entirely from
                                // this reflective call, while the second is computed directly
                                // below.
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex: Int = defaultBuilder.row2 * key.code + defaultBuilder.col1
                            decodedChars[defaultBuilder.cursor] = alphabet!![firstIndex]
                            decodedChars[defaultBuilder.cursor + 1] = alphabet[secondIndex]
                        }
                    } else {
                        decodedChars[defaultBuilder.cursor] = (defaultBuilder.first.code - bytesCount).toChar()
                        decodedChars[defaultBuilder.cursor + 1] = (defaultBuilder.second.code - bytesCount).toChar()
                    }
                    // The cursor advances by pairs, and offset is even here, so cursor + 1 never
                    // passes offset - 1.
                    defaultBuilder.cursor += 2
                }
            }
            // Every character is XORed with the same constant as the final step, including those
            // produced by the bytesCount subtraction.
            for (index in decodedChars.indices) {
                decodedChars[index] = (decodedChars[index].code xor 0x359a).toChar()
            }
            return String(decodedChars)
        }

        // Builds a member name from the running sums of the encoded byte table.
        private fun unpackLiteral(bitCount: Byte, bytesOffset: Byte, char: Int): String {
            var byteArrayIndex: Int = -1
            val bytes: ByteArray = encodedBytes
            // All callers in this file pass bytesOffset 0, which gives a length of 1, so the loop
            // returns after writing one byte and never reads encodedBytes.
            val byteArraySize: Int = bytesOffset * 3 + 1
            var byteArrayValue: Int = bitCount + 4
            var nextByte: Int = char + 65
            val byteArray: ByteArray = ByteArray(byteArraySize)
            val byteArrayBitLength: Int = byteArraySize - 1
            if (bytes == null) {
                nextByte = byteArrayValue + byteArrayBitLength
            }
            while (true) {
                byteArrayIndex++
                byteArrayValue++
                byteArray[byteArrayIndex] = nextByte.toByte()
                if (byteArrayIndex == byteArrayBitLength) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(byteArray, Charsets.ISO_8859_1)
                }
                nextByte += bytes[byteArrayValue]
            }
        }
    }
}
