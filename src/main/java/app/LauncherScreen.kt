package app

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.lang.reflect.Method

/**
 * LauncherScreen extends BaseScreen and stores two nullable result launchers plus a lateinit lazy.
 * The companion's static helpers read these fields and build the shared names list.
 */
class LauncherScreen : BaseScreen() {

    /**
     * launcherAOf returns this field unchanged, so callers get null until it is assigned.
     */
    private var launcherA: ActivityResultLauncher<Intent>? = null

    /**
     * Only readLauncherB reads this field. dispatch routes there for every selector value other
     * than 1, and the field may still be null at that point.
     */
    private var launcherB: ActivityResultLauncher<Intent>? = null

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var accessLazy: Lazy<*>

    /**
     * The companion holds state shared by every LauncherScreen: the decoding inputs, two pairs of
     * counters, and the names list that is built once when the companion is initialised.
     */
    companion object Marker {
        // Passed unchanged as the seed argument to the per-character transform in decodeChars, so
        // every character of a decode uses the same seed.
        private var stringKey: Long = 0
        // decodeBlocks maps each entry through a reflective int-to-int method before use. It
        // indexes round keys 0 through 17, so fewer than 18 entries fail with
        // ArrayIndexOutOfBoundsException. A null array fails at the mappedKeys!! check.
        private var cipherKeys: IntArray? = null
        // decodeChars reads indices offset through offset+length-1. The !! there throws if this is
        // still null.
        private var encodedChars: CharArray? = null
        private val decodeTable = byteArrayOf()
        private val decodeSeed: Int = 101
        // Each counter update takes the partner field plus a constant, modulo 128, which keeps
        // values in 0..127 for non-negative inputs. Example: flowCounter 0 plus 61 gives
        // flowParity 61.
        private var flowCounter = 0
        private var flowParity = 1
        private var callCounter = 0
        private var callParity = 1

        // Assigned exactly once in init, holding the decodeChars result followed by the
        // decodeBlocks result.
        val names: List<String>

        // initDecoding runs before either decoder, so the key fields they read are set up first.
        init {
            initDecoding()
            val first = arrayOfNulls<Any>(1)
            // Decodes 4 characters starting at offset 0 of encodedChars with the given char key.
            // The result is stored in first[0].
            decodeChars(4, '\u2994', 0, first)
            // intern() makes equal strings share one canonical instance, so later identity
            // comparisons against this name succeed.
            val firstName = (first[0] as String).intern()
            val keys = intArrayOf(-1423776507, -2063879926)
            val second = arrayOfNulls<Any>(1)
            // The two ints form a single 64-bit block that decrypts to 4 chars. Length 2 keeps the
            // first two: result has size 4, and String(result, 0, 2) takes indices 0 and 1.
            decodeBlocks(keys, 2, second)
            val secondName = (second[0] as String).intern()
            names = listOf(firstName, secondName)
            val step = callCounter + 123
            callParity = step % 128
            if (step % 2 == 0) {
            }
        }

        // The when selector combines x, y and z with fixed multipliers and bitwise terms. A value
        // of exactly 1 resolves the Holder found in args[0]. Any other value treats args[0] as a
        // LauncherScreen and returns its launcherB.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val result: Any?
            when (x * -589 + y * 591 +
                    ((y.inv() or z.inv()).inv() or (y.inv() or x).inv() or (z.inv() or x).inv() or
                            (x.inv() or y or z).inv()) * 590 +
                    ((y.inv() or z.inv()).inv() or (y.inv() or x).inv() or (z.inv() or x).inv()) * -1180 +
                    ((x.inv() or z.inv()).inv() or (z.inv() or y).inv()) * 590) {
                1 -> {
                    // The cast throws ClassCastException if args[0] is not a Holder.
                    val holder = args[0] as Holder<*>
                    val step = callCounter + 13
                    callParity = step % 128
                    if (step % 2 == 0) {
                    }
                    result = resolve(holder)
                    val next = callCounter + 63
                    callParity = next % 128
                    if (next % 2 == 0) {
                    }
                }
                else -> result = readLauncherB(args)
            }
            return result
        }

        // Rebuilds a string from encodedChars, transforming each char through reflectively loaded helpers.
        @JvmStatic
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop body never increments state.index. It moves forward only through the
            // reflective call that receives state twice, so the loop ends only if that method
            // advances it.
            val state = IndexHolder()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = flowCounter + 61
                flowParity = step % 128
                if (step % 2 == 0) {
                }
                val position = state.index
                // Throws ArrayIndexOutOfBoundsException if offset plus length runs past the end of
                // encodedChars.
                val encoded = encodedChars!![state.index + offset]
                val mapped: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method is looked up once and cached in ReflectionCache.methods under a
                    // fixed int key. Later iterations and later calls reuse it without repeating
                    // the reflective lookup.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val tableSize = decodeTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), tableSize.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // Maps the char's int code to a Long. invoke boxes the result, and the cast
                    // unboxes it.
                    mapped = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from invoke so the exception thrown by
                    // the target propagates. An exception with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val seed = stringKey
                val transformed: Long
                try {
                    // The slots are filled so the argument order is mapped, index, seed, key code.
                    // This matches the parameter types long, long, long, int passed to getMethod.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mapped
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at position, which was captured before any call could move state.index.
                values[position] = transformed
                // This is the advance step the loop depends on, and it uses the same cached method
                // as the second pass.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = flowParity + 49
                flowCounter = next % 128
            }
            // The second pass truncates each Long to a char. For example, 0x10041L becomes the Int
            // 65601, and toChar keeps the low 16 bits, giving 'A' (0x41).
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                val step = flowCounter + 113
                flowParity = step % 128
                if (step % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val size = (null as Array<Any>?)!!.size
                    continue
                }
                // Same conversion as above, followed by the same reflective advance of
                // state.index, which is the only way this loop moves forward.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has length chars, returned through out[0] because the function has no
            // return value.
            out[0] = String(chars)
        }

        // Decrypts pairs of ints with a 16-round Feistel network keyed by cipherKeys.
        @JvmStatic
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // BlockState carries left, right and position across the rounds and through the
            // reflective calls.
            val block = BlockState()
            val halves = CharArray(4)
            val result = CharArray(data.size * 2)
            // This first mapping pass fills mappedKeys, but only its size is used, to size
            // roundKeys.
            val storedKeys = cipherKeys
            val mappedKeys: IntArray?
            if (storedKeys != null) {
                val step = flowParity + 81
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                val size = storedKeys.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val value = storedKeys[i]
                    val mapped: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), (zero.toInt() or 0xd).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = mapped
                    i++
                }
                mappedKeys = converted
            } else {
                mappedKeys = storedKeys
            }
            // roundKeys gets one slot per mapped key. If cipherKeys is null, the !! throws
            // NullPointerException here.
            val roundKeys = IntArray(mappedKeys!!.size)
            // The keys are mapped a second time. These values are the ones actually copied into
            // roundKeys.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val step = flowParity + 11
                flowCounter = step % 128
                val size = sourceKeys.size
                val copy = IntArray(size)
                var i = 0
                while (i < size) {
                    val inner = flowParity + 13
                    flowCounter = inner % 128
                    if (inner % 2 != 0) {
                    }
                    val value = sourceKeys[i]
                    val mapped: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), (zero.toInt() or 0xd).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = mapped
                    i++
                }
                sourceKeys = copy
            }
            // arraycopy needs sourceKeys to be non-null and to hold at least roundKeys.size
            // entries. Otherwise it throws.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            block.position = 0
            // Each pass reads data[position] and data[position + 1], so an odd data.size indexes
            // past the end. position is never incremented here and advances only through the
            // reflective call after the output is written.
            while (block.position < data.size) {
                val step = flowParity + 3
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                // Each int is split into high and low 16-bit chars and then rebuilt with (high shl
                // 16) + low, which restores the original value. Example: 0x00010002 splits into
                // 0x0001 and 0x0002 and rebuilds as 0x00010002.
                halves[0] = (data[block.position] shr 16).toChar()
                halves[1] = data[block.position].toChar()
                halves[2] = (data[block.position + 1] shr 16).toChar()
                halves[3] = data[block.position + 1].toChar()
                block.left = (halves[0].code shl 16) + halves[1].code
                block.right = (halves[2].code shl 16) + halves[3].code
                // Called once before the rounds and again after the output halves are taken,
                // bracketing the rounds of each block.
                BlockState.toggleKeys(roundKeys)
                var round = 0
                // Each of the 16 rounds XORs left with roundKeys[round] and passes the result
                // through roundFunction. A reflective call combines that output with block to give
                // next, after which left takes the old right and right takes next.
                while (round < 16) {
                    val inner = flowParity + 49
                    flowCounter = inner % 128
                    val parity = inner % 2
                    val left = block.left
                    val roundKey = roundKeys[round]
                    block.left = left xor roundKey
                    val mixed = BlockState.roundFunction(block.left)
                    val next: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                    round++
                    val after = flowCounter + 119
                    flowParity = after % 128
                    if (after % 2 == 0) {
                    }
                }
                // Swaps the halves back after the last round, then XORs with roundKeys[16] and
                // roundKeys[17]. This is why at least 18 round keys are required.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                val output = intArrayOf(block.left, block.right)
                // ushr shifts in zeros, so the high chars carry no sign extension from negative
                // values.
                halves[0] = (block.left ushr 16).toChar()
                halves[1] = block.left.toChar()
                halves[2] = (block.right ushr 16).toChar()
                halves[3] = block.right.toChar()
                BlockState.toggleKeys(roundKeys)
                // Four chars are written at index position*2. Position 0 fills indices 0 to 3, and
                // position 2 fills 4 to 7, which fits result's size of data.size*2.
                result[block.position * 2] = halves[0]
                result[block.position * 2 + 1] = halves[1]
                result[block.position * 2 + 2] = halves[2]
                result[block.position * 2 + 3] = halves[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = block
                    args[0] = block
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the output and must not exceed data.size*2, or the String constructor
            // throws.
            out[0] = String(result, 0, length)
        }

        // Returns host.launcherA as stored, including null. It also advances callCounter from
        // callParity modulo 128.
        @JvmStatic
        fun launcherAOf(host: LauncherScreen): ActivityResultLauncher<Intent>? {
            val step = callParity + 53
            callCounter = step % 128
            val launcher: ActivityResultLauncher<Intent>?
            if (step % 2 != 0) {
                launcher = host.launcherA
                val zero = 72 / 0
            } else {
                launcher = host.launcherA
            }
            return launcher
        }

        // args[0] must be a LauncherScreen, or the cast throws ClassCastException. The method
        // returns that screen's launcherB, which may be null.
        @JvmStatic
        private fun readLauncherB(args: Array<Any?>): Any? {
            val host = args[0] as LauncherScreen
            val step = callCounter + 67
            callParity = step % 128
            if (step % 2 == 0) {
            }
            val launcher = host.launcherB
            val next = callParity + 67
            callCounter = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return launcher
        }

        // Forwards holder and item to doUpdate, updating callParity before and after the call.
        @JvmStatic
        fun update(holder: Holder<Item>, item: Item) {
            val step = callCounter + 95
            callParity = step % 128
            if (step % 2 == 0) {
                doUpdate(holder, item)
                (null as Any?)!!.hashCode()
            } else {
                doUpdate(holder, item)
            }
            val next = callCounter + 5
            callParity = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
