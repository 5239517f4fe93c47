/*
 * Network-operation result callback: onNetworkOperationResult first calls the superclass handler,
 * then writes a success or failure message containing the operation name through
 * EventLogger.dispatch. After that, it makes a reflective call that passes false to a setter.
 * Message strings and the constructor name come from the companion's decodeString, the same
 * 16-round two-char transform used by ErrorLogHandler, with its own key chars. Reflective methods
 * are cached in ReflectionRegistry.methodCache under fixed IDs, and the companion's counter fields
 * are shared state that every call rewrites modulo 128.
 */
package ro.fenbeto.commons.manager.matrixhce.receiver

import com.insidesecure.hce.NetworkOperationPreparationInfo
import common.DecodeCursor
import common.EventLogger
import o.NetworkCallbackHandler
import common.ReflectionRegistry
import java.lang.reflect.Method

/**
 * The superclass argument is computed by a companion function because no instance exists yet while
 * the superclass constructor arguments are evaluated.
 */
class NetworkOperationCallback internal constructor() : NetworkCallbackHandler(decodeInitialName()) {

    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    override fun onNetworkOperationResult(operation: NetworkOperationPreparationInfo.NetworkOperation?, success: Boolean) {
        // The superclass handler runs first, whether or not the operation succeeded.
        super.onNetworkOperationResult(operation, success)
        if (success) {
            val step = flowParity + 117
            flowCounter = step % 128
            val logger = EventLogger.instance
            // A null operation makes name null, which StringBuilder appends as "null".
            val name = operation?.name
            val prefixHolder = arrayOfNulls<Any>(1)
            // The success prefix is 47 chars and the failure prefix is 46, while both branches use
            // the same 12-char tag.
            decodeString(charArrayOf(), 47, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            val message = StringBuilder(prefix).append(name).toString()
            val tagHolder = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 12, tagHolder)
            // The success and failure branches pass different constant int pairs, together with
            // the logger's identity hash.
            EventLogger.dispatch(
                arrayOf<Any?>(logger, (tagHolder[0] as String).intern(), message),
                1005920925, -1005920924, System.identityHashCode(logger)
            )
        } else {
            val logger = EventLogger.instance
            val name: String?
            if (operation != null) {
                val step = flowParity + 91
                flowCounter = step % 128
                if (step % 2 != 0) {
                    name = operation.name
                    val trap = 65 / 0
                } else {
                    name = operation.name
                }
            } else {
                // A null operation skips the counter update and logs "null" as the name.
                name = null
            }
            val prefixHolder = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 46, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            val message = StringBuilder(prefix).append(name).toString()
            val tagHolder = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 12, tagHolder)
            EventLogger.dispatch(
                arrayOf<Any?>(logger, (tagHolder[0] as String).intern(), message),
                595851564, -595851564, System.identityHashCode(logger)
            )
        }
        // Passes false to onPrepareSupportNavigateUpTaskStack on the object returned by ActivityViewModelLazyKt()
        val holder = (ReflectionRegistry.resolveClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        // Both lookups sit inside one try, so a failure in either the accessor or the setter comes
        // out as its underlying cause.
        try {
            var accessor = ReflectionRegistry.methodCache.get(1846808193)
            if (accessor == null) {
                accessor = (ReflectionRegistry.resolveClass('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ReflectionRegistry.methodCache.put(1846808193, accessor)
            }
            // The accessor is invoked on the static field's value, and its result is the target of
            // the setter.
            val target = (accessor as Method).invoke(holder)
            val args = arrayOf<Any?>(false)
            var setter = ReflectionRegistry.methodCache.get(717953263)
            if (setter == null) {
                setter = (ReflectionRegistry.resolveClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("onPrepareSupportNavigateUpTaskStack", Boolean::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(717953263, setter)
            }
            (setter as Method).invoke(target, *args)
        } catch (e: Throwable) {
            // Rethrows the cause so the reflection wrapper does not hide the real exception.
            throw e.cause ?: e
        }
    }

    companion object {
        // Same bits as 0xbe1ed7534af03308
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private val encodedData = byteArrayOf()
        private val encodedKey = 120

        /**
         * Rewritten during decoding without affecting any decoded char.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1

        /**
         * Unlike ErrorLogHandler, these keys are assigned directly in their declarations, so they
         * are set once the companion is initialized, before decodeInitialName can run.
         */
        private var key0 = '\u26ad'
        private var key1 = '\ua18c'
        private var key2 = '\u1ec8'
        private var key3 = '\u9bef'

        @JvmStatic
        fun decodeInitialName(): String {
            val nameHolder = arrayOfNulls<Any>(1)
            // The result is an interned 8-char string taken from the decoded buffer.
            decodeString(charArrayOf(), 8, nameHolder)
            return (nameHolder[0] as String).intern()
        }

        /** Decrypts [encoded] two chars at a time over 16 rounds and stores the first [length] chars in out[0]. */
        @Suppress("DIVISION_BY_ZERO")
        @JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Each pass consumes a pair of chars at cursor.index and cursor.index + 1.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                val step = decodeCounter + 99
                decodeParity = step % 128
                var sum: Int
                var round: Int
                if (step % 2 == 0) {
                    block[1] = encoded[cursor.index]
                    block[1] = encoded[cursor.index % 0]
                    sum = 58224
                    round = 0
                } else {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                    sum = 58224
                    round = 0
                }
                // The rounds mirror ErrorLogHandler: block[1] is updated from block[0] with key2
                // and key3, then block[0] from the new block[1] with key0 and key1.
                while (round < 16) {
                    val roundStep = decodeCounter + 97
                    decodeParity = roundStep % 128
                    val right = block[1]
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val rightKey = key3
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = right.code
                        var roundMethod = ReflectionRegistry.methodCache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionRegistry.methodCache.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val leftKey = key1
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = left.code
                        var roundMethod = ReflectionRegistry.methodCache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionRegistry.methodCache.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Round r uses sum 58224 - 40503 * r; for example, round 2 uses -22782.
                    sum -= 40503
                    round++
                }
                // Decoded pairs overwrite the same positions they were read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var advance = ReflectionRegistry.methodCache.get(-1313859182)
                    if (advance == null) {
                        val owner = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // All-zero arguments give buildDecodedString an index of 4, a size of 1
                        // and a starting value of 72.
                        buildDecodedString(zero, zero, zero, nameHolder)
                        advance = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here the counter update follows the cursor advance, so a failing advance leaves
                // decodeCounter unchanged for that pair.
                val nextStep = decodeParity + 25
                decodeCounter = nextStep % 128
            }
            // Only the first length chars of the decoded buffer are kept.
            out[0] = String(decoded, 0, length)
        }

        /** Builds a method name from [encodedData] and stores it in out[0]. */
        @JvmStatic
        private fun buildDecodedString(count: Byte, base: Byte, offset: Byte, out: Array<Any?>) {
            val source = encodedData
            // With offset 0, the index starts at 4; each offset step moves it back by 4.
            var index = 4 - offset * 4
            var position = -1
            // With count 0, size is 1 and last is 0.
            val size = count * 2 + 1
            var value = base * 4 + 72
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -last
                index++
            }
            // For size 1, position rises from -1 to 0, result[0] gets 72, and the method returns
            // before any byte of source is read.
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For larger sizes, each later byte is the previous value minus the next source
                // byte.
                value += -source[index]
                index++
            }
        }
    }
}
