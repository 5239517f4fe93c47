@file:OptIn(ComposeCompilerApi::class)

package app

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ComposableSingletons {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(2121644693, false, EmptyContentLambda) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var sizedContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(131913996, false, SizedContentLambda) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyBooleanContent: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1755355737, false, EmptyBooleanContentLambda) as Function3<Boolean, Composer, Int, Unit>

    fun emptyBooleanContentLambda(): Function3<Boolean, Composer, Int, Unit> = emptyBooleanContent

    fun sizedContentLambda(): Function2<Composer, Int, Unit> = sizedContent

    fun emptyContentLambda(): Function2<Composer, Int, Unit> = emptyContent

    internal object EmptyBooleanContentLambda : Function3<Boolean, Composer?, Int, Unit> {
        private var cipherKey: Char = '\u0000'
        private var cipherTable: CharArray? = null
        private const val seedB = 223
        private var counterA = 0
        private var counterB = 1
        private val emptyBytes = byteArrayOf()
        private var stateA = 0
        private var stateB = 1

        init {
            initChars()
            val i = stateB + 5
            stateA = i % 128
            if (i % 2 != 0) {
                val unused = 8 / 0
            }
        }

        private fun decodeChars(keyIndex: Byte, charCount: Int, reset: CharArray, out: Array<Any?>) {
            val state = PairCipherState()
            val table = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                val i1 = counterA + 11
                counterB = i1 % 128
                alphabet = CharArray(table.size)
                for (i2 in table.indices) {
                    val i3 = counterA + 121
                    counterB = i3 % 128
                    alphabet[i2] = mapChar(table[i2])
                }
            } else {
                alphabet = table
            }
            val width = mapChar(cipherKey)
            val temp = CharArray(charCount)
            var index = charCount
            if (index % 2 != 0) {
                index--
                temp[index] = (reset[index].code - keyIndex).toChar()
            }
            if (index > 1) {
                // substitutes character pairs through rows and columns of the decoded alphabet
                state.index = 0
                while (state.index < index) {
                    state.first = reset[state.index]
                    state.second = reset[state.index + 1]
                    if (state.first == state.second) {
                        val i1 = counterA + 35
                        counterB = i1 % 128
                        temp[state.index] = (state.first.code - keyIndex).toChar()
                        temp[state.index + 1] = (state.second.code - keyIndex).toChar()
                    } else {
                        val column = locatePair(state, width)
                        if (column == state.secondColumn) {
                            val position = locateShifted(state, width)
                            val second = state.secondRow * width.code + state.secondColumn
                            temp[state.index] = alphabet!![position]
                            temp[state.index + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            val i1 = counterA + 121
                            counterB = i1 % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            temp[state.index] = alphabet!![first]
                            temp[state.index + 1] = alphabet[second]
                        } else {
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            temp[state.index] = alphabet!![first]
                            temp[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                    val i1 = counterA + 49
                    counterB = i1 % 128
                }
            }
            for (i in temp.indices) {
                temp[i] = (temp[i].code xor 0x359a).toChar()
            }
            out[0] = String(temp)
        }

        private fun mapChar(value: Char): Char {
            return try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1, b2.toInt(), (b2 + 1).toByte(), name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun locatePair(state: PairCipherState, width: Char): Int {
            return try {
                var method = ReflectionCache.methods[-40273166]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val b1: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, b1.toInt(), (b1 + 1).toByte(), name)
                    val objType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = clazz.getMethod(
                        name[0] as String,
                        objType, objType, intType, objType, objType, intType, objType,
                        objType, intType, objType, objType, intType, objType
                    )
                    ReflectionCache.methods[-40273166] = method
                }
                (method as Method).invoke(
                    null,
                    state, state, width.code, state, state, width.code, state,
                    state, width.code, state, state, width.code, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun locateShifted(state: PairCipherState, width: Char): Int {
            return try {
                var method = ReflectionCache.methods[2034981593]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val b1: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(51, b1.toInt(), (b1 + 1).toByte(), name)
                    val objType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = clazz.getMethod(
                        name[0] as String,
                        objType, objType, intType, intType, objType, objType,
                        intType, intType, objType, intType, objType
                    )
                    ReflectionCache.methods[2034981593] = method
                }
                (method as Method).invoke(
                    null,
                    state, state, width.code, width.code, state, state,
                    width.code, width.code, state, width.code, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(m: Byte, n: Int, o: Byte, out: Array<Any?>) {
            val p = n + 4
            val q = m.toInt()
            val dim = o * 3 + 1

            // decoding table
            val table = emptyBytes
            val decoded = ByteArray(dim)

            var phase = p
            var acc = 118 - q
            var counter = 0

            if (table == null) {
                acc = phase + acc
            }

            while (true) {
                decoded[counter] = acc.toByte()
                counter++

                if (counter == dim) {
                    break
                }

                phase += 1
                val next = table[phase]
                acc += next
            }

            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        internal fun initChars() {
            cipherTable = charArrayOf()
            cipherKey = '\u54b3'
        }

        override fun invoke(p1: Boolean, p2: Composer?, p3: Int) {
            val i1 = stateA + 47
            stateB = i1 % 128
            content(p2, p3)
            if (i1 % 2 == 0) {
                val missing: Array<Any>? = null
                missing!!.size
            }
            val i4 = stateA + 97
            stateB = i4 % 128
            if (i4 % 2 == 0) {
                val missing: Any? = null
                missing!!.hashCode()
            }
        }

        fun content(composer: Composer?, dirty: Int) {
            val i1 = stateA + 7
            stateB = i1 % 128
            if ((dirty and 0x51) == 16) {
                val i2 = stateA + 95
                stateB = i2 % 128
                if (composer!!.skipping) {
                    val i3 = stateA + 3
                    stateB = i3 % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val i2 = stateA + 51
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                    val decodedString = arrayOfNulls<Any>(1)
                    decodeChars(8.toByte(), 27700, CharArray(0), decodedString)
                    traceEventStart(1755355737, dirty, -1, (decodedString[0] as String).intern())
                } else {
                    val decodedString = arrayOfNulls<Any>(1)
                    decodeChars(9.toByte(), 141, CharArray(0), decodedString)
                    traceEventStart(1755355737, dirty, -1, (decodedString[0] as String).intern())
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal object SizedContentLambda : Function2<Composer?, Int, Unit> {
        private var firstKey: Char = '\u0000'
        private var fourthKey: Char = '\u0000'
        private var secondKey: Char = '\u0000'
        private var thirdKey: Char = '\u0000'
        private val emptyBytes = byteArrayOf()
        private const val seedB = 135
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        init {
            initChars()
            val i = stateA + 121
            stateB = i % 128
        }

        internal fun initChars() {
            thirdKey = '\u4c75'
            fourthKey = '\u7a49'
            firstKey = '\u427d'
            secondKey = '\ub355'
        }

        fun content(accessibilityLiveRegion: Composer?, dirty: Int) {
            val i2 = stateB + 61
            stateA = i2 % 128
            if ((dirty and 0xb) == 2) {
                val i3 = stateB + 83
                stateA = i3 % 128
                if (accessibilityLiveRegion!!.skipping) {
                    accessibilityLiveRegion.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val str = arrayOfNulls<Any>(1)
                decodeChars(CharArray(0), 141, str)
                traceEventStart(131913996, dirty, -1, (str[0] as String).intern())
            }
            ModifierContent.render(
                SizeModifiers.sized(EmptyModifier.INSTANCE, Dimensions.dp(176.0F)),
                accessibilityLiveRegion,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val i3 = stateB + 67
                stateA = i3 % 128
            }
        }

        private fun decodeName(s: Short, n: Int, i: Int, out: Array<Any?>) {
            val a = 72 + i * 4
            val table = emptyBytes
            var pos = 4 + n * 4
            val rawLen = s * 2 + 1
            val result = ByteArray(rawLen)
            val limit = result.size - 1
            var idx = 0
            var acc = a

            if (table == null) {
                pos += 1
                acc = limit + acc
            }

            while (true) {
                result[idx] = acc.toByte()
                if (idx == limit) break

                val next = table[pos]
                idx += 1
                pos += 1
                acc += next
            }

            out[0] = String(result, Charsets.ISO_8859_1)
        }

        private fun decodeChars(reset: CharArray, len: Int, out: Array<Any?>) {
            val gd = BlockCipherState()
            val processing = CharArray(reset.size)
            gd.index = 0
            val pair = CharArray(2)
            while (gd.index < reset.size) {
                val i1 = counterB + 57
                counterA = i1 % 128
                // load pair
                pair[0] = reset[gd.index]
                pair[1] = reset[gd.index + 1]

                var rounds = 58224
                val i3 = counterB + 71
                counterA = i3 % 128
                var round = 0
                while (round < 16) {
                    val i5 = counterA + 69
                    counterB = i5 % 128
                    val codeSecond = pair[1].code
                    val idx1 = (pair[0].code + rounds) xor
                        ((pair[0].code shl 4) + (firstKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val ushr1 = pair[0].code ushr 5
                    pair[1] = decodeIndex(codeSecond, idx1, ushr1, secondKey.code)

                    val codeFirst = pair[0].code
                    val idx2 = (pair[1].code + rounds) xor
                        ((pair[1].code shl 4) + (thirdKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val ushr2 = pair[1].code ushr 5
                    pair[0] = decodeIndex(codeFirst, idx2, ushr2, fourthKey.code)

                    rounds -= 40503
                    round += 1
                }
                processing[gd.index] = pair[0]
                processing[gd.index + 1] = pair[1]
                advance(gd)
            }
            out[0] = String(processing, 0, len)
        }

        private fun decodeIndex(base: Int, value: Int, shifted: Int, key: Int): Char {
            return try {
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    val intType = Int::class.javaPrimitiveType
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", intType, intType, intType, intType)
                    ReflectionCache.methods[1430812162] = method
                }
                (method as Method).invoke(null, base, value, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: BlockCipherState) {
            try {
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                    method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        override fun invoke(p1: Composer?, p2: Int) {
            val i = stateB + 55
            stateA = i % 128
            content(p1, p2)
            if (i % 2 != 0) {
                val unused = 78 / 0
            }
        }
    }

    internal object EmptyContentLambda : Function2<Composer?, Int, Unit> {
        private var appendKey: Int = 0
        private var encodedShorts: ShortArray? = null
        private var baseOffset: Int = 0
        private var encodedBytes: ByteArray? = null
        private var lengthKey = 0
        private val emptyBytes = byteArrayOf()
        private const val seedB = 219
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private const val MASK = 0x264559edf55e2f5eL

        init {
            initBytes()
            val i = stateA + 89
            stateB = i % 128
            if (i % 2 == 0) {
                val unused = 17 / 0
            }
        }

        internal fun initBytes() {
            baseOffset = -5712717
            lengthKey = -941585705
            appendKey = 573693715
            encodedBytes = byteArrayOf()
        }

        private fun decodeString(
            mask: Int,
            negSeed: Byte,
            keyOffset: Int,
            lenXor: Short,
            byteOffset: Int,
            out: Array<Any?>
        ) {
            val gd = ByteStringState()
            val sb = StringBuilder()
            var rawLen = lookupInt(byteOffset, lengthKey)
            val fromBytes = rawLen == -1
            if (fromBytes) {
                val bs = encodedBytes
                val mapped: ByteArray?
                if (bs != null) {
                    val i4 = counterB + 107
                    counterA = i4 % 128
                    mapped = ByteArray(bs.size)
                    for (i5 in bs.indices) {
                        mapped[i5] = mapByte(bs[i5])
                    }
                } else {
                    mapped = bs
                }
                if (mapped != null) {
                    val bytes = encodedBytes
                    val position = lookupInt(keyOffset, baseOffset)
                    val b1 = ((bytes!![position].toLong() xor MASK).toInt().toByte() +
                        (lengthKey.toLong() xor MASK).toInt()).toByte()
                    val i5 = counterB + 27
                    counterA = i5 % 128
                    rawLen = b1.toInt()
                } else {
                    rawLen = ((encodedShorts!![(baseOffset.toLong() xor MASK).toInt() + keyOffset].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            if (rawLen > 0) {
                val i4 = counterA + 1
                counterB = i4 % 128
                val startA = keyOffset + rawLen - 2
                val adjIntA = (baseOffset.toLong() xor MASK).toInt() + startA
                gd.position = (if (fromBytes) 1 else 0) + adjIntA

                // first character
                (invokeStringBuilder(gd, mask, appendKey, sb) as StringBuilder).append(gd.current)
                gd.previous = gd.current

                val bs = encodedBytes
                val decoded: ByteArray?
                if (bs != null) {
                    decoded = ByteArray(bs.size)
                    for (i9 in bs.indices) {
                        decoded[i9] = decodeByte(bs[i9])
                    }
                } else {
                    decoded = bs
                }
                val useBytes: Boolean
                if (decoded != null) {
                    val i10 = counterA + 17
                    counterB = i10 % 128
                    useBytes = true
                } else {
                    useBytes = false
                }

                gd.count = 1
                while (gd.count < rawLen) {
                    val i10 = counterA + 51
                    counterB = i10 % 128
                    if (i10 % 2 == 0) {
                        val unused = 59 / 0
                    }
                    if (useBytes) {
                        gd.current = ((((encodedBytes!![gd.position--].toLong() xor MASK).toInt().toByte() + lenXor)
                            .toByte().toInt() xor negSeed.toInt()) + gd.previous.code).toChar()
                    } else {
                        gd.current = ((((encodedShorts!![gd.position--].toLong() xor MASK).toInt().toShort() + lenXor)
                            .toShort().toInt() xor negSeed.toInt()) + gd.previous.code).toChar()
                    }
                    sb.append(gd.current)
                    gd.previous = gd.current
                    gd.count++
                }
            }

            out[0] = sb.toString()
        }

        private fun lookupInt(value: Int, key: Int): Int {
            return try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1, b2.toInt(), (b2 + 1).toByte().toShort(), name)
                    method = clazz.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun mapByte(value: Byte): Byte {
            return try {
                var method = ReflectionCache.methods[26780931]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val b2 = (seedB and 5).toByte()
                    val b3 = (-b2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b2, b3.toInt(), (b3 + 1).toByte().toShort(), name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[26780931] = method
                }
                (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeByte(b: Byte): Byte {
            val bVal = b.toLong()
            val xored = bVal xor MASK
            return xored.toInt().toByte()
        }

        private fun invokeStringBuilder(gd: ByteStringState, freq: Int, key: Int, sb: StringBuilder): Any? {
            return try {
                var method = ReflectionCache.methods[-225920088]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val b1 = emptyBytes.size.toByte()
                    val b2 = (b1 - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1, b2.toInt(), (b2 + 1).toByte().toShort(), name)
                    val objType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = clazz.getMethod(name[0] as String, objType, intType, intType, objType)
                    ReflectionCache.methods[-225920088] = method
                }
                (method as Method).invoke(null, gd, freq, key, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            val table = emptyBytes
            val length = s * 4 + 1
            var position = i + 4
            var acc = b * 2 + 102
            val decoded = ByteArray(length)
            var index = 0
            if (table == null) {
                acc = length + acc
            }
            while (true) {
                decoded[index] = acc.toByte()
                position++
                if (++index == length) {
                    break
                }
                acc += table[position]
            }
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        override fun invoke(p1: Composer?, p2: Int) {
            val i = stateB + 15
            stateA = i % 128
            content(p1, p2)
            val i1 = stateB + 5
            stateA = i1 % 128
        }

        fun content(inspectionMode: Composer?, dirty: Int) {
            if ((dirty and 0xb) == 2) {
                val i3 = stateB + 53
                stateA = i3 % 128
                if (inspectionMode!!.skipping) {
                    val i4 = stateA + 27
                    stateB = i4 % 128
                    if (i4 % 2 != 0) {
                        inspectionMode.skipToGroupEnd()
                    } else {
                        inspectionMode.skipToGroupEnd()
                        val unused = 61 / 0
                    }
                    return
                }
            }

            if (isTraceInProgress()) {
                val decodedString = arrayOfNulls<Any>(1)
                decodeString(680529957, -92, -183958509, 0, -851354876, decodedString)
                traceEventStart(2121644693, dirty, -1, (decodedString[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val i3 = stateA + 83
                stateB = i3 % 128
                traceEventEnd()
            }
            val i3 = stateB + 47
            stateA = i3 % 128
            if (i3 % 2 != 0) {
                val unused = 6 / 0
            }
        }
    }
}
