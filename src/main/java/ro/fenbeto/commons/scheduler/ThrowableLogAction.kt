/*
 * Logs a throwable's message in the same way as ThrowableFormatAction, but builds the prefix and
 * tag with decodeString from the seeds and tables that initTables fills. decodeString gets a
 * character count from a reflective call, or from byteTable or shortTable when that call returns
 * -1. It takes the first character from another reflective call, then walks a table backward,
 * deriving each further character from the one before. decodeMethodName builds the reflective
 * method names from the deltas in encodedBytes, and each resolved Method is kept in
 * ReflectionRegistry.methodCache under a fixed key.
 */
package ro.fenbeto.commons.scheduler

import java.lang.reflect.Method

import runtime.LogDispatcher
import runtime.ReflectionRegistry
import runtime.StringDecodeState

object ThrowableLogAction : (Throwable) -> Unit {

    private const val KEY_SEED = 192
    /**
     * Table entries and seeds are stored xored with MASK, and only its low 32 bits matter after
     * toInt(). A byte is therefore unmasked by xor with 0x5e, which turns 0x20 into 0x7e.
     */
    private const val MASK = 0x264559edf55e2f5eL
    private val encodedBytes = byteArrayOf()
    private var byteTable: ByteArray? = byteArrayOf()
    private var shortTable: ShortArray? = null

    /**
     * Reflective calls receive these seeds raw, while seedA and seedB are also unmasked with MASK
     * for index and offset arithmetic.
     */
    private var seedA = 0
    private var seedB = 0
    private var seedC = 0

    init {
        initTables()
    }

    override fun invoke(error: Throwable) {
        logThrowable(error)
    }

    fun logThrowable(error: Throwable) {
        val logger = LogDispatcher.instance
        val message = error.message
        val prefix = decodeString(-677944253, 0, 1990854852, -32, -10).intern()
        val text = StringBuilder(prefix).append(message).toString()
        val tag = decodeString(-677944283, 0, 1990854870, 99, -15).intern()
        LogDispatcher.dispatch(
            arrayOf<Any?>(logger, tag, text), 595851564,
            -595851564, System.identityHashCode(logger)
        )
    }

    // Rebuilds an encoded string from the tables; failed reflective calls are rethrown as their cause.
    private fun decodeString(key0: Int, salt1: Byte, key1: Int, salt2: Short, maxIter: Int): String {
        val state = StringDecodeState()
        val builder = StringBuilder()

        // subKey becomes the character count: the reflective call further down yields the first
        // character, and the loop adds subKey - 1 more.
        var subKey = try {
            ReflectionRegistry.methodCache.getOrPut(-2013912985) {
                (ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }.let {
                (it as Method).invoke(null, maxIter, seedB)
            } as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val fromTable = subKey == -1
        if (fromTable) {
            val source = byteTable
            var table: ByteArray? = source
            if (source != null) {
                // Each byte passes through a reflective conversion; the converted copy only
                // decides which branch sets subKey, and the byte branch still indexes byteTable
                // itself.
                val decoded = ByteArray(source.size)
                for (index in source.indices) {
                    decoded[index] = try {
                        ReflectionRegistry.methodCache.getOrPut(26780931) {
                            (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeMethodName(0, 1, 0), Int::class.javaPrimitiveType)
                        }.let {
                            (it as Method).invoke(null, source[index].toInt())
                        } as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }

            // The byte branch unmasks the entry at a reflectively computed position, adds unmasked
            // seedB and narrows to 8 bits. The short branch does the same with 16 bits at unmasked
            // seedA plus key1.
            subKey = if (table != null) {
                val position = try {
                    ReflectionRegistry.methodCache.getOrPut(-2013912985) {
                        (ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.let {
                        (it as Method).invoke(null, key1, seedA)
                    } as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((byteTable!![position].toLong() xor MASK).toInt().toByte() + (seedB.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                ((shortTable!![(seedA.toLong() xor MASK).toInt() + key1].toLong() xor MASK).toInt().toShort() +
                        (seedB.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        // A count of zero or less skips decoding, and the empty builder is returned.
        if (subKey > 0) {
            // The start index is unmasked seedA plus key1 plus subKey - 2, plus one on the table
            // path. The loop then reads downward with state.index--, so subKey 4 touches that
            // index and the two below it.
            state.index = (seedA.toLong() xor MASK).toInt() + (key1 + subKey - 2) + (if (fromTable) 1 else 0)
            val target = try {
                ReflectionRegistry.methodCache.getOrPut(-225920088) {
                    val nameLength = encodedBytes.size.toByte()
                    (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(
                            decodeMethodName(0, nameLength, (nameLength - 4).toByte().toShort()),
                            Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                }.let {
                    (it as Method).invoke(null, state, key0, seedC, builder)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            val tableCopy = byteTable
            val masked = if (tableCopy != null) {
                ByteArray(tableCopy.size) { (tableCopy[it].toLong() xor MASK).toInt().toByte() }
            } else {
                null
            }
            // The loop reads byteTable when it exists and shortTable otherwise.
            val useBytes = masked != null
            state.count = 1
            while (state.count < subKey) {
                val mixed = if (useBytes) {
                    ((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + salt2).toByte().toInt()
                } else {
                    ((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + salt2).toShort().toInt()
                }
                // The table value plus salt2, xored with salt1, is added to the previous
                // character's code, so order matters. For example, mixed 5, salt1 0 and previous
                // 'A' (65) give 'F' (70).
                state.current = ((mixed xor salt1.toInt()) + state.previous.code).toChar()
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds a reflective method name from the encoded byte deltas.
    private fun decodeMethodName(n: Short, m: Byte, k: Short): String {
        // k must be zero or negative: k = 0 gives one byte and k = -2 gives nine, while a positive
        // k makes the array size negative.
        val length = 1 - k * 4
        var base = 102 + m * 2
        val buf = ByteArray(length)
        // With n = 0, reading starts at encodedBytes[4]. decodeMethodName(0, 0, 0) stores the
        // single byte 102 and stops without reading a delta.
        var idx = 4 - n * 4
        var i = 0
        while (true) {
            buf[i] = base.toByte()
            if (i == length - 1) break
            val step = encodedBytes[idx]
            i++
            idx++
            base += step
        }
        return String(buf, Charsets.ISO_8859_1)
    }

    /**
     * This runs from init, after the property initializers, so these values replace the declared
     * zeros and the empty table.
     */
    private fun initTables() {
        seedA = 2081151074
        seedB = -178376893
        seedC = -583617675
        byteTable = byteArrayOf()
    }
}
