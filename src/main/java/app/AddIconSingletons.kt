/*
 * Provides one shared composable lambda that draws the add-button drawable as an image. The
 * object's initializer builds the lambda through ComposableLambdaFactory around
 * AddIconContent.INSTANCE, and addIconContent hands that same instance out. When Compose calls it,
 * invoke passes control to content, which either skips the group or draws the image, wrapping it
 * in trace events when tracing is on. The trace section name is built at run time by decodeString
 * from the companion's keys and tables, with helper methods found by reflection and cached in
 * ReflectionCache by integer id. The companion's counters and keys are shared mutable state across
 * all calls.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object AddIconSingletons {

    @JvmField
    var addIcon: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(572156281, false, AddIconContent.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Returns whatever addIcon currently holds; it creates no new lambda.
     */
    fun addIconContent(): Function2<Composer, Int, Unit> {
        return addIcon
    }

    /**
     * Lambda<Unit>(2) declares an arity of two, which matches the Composer and changed-flags
     * parameters of Function2.
     */
    internal class AddIconContent internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        companion object {
            /**
             * decodeString reads these keys. Every use first XORs them with the same 64-bit
             * constant and keeps the low 32 bits, so the stored numbers are never used directly as
             * offsets or addends.
             */
            private var keyC = 0
            private var keyA = 0
            private var keyB = 0
            private var shortTable: ShortArray? = null
            /**
             * decodeString branches on whether this is null. Null means values are read from
             * shortTable, and non-null means they are read from byteTable.
             */
            private var byteTable: ByteArray? = null
            /**
             * Its size supplies a zero argument in decodeString, and buildKeyString uses it as its
             * source array.
             */
            private val emptyBytes = ByteArray(0)
            private val bufferLimit: Int
            /**
             * Each update adds a fixed step and takes the result modulo 128, so these counters
             * stay within 0..127.
             */
            private var opCounter: Int
            private var opCounterNext: Int
            private var callCounter: Int
            private var callCounterNext: Int

            @JvmField
            val INSTANCE: AddIconContent

            /**
             * initKeys must run before INSTANCE is created, because invoking INSTANCE can reach
             * decodeString, which reads the keys and byteTable.
             */
            init {
                bufferLimit = 185
                opCounter = 0
                opCounterNext = 1
                callCounter = 0
                callCounterNext = 1
                initKeys()
                INSTANCE = AddIconContent()
                // callCounterNext is 1 here, so 1 + 19 = 20 and 20 % 128 sets callCounter to 20.
                val i = callCounterNext + 19
                callCounter = i % 128
                if (i % 2 != 0) {
                }
            }

            /**
             * Sets fixed key values and an empty byteTable. The function is internal, so calling
             * it again resets the keys.
             */
            internal fun initKeys() {
                keyA = -859578433
                keyB = -178376866
                keyC = 1611225790
                byteTable = ByteArray(0)
            }

            // Rebuilds a string from the obfuscated tables; the result is stored in out[0].
            private fun decodeString(seed: Int, xorByte: Byte, offset: Int, delta: Short, selector: Int, out: Array<Any?>) {
                // state carries index, current, previous and count through the character loop
                // below.
                val state = DecodeState()
                val builder = StringBuilder()
                val keyBValue = keyB
                // The start value comes from a static two-int method, called with selector and
                // keyB. It is looked up once, cached under -2013912985, and reused on later calls.
                var intValue: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyBValue
                    args[0] = selector
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b1, b2.toShort(), (b2 + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by its target, so rethrowing the cause
                    // passes the original exception to the caller.
                    throw e.cause ?: e
                }
                // A result of -1 sets flag to 1, which means the character count must be read from
                // the tables instead.
                val flag = if (intValue == -1) 1 else 0
                if (flag != 0) {
                    // A non-null byteTable is mapped element by element through a one-int
                    // reflective method into a fresh array. byteTable itself is left unchanged.
                    var table = byteTable
                    if (table != null) {
                        val length = table.size
                        val decoded = ByteArray(length)
                        var index = 0
                        while (index < length) {
                            val value = table[index]
                            val byteValue: Byte = try {
                                val args = arrayOfNulls<Any>(1)
                                args[0] = value.toInt()
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b2: Byte = 0
                                    val b3 = (b2 - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildKeyString(b2, b3.toShort(), (-b3).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = byteValue
                            index++
                        }
                        table = decoded
                    }
                    // table can be null here only if byteTable was null. In that case the count
                    // comes from shortTable at the unmasked keyA plus offset.
                    if (table == null) {
                        val s1 = ((shortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort().toInt()
                                + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                        val i5 = opCounter + 37
                        opCounterNext = i5 % 128
                        if (i5 % 2 == 0) {
                        }
                        intValue = s1.toInt()
                    } else {
                        val raw = byteTable
                        val keyAValue = keyA
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyAValue
                            args[0] = offset
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b1, b2.toShort(), (b2 + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The entry is unmasked, narrowed to a byte, added to the unmasked keyB
                        // and narrowed again. The count therefore lies in -128..127.
                        intValue = ((raw!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte().toInt()
                                + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                }
                // A count of zero or less builds no characters, so out[0] receives an empty
                // string.
                if (intValue > 0) {
                    val i5 = opCounter + 33
                    opCounterNext = i5 % 128
                    if (i5 % 2 == 0) {
                    }
                    // The start index is the unmasked keyA + offset + count - 2, plus 1 when flag
                    // is set. With unmasked keyA k, offset 10 and count 5, the index is k+13, or
                    // k+14 with the flag.
                    val i6 = offset + intValue - 2
                    val i7 = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + i6
                    val i8: Int
                    if (flag != 0) {
                        val i9 = opCounter + 125
                        opCounterNext = i9 % 128
                        i8 = if (i9 % 2 == 0) 1 else 1
                    } else {
                        i8 = 0
                    }
                    // The index is post-decremented on each read, so characters come from
                    // descending table positions.
                    state.index = i8 + i7
                    val keyCValue = keyC
                    // A four-argument reflective method, cached under -225920088, receives state,
                    // seed, keyC and builder. The first character appended is whatever
                    // state.current holds after this call.
                    val result: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = keyCValue
                        args[1] = seed
                        args[0] = state
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b1: Byte = 0
                            val b2 = emptyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b1, (b1 - 1).toByte().toShort(), b2.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    // previous feeds the next character. Each new character adds the previous
                    // character's code, so every character depends on the one before it.
                    state.previous = state.current
                    val table = byteTable
                    val decoded: ByteArray?
                    if (table != null) {
                        val length = table.size
                        val bytes = ByteArray(length)
                        var i10 = 0
                        while (i10 < length) {
                            val i11 = opCounter + 31
                            opCounterNext = i11 % 128
                            if (i11 % 2 == 0) {
                                val l = table[i10].toLong()
                                bytes[i10] = (l % 2757709225393008478L).toInt().toByte()
                                i10 %= 1
                            } else {
                                bytes[i10] = (table[i10].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                i10++
                            }
                        }
                        decoded = bytes
                    } else {
                        decoded = table
                    }
                    // hasBytes only records whether byteTable was present, and it chooses the
                    // table that the loop reads from.
                    val hasBytes = if (decoded != null) 1 else 0
                    // count starts at 1 because one character is already appended. The loop stops
                    // when count reaches the count computed above, so a count of 3 yields the
                    // first character plus two from the loop.
                    state.count = 1
                    val i11 = opCounter + 117
                    opCounterNext = i11 % 128
                    when (if (i11 % 2 == 0) 84 else 32) {
                        else -> while (true) {
                            val i12 = if (state.count < intValue) 1 else 0
                            if (i12 == 0) {
                                out[0] = builder.toString()
                                return
                            }
                            val i13 = opCounterNext + 79
                            opCounter = i13 % 128
                            val useBytes: Boolean
                            if (i13 % 2 != 0) {
                                val i15 = 25 / 0
                                val i14 = if (hasBytes != 0) 13 else 66
                                useBytes = i14 != 66
                            } else {
                                useBytes = hasBytes != 0
                            }
                            if (useBytes) {
                                // Each character is (unmasked entry + delta), narrowed, XORed with
                                // xorByte, plus the previous character's code. For example, entry
                                // 5 with delta 2 gives 7, XOR 1 gives 6, and adding 'A' (65) gives
                                // 71, which is 'G'.
                                state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toByte().toInt() + delta.toInt()).toByte().toInt()
                                        xor xorByte.toInt()) + state.previous.code).toChar()
                            } else {
                                // This is the same formula, but it reads shortTable and narrows to
                                // a short, so entries span 16 bits.
                                state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toShort().toInt() + delta.toInt()).toShort().toInt()
                                        xor xorByte.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                }
                out[0] = builder.toString()
            }

            /**
             * Writes b*2+1 bytes. The first byte is i*2+102, and each later byte subtracts an
             * element of emptyBytes. Every call here passes b = 0, so exactly one byte is written
             * and the loop returns before it reads emptyBytes.
             */
            private fun buildKeyString(b: Byte, s: Short, i: Int, out: Array<Any?>) {
                val length = b * 2 + 1
                var value = i * 2 + 102
                val bs: ByteArray? = emptyBytes
                var position = s + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                if (bs == null) {
                    value += -last
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    position++
                    val next = index + 1
                    if (index == last) {
                        // This String constructor takes a high byte of 0, so each byte becomes the
                        // low eight bits of one char.
                        out[0] = java.lang.String(bytes, 0)
                        return
                    }
                    value += -bs!![position]
                    index = next
                }
            }
        }

        /**
         * Compose calls this entry point, and it passes the composer and change flags straight to
         * content.
         */
        override fun invoke(p1: Composer, p2: Int) {
            val i = callCounter + 73
            callCounterNext = i % 128
            if (i % 2 == 0) {
            }
            content(p1, p2)
            val i1 = callCounterNext + 67
            callCounter = i1 % 128
            when (if (i1 % 2 != 0) 46 else 14) {
                46 -> {
                    val nothing: Any? = null
                    nothing!!.hashCode()
                }
                else -> {
                }
            }
        }

        /**
         * When the flag bits under mask 0xb equal 2, the caller reports no changed inputs. If the
         * composer is also skipping, the whole group is skipped and nothing is traced or drawn.
         */
        fun content(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val i1 = callCounter + 33
                callCounterNext = i1 % 128
                if (i1 % 2 == 0) {
                }
                when (if (composer.skipping) 24 else 66) {
                    66 -> {
                    }
                    else -> {
                        val i2 = callCounter + 99
                        callCounterNext = i2 % 128
                        if (i2 % 2 == 0) {
                        }
                        composer.skipToGroupEnd()
                        return
                    }
                }
            }
            // The trace name is computed only while tracing is active, so the reflective string
            // work in decodeString runs only then. The resulting name is interned.
            when (if (isTraceInProgress()) 0 else 1) {
                0 -> {
                    val os = arrayOfNulls<Any>(1)
                    decodeString(1789430418, 25.toByte(), -966652129, (-13).toShort(), -1, os)
                    // The key 572156281 matches the one used to create addIcon, which ties this
                    // trace section to the lambda.
                    traceEventStart(572156281, changed, -1, (os[0] as String).intern())
                }
                else -> {
                }
            }
            // Paints the add-button drawable. It gets a painter from ResourcePainters.painter and
            // passes it to ImageComposables.image with the same composer, so both join this group.
            ImageComposables.image(ResourcePainters.painter(R.drawable.ic_button_new_add, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
            // This repeats the check used before traceEventStart, so an end event follows only a
            // started section.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
