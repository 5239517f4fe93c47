/*
 * Defines a set of nested variant types: a singleton marker, a string wrapper called Text, and
 * three further singleton objects whose toString text is rebuilt on every call from key fields and
 * tables rather than held as a literal. Each decoder looks up its helper methods by reflection on
 * first use. It caches each Method under an integer id and reuses the cached Method on later
 * calls. When an invoked helper fails, its cause is rethrown. Every type also keeps a pair of
 * counters that its methods advance modulo 128, so these counters are mutable state shared by all
 * calls and all instances of that type.
 */
package core

import java.lang.reflect.Method

/**
 * Namespace for the nested kinds; it declares no state or members of its own.
 */
class Variants {

    interface SingletonKind : SingletonKindBase {
        interface SingletonMarker : SingletonKind {

            /**
             * The only instance of SingletonMarker; it carries no data and keeps the identity
             * equality that objects inherit.
             */
            object Singleton : SingletonMarker
        }
    }

    interface TextKind : TextKindBase {
        /**
         * Wraps one string. hashCode follows that string, and toString places it between two
         * decoded pieces.
         */
        class Text(private val value: String) : TextKind {
            companion object {
                /**
                 * Source table read by unpackKey. Its size also supplies the arguments for the
                 * first method-name lookup in decode.
                 */
                private val encodedBytes = byteArrayOf()
                private val xorKey = 238
                /**
                 * Rolling counters kept in 0..127 by the % 128 steps. decode writes lastIndex and
                 * nextIndex, while toString, hashCode, value and equals pass seedIndex and
                 * prevIndex back and forth.
                 */
                private var lastIndex = 0
                private var nextIndex = 1
                private var seedIndex = 0
                private var prevIndex = 1
                /**
                 * Lookup table for decode. Each entry passes through a reflected Int-to-Char
                 * method before decode indexes it.
                 */
                private var charTable: CharArray? = charArrayOf()
                /**
                 * Passed to a reflected Int-to-Int method whose result is the shift that decode
                 * subtracts from each output char.
                 */
                private var seedValue = -1975575544
                /**
                 * Choose which input decode reads: useSecondPath is tested first and reads
                 * keyBytes, then useFirstPath reads chars, and otherwise ints is read.
                 */
                private var useFirstPath = true
                private var useSecondPath = true

                /**
                 * Decodes a string into strArr[0]. Each source value, read back to front and shifted by
                 * [offset], indexes the char table built through reflection.
                 */
                private fun decode(
                    ints: IntArray?,
                    offset: Int,
                    chars: CharArray?,
                    keyBytes: ByteArray?,
                    strArr: Array<Any?>
                ) {

                    // Cursor shared with a reflected step method. The key and char loops never
                    // increment dg.index themselves, so they rely on the call that passes dg twice
                    // to move it forward.
                    val dg = DecodeCursor()

                    val table = charTable
                    val cleanedChars: CharArray?
                    if (table != null) {
                        // Only a counter update; start is used for nothing else.
                        val start = nextIndex + 113
                        lastIndex = start % 128
                        val n = table.size
                        cleanedChars = CharArray(n)
                        // Builds a copy of the table with the same size, replacing each char with
                        // the reflected method's result for that char's code.
                        for (i in 0 until n) {
                            lastIndex = (nextIndex + 83) % 128
                            val c = table[i]
                            val charValue = try {
                                // The method is looked up once under this id and then taken from
                                // the cache. Its name comes from unpackKey, with arguments derived
                                // from encodedBytes.size.
                                var m = ReflectCache.methodCache.get(678113782)
                                if (m == null) {
                                    val cls = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                                    // count is the table size as a byte and hi is four less. For a
                                    // size of 6, unpackKey gets start 6 and seeds 2, so the name
                                    // has 2*4+1 = 9 bytes, starts at 103 and is read from table
                                    // index 8.
                                    val count = (encodedBytes.size).toByte()
                                    val hi = (count - 4).toByte()
                                    val dst = arrayOfNulls<Any>(1)
                                    unpackKey(count.toInt(), hi.toInt(), hi.toInt(), dst)
                                    m = cls.getMethod(dst[0] as String, Int::class.javaPrimitiveType)
                                    ReflectCache.methodCache.put(678113782, m)
                                }
                                (m as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps the helper's exception in
                                // InvocationTargetException. Rethrowing the cause restores the
                                // original exception, and a Throwable with no cause is rethrown as
                                // it is.
                                throw e.cause ?: e
                            }
                            cleanedChars[i] = charValue
                        }
                    } else {
                        // With no table, cleanedChars is null too.
                        cleanedChars = table
                    }

                    val seed = seedValue
                    // The shift is computed once per decode call and applied to every output char
                    // on whichever path runs.
                    val shift = try {
                        var m = ReflectCache.methodCache.get(1899903855)
                        if (m == null) {
                            val cls = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                            // With start 3 and both seeds 0, unpackKey makes a one-byte name of
                            // value 100 and reads no table bytes.
                            val count = 3.toByte()
                            val lo = (count - 3).toByte()
                            val dst = arrayOfNulls<Any?>(1)
                            unpackKey(count.toInt(), lo.toInt(), lo.toInt(), dst)
                            m = cls.getMethod(dst[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1899903855, m)
                        }
                        (m as Method).invoke(null, seed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    if (useSecondPath) {
                        lastIndex = (nextIndex + 111) % 128
                        // Second path: the output has one char per key byte.
                        dg.length = keyBytes!!.size
                        val out = CharArray(dg.length)
                        dg.index = 0
                        while (dg.index < dg.length) {
                            // Reads keyBytes back to front, and each signed byte plus offset
                            // indexes the cleaned table. For example, offset 127 with the byte
                            // -108 selects index 19.
                            val idx = keyBytes[dg.length - 1 - dg.index] + offset
                            val charIdx = cleanedChars!![idx].code
                            // The output char is the table char's code minus shift.
                            out[dg.index] = (charIdx - shift).toChar()
                            try {
                                // Step call: a cached reflected method that takes the cursor as
                                // both arguments.
                                var m = ReflectCache.methodCache.get(-1584789702)
                                if (m == null) {
                                    val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val count = 0.toByte()
                                    val lo = count
                                    val dst = arrayOfNulls<Any?>(1)
                                    unpackKey(count.toInt(), lo.toInt(), lo.toInt(), dst)
                                    m = cls.getMethod(dst[0] as String, Any::class.java, Any::class.java)
                                    ReflectCache.methodCache.put(-1584789702, m)
                                }
                                (m as Method).invoke(null, dg, dg)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val s = String(out)
                        // Only this path updates nextIndex, deriving it from lastIndex.
                        nextIndex = (lastIndex + 55) % 128
                        // The result goes back through the caller's one-slot array.
                        strArr[0] = s
                        return
                    }

                    if (useFirstPath) {
                        // First path: chars are read back to front. Here offset is subtracted from
                        // each char code instead of being added.
                        dg.length = chars!!.size
                        val out2 = CharArray(dg.length)
                        dg.index = 0
                        while (dg.index < dg.length) {
                            val code = chars[dg.length - 1 - dg.index].code
                            val idx2 = cleanedChars!![code - offset].code
                            out2[dg.index] = (idx2 - shift).toChar()
                            try {
                                var m = ReflectCache.methodCache.get(-1584789702)
                                if (m == null) {
                                    val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val count = 0.toByte()
                                    val lo = count
                                    val dst = arrayOfNulls<Any?>(1)
                                    unpackKey(count.toInt(), lo.toInt(), lo.toInt(), dst)
                                    m = cls.getMethod(dst[0] as String, Any::class.java, Any::class.java)
                                    ReflectCache.methodCache.put(-1584789702, m)
                                }
                                (m as Method).invoke(null, dg, dg)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        strArr[0] = String(out2)
                        return
                    }

                    // Fallback path over ints; the parity of the counter step decides how each
                    // iteration proceeds.
                    dg.length = ints!!.size
                    val out3 = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        val step = nextIndex + 73
                        lastIndex = step % 128
                        if (step % 2 != 0) {
                            val target = dg.index
                            out3[target] = (cleanedChars!![ints[dg.length / 0 shl dg.index] + offset].code + shift).toChar()
                            dg.index = dg.index shr 1
                        } else {
                            // Even step: reads ints back to front, subtracts offset and then shift
                            // as the first path does, and advances the cursor locally.
                            val idx3 = ints[dg.length - 1 - dg.index]
                            val code2 = cleanedChars!![idx3 - offset].code
                            out3[dg.index] = (code2 - shift).toChar()
                            dg.index++
                        }
                    }
                    strArr[0] = String(out3)
                }

                /**
                 * Builds the name of a reflected method from [encodedBytes] and stores it in strArr[0].
                 */
                private fun unpackKey(start: Int, lengthSeed: Int, offsetSeed: Int, strArr: Array<Any?>) {
                    val bytes: ByteArray? = encodedBytes
                    // Table reads start at offsetSeed*2+4, the first byte is start+97, and the
                    // name holds lengthSeed*4+1 bytes.
                    var index = offsetSeed * 2 + 4
                    var key = start + 97
                    val size = lengthSeed * 4 + 1
                    var pos = -1
                    val out = ByteArray(size)
                    val last = size - 1
                    if (bytes == null) {
                        index++
                        key = last + -key
                    }
                    // Each round writes key. After the last byte the loop returns, and otherwise
                    // it subtracts the next table byte from key, so each later byte is the
                    // previous one minus one table byte.
                    while (true) {
                        pos++
                        out[pos] = key.toByte()
                        if (pos == last) {
                            // Each byte becomes one char with a zero high byte
                            strArr[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                            return
                        }
                        val b = bytes!![index]
                        index++
                        key += -b
                    }
                }
            }

            /**
             * The result is the first decoded piece, then value, then the second decoded piece.
             * Both pieces come from decode with offset 127, and since useSecondPath is set, decode
             * reads the keyBytes argument.
             */
            override fun toString(): String {

                val dstRef = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), dstRef)
                val part1 = dstRef[0] as String
                // Interning returns one shared instance for equal decoded text.
                val s = part1.intern()

                val merged = StringBuilder(s).apply {
                    append(value)
                    val decoded2 = arrayOfNulls<Any?>(1)
                    // One key byte gives a one-char suffix. With offset 127, the byte -108 selects
                    // cleaned-table index 19.
                    decode(null, 127, null, byteArrayOf(-108), decoded2)
                    val part2 = decoded2[0] as String
                    append(part2.intern())
                }.toString()


                // Moves prevIndex on from seedIndex; this step depends only on the counters, never
                // on value.
                val step = seedIndex + 65
                prevIndex = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return merged
            }

            /**
             * Returns the wrapped string's hash, so Text objects with equal values hash alike; the
             * step before it only sets seedIndex.
             */
            override fun hashCode(): Int {

                val step = prevIndex + 99
                seedIndex = step % 128
                val h = value.hashCode()
                if (step % 2 != 0) {
                    val unused = (null as Array<Any?>?)!!.size
                }
                return h

            }

            /**
             * Returns the wrapped string. The steps around it move prevIndex and then seedIndex.
             */
            fun value(): String {


                val step = seedIndex + 89
                prevIndex = step % 128

                val result = value

                val step2 = prevIndex + 61
                seedIndex = step2 % 128
                if (step2 % 2 != 0) {
                    val unused = (null as Array<Any?>?)!!.size
                }
                return result
            }

            /**
             * same starts as true. The identity branch only updates prevIndex, and the other
             * branches check the type and then the wrapped string, each advancing prevIndex from
             * seedIndex.
             */
            override fun equals(other: Any?): Boolean {

                var same = true
                if (this === other) {
                    val step = seedIndex + 25
                    prevIndex = step % 128
                } else if (other !is Text) {
                    val step = seedIndex + 3
                    prevIndex = step % 128
                    if (step % 2 != 0) {
                        same = false
                    }
                } else if (value != other.value) {
                    val step = seedIndex + 43
                    prevIndex = step % 128
                    if (step % 2 != 0) {
                        same = false
                    }
                    val step2 = prevIndex + 109
                    seedIndex = step2 % 128
                }
                return same
            }
        }
    }

    interface Variant : VariantType {

        /**
         * Singleton whose name is decoded from its key fields on each toString call; hashCode
         * returns a fixed number.
         */
        object EncodedNameVariant : Variant {
            /**
             * Keys set by initKeys. indexKey and baseKey are XORed with one fixed 64-bit mask
             * before use, while appendKey is passed to the helper as it is.
             */
            private var indexKey = 0
            private var encodedShorts: ShortArray? = null
            private var encodedBytes: ByteArray? = null
            private var appendKey = 0
            private var baseKey = 0
            /**
             * Table read by buildName; its size also supplies the name arguments for the append
             * helper.
             */
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameSeed = 130
            /**
             * Counter pairs, each kept in 0..127. decodeCounter and decodeState are used inside
             * decodeString, and objectCounter and objectState are used by the object's own
             * methods.
             */
            private var decodeCounter = 0
            private var decodeState = 1
            private var objectCounter = 0
            private var objectState = 1

            /**
             * initKeys runs here, before any toString call, because decodeString reads the keys
             * and encodedBytes that it sets.
             */
            init {
                initKeys()
                val step = objectState + 115
                objectCounter = step % 128
                if (step % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
            }

            // Decodes a string from the encoded tables, partly through reflectively resolved methods.
            private fun decodeString(appendArg: Int, xorMask: Byte, offset: Int, addend: Short, lengthArg: Int, out: Array<Any?>) {
                // state carries position, current, previous and count through the loop and into
                // the reflected append helper.
                val state = DecodeState()
                val builder = StringBuilder()
                var length: Int
                try {
                    // The first length comes from a reflected two-int method applied to lengthArg
                    // and baseKey. A result of -1 can trigger the table lookup below.
                    val args = arrayOf<Any?>(lengthArg, baseKey)
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val seed: Byte = 0
                        val shift = seed
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed, shift.toInt(), shift, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val adjust: Int
                // adjust is 1 only when length is -1 and the counter step is odd. It then makes
                // the tables supply the length and moves the start position on by one.
                if (length == -1) {
                    val step = decodeCounter + 123
                    decodeState = step % 128
                    adjust = if (step % 2 == 0) 0 else 1
                } else {
                    adjust = 0
                }

                if (adjust != 0) {
                    val step = decodeState + 85
                    decodeCounter = step % 128
                    var bytes: ByteArray?
                    if (step % 2 != 0) {
                        bytes = encodedBytes
                        (null as Any?)!!.hashCode()
                    } else {
                        bytes = encodedBytes
                    }
                    // The bytes pass through a reflected Int-to-Byte method into a copy. Whether
                    // bytes is null then decides which table supplies the length.
                    if (bytes != null) {
                        val copy = ByteArray(bytes.size)
                        for (index in 0 until bytes.size) {
                            val current = bytes[index]
                            val value: Byte
                            try {
                                val args = arrayOf<Any?>(current.toInt())
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val seed: Byte = 1
                                    val shift = (seed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(seed, shift.toInt(), shift, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                value = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[index] = value
                        }
                        bytes = copy
                    }
                    if (bytes != null) {
                        val nextStep = decodeState + 117
                        decodeCounter = nextStep % 128
                        val source = encodedBytes
                        val key = indexKey
                        val position: Int
                        try {
                            // The index comes from the same two-int method, this time with offset
                            // and indexKey.
                            val args = arrayOf<Any?>(offset, key)
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val seed: Byte = 0
                                val shift = seed
                                val name = arrayOfNulls<Any>(1)
                                buildName(seed, shift.toInt(), shift, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Length from bytes: the table byte XOR the mask, truncated to a byte,
                        // plus the unmasked baseKey, then truncated again, so the result lies in
                        // -128..127.
                        length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        // Length from shorts: the index is the unmasked indexKey plus offset, and
                        // the unmasked value is added to the unmasked baseKey with 16-bit
                        // truncation.
                        val shortValue = ((encodedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                        val nextStep = decodeState + 119
                        decodeCounter = nextStep % 128
                        length = shortValue.toInt()
                    }
                }

                // A length of zero or less skips decoding, so only the builder's current contents
                // are returned.
                if (length > 0) {
                    // Reading starts at the unmasked indexKey + offset + length - 2, plus adjust,
                    // and position moves downward as each char is read.
                    state.position = adjust + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
                    val appendValue = appendKey
                    val result: Any?
                    try {
                        // The four-argument helper receives state, appendArg, appendKey and the
                        // builder, and returns a StringBuilder; state.current is appended to that
                        // result.
                        val args = arrayOf<Any?>(state, appendArg, appendValue, builder)
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed = nameBytes.size.toByte()
                            val shift = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed, shift.toInt(), shift, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val bytes = encodedBytes
                    val copy: ByteArray?
                    if (bytes == null) {
                        copy = bytes
                    } else {
                        copy = ByteArray(bytes.size)
                        for (index in 0 until bytes.size) {
                            copy[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                    }
                    // useBytes is 1 when encodedBytes exists; otherwise the loop reads
                    // encodedShorts.
                    val useBytes: Int
                    if (copy != null) {
                        useBytes = 1
                        val step = decodeState + 107
                        decodeCounter = step % 128
                    } else {
                        useBytes = 0
                    }
                    state.count = 1
                    // count starts at 1 because the helper produced the first char, so the loop
                    // adds length-1 more. Each char is the masked table value plus addend,
                    // truncated to the table width, XOR xorMask, plus the previous char's code;
                    // for example, 5 with addend 0, xorMask 126 and previous code 65 gives 123 +
                    // 65 = 188.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            val step = decodeState + 75
                            decodeCounter = step % 128
                            state.current = ((((encodedBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + addend).toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                            val nextStep = decodeState + 87
                            decodeCounter = nextStep % 128
                        } else {
                            val shorts = encodedShorts
                            state.current = ((((shorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + addend).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            }

            /**
             * Sets the keys that decodeString reads; init calls it.
             */
            internal fun initKeys() {
                indexKey = -861165851
                baseKey = -178376836
                appendKey = -1911056669
                encodedBytes = byteArrayOf()
            }

            /**
             * Decodes the name with fixed arguments and interns it. xorMask 126 and addend 0 feed
             * the per-char formula in decodeString.
             */
            override fun toString(): String {
                val step = objectCounter + 111
                objectState = step % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(-2068429162, 126.toByte(), -972392891, 0.toShort(), -35, out)
                val name = (out[0] as String).intern()
                val nextStep = objectCounter + 1
                objectState = nextStep % 128
                return name
            }

            /**
             * Returns a fixed number; the steps before it update objectState.
             */
            override fun hashCode(): Int {
                val step = objectCounter + 33
                objectState = step % 128
                if (step % 2 == 0) {
                    val trap = 86 / 0
                }
                val nextStep = objectCounter + 121
                objectState = nextStep % 128
                if (nextStep % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return -155116795
            }

            /**
             * Any type other than EncodedNameVariant gives false. The identity and same-type
             * branches leave result true and update the counters along the way.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is EncodedNameVariant) {
                        result = false
                    } else {
                        val step = objectCounter + 101
                        objectState = step % 128
                        if (step % 2 == 0) {
                            val trap = 40 / 0
                        }
                    }
                } else {
                    val step = objectState + 85
                    objectCounter = step % 128
                }
                return result
            }

            // Builds a method name from the name table; each byte becomes one character.
            private fun buildName(seed: Byte, start: Int, half: Byte, out: Array<Any?>) {
                // The name is 1 - half*2 bytes long, its first byte is seed*2+102, and table reads
                // start at start*2+4. For example, seed 1, start 0 and half 0 give a one-byte name
                // of value 104.
                val size = 1 - half * 2
                var value = seed * 2 + 102
                val source: ByteArray? = nameBytes
                var index = start * 2 + 4
                val result = ByteArray(size)
                var pos = 0
                if (source == null) {
                    value = index + -size
                    index++
                }
                // Each round writes value. After the last byte it returns, and otherwise it
                // subtracts the next table byte.
                while (true) {
                    val next = pos + 1
                    result[pos] = value.toByte()
                    if (next == size) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![index]
                    pos = next
                    value += -delta
                    index++
                }
            }
        }
    }

    abstract class Codec : CodecContract {

        abstract class Ops : Codec {

            /**
             * Singleton whose toString decodes text char by char, using key and two cached
             * reflected helpers.
             */
            object Impl : Ops(0.toByte()) {
                /**
                 * Set by initKey. It is XORed with a fixed constant and then with each transformed
                 * char value.
                 */
                private var key: Long = 0
                private var stepA: Int = 0
                private var stepB: Int = 1
                private var lastIndex: Int = 0
                private var index: Int

                /**
                 * initKey runs before any decode, because decode reads key.
                 */
                init {
                    index = 1
                    initKey()
                    val step = lastIndex + 27
                    index = step % 128
                }

                // Rebuilds a string from encoded; each char goes through a reflectively resolved
                // transform and is then masked with key.
                private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
                    // state.seed and state.index are shared with the helpers. Neither loop
                    // increments state.index itself; each relies on the call that passes state
                    // twice to advance it.
                    val state = DecodeState()
                    state.seed = seed
                    val values = LongArray(encoded.size)
                    state.index = 0
                    val step = stepA + 53
                    stepB = step % 128
                    while (state.index < encoded.size) {
                        val next = stepA + 3
                        stepB = next % 128
                        val position = state.index
                        val ch = encoded[state.index]
                        // The first helper maps the char code, together with state, to a Long.
                        val value = try {
                            var method = ReflectionCache.methodCache.get(1402162071)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1402162071, method)
                            }
                            (method as Method).invoke(null, ch.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The same mask, key XOR the constant, is applied to every value, and the
                        // second loop keeps the low bits as the char.
                        values[position] = value xor (key xor 0xee1ef0123c7519ceUL.toLong())
                        try {
                            var method = ReflectionCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The second pass truncates each Long to Int and then to Char, which keeps the
                    // low 16 bits.
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (state.index < encoded.size) {
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                }

                internal fun initKey() {
                    key = -7107779283407357126L
                }

                // Decode obfuscated string using key and reflected helper method
                override fun toString(): String {
                    val step = index + 43
                    lastIndex = step % 128
                    val result: String
                    if (step % 2 == 0) {
                        val chars = CharArray(0)
                        val out = arrayOfNulls<Any>(1)
                        // 52153 goes into state.seed for the helpers to read.
                        decode(chars, 52153, out)
                        result = (out[0] as String).intern()
                    } else {
                        val chars = CharArray(0)
                        val out = arrayOfNulls<Any>(1)
                        decode(chars, 52153, out)
                        (out[0] as String).intern()
                        throw NullPointerException()
                    }
                    return result
                }

                /**
                 * Returns a fixed number; index is set twice from lastIndex and the second value
                 * is kept.
                 */
                override fun hashCode(): Int {
                    val step = lastIndex + 31
                    index = step % 128
                    val next = lastIndex + 109
                    index = next % 128
                    return 666499209
                }

                /**
                 * The same reference returns true at once. Any other Impl also returns true and
                 * any other type false, and both of these branches first set lastIndex from index.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }
                    if (other !is Impl) {
                        val step = index + 117
                        lastIndex = step % 128
                        return false
                    }
                    val step = index + 85
                    lastIndex = step % 128
                    return true
                }
            }
        }
    }

    /**
     * The private no-arg constructor is reachable only through the Byte overload, which ignores
     * its marker.
     */
    abstract class Base private constructor() : BaseContract {
        constructor(marker: Byte) : this()

        /**
         * Singleton whose toString decodes a char array by mixing its chars in pairs, using four
         * char keys.
         */
        object BaseImpl : Base(0.toByte()) {
            // Round keys set by initChars. charC and charA are XORed with a mask before mixing,
            // while charD and charB go to the helper as they are.
            private var charA: Char = '\u0000'
            private var charB: Char = '\u0000'
            private var charC: Char = '\u0000'
            private var charD: Char = '\u0000'
            // Table read by decodeName.
            private val data: ByteArray = byteArrayOf()
            private const val dataMask: Int = 133
            private var stepA: Int = 0
            private var stepB: Int = 1
            private var counter: Int = 0
            private var tick: Int = 1

            // initChars runs first, so decode sees the keys.
            init {
                initChars()
                val step = counter + 125
                tick = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            // Decodes the chars pairwise in 16 rounds, each half going through a reflectively
            // resolved transform.
            private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
                // Works on two chars per step, reading index and index+1, and writes both results
                // back to the same positions.
                val state = PairDecodeState()
                val decoded = CharArray(encoded.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < encoded.size) {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    // sum starts at 58224 and drops by 40503 in each of the 16 rounds. Being an
                    // Int, it goes negative: after two rounds it is -22782.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val step = stepA + 73
                        stepB = step % 128
                        val first = pair[1]
                        // mixed is (pair[0] + sum) XOR ((pair[0] shl 4) + masked charC). The
                        // second half uses the same form with pair[1] and charA.
                        val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                                (charC.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        val firstKey = charD
                        // The helper combines the old pair[1], mixed, pair[0] ushr 5 and charD
                        // into the new pair[1]. The second half then reads that new value.
                        pair[1] = try {
                            var method = ReflectionCache.methodCache.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            (method as Method).invoke(null, first.code, mixed, shifted, firstKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val second = pair[0]
                        val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                                (charA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val shiftedSecond = pair[1].code ushr 5
                        val secondKey = charB
                        pair[0] = try {
                            var method = ReflectionCache.methodCache.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            (method as Method).invoke(null, second.code, mixedSecond, shiftedSecond, secondKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // sum changes only after both halves, so both halves of a round use the
                        // same sum.
                        sum -= 40503
                        round++
                    }
                    // The pair is stored, and the cached helper called with state twice then moves
                    // state.index on.
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    try {
                        var method = ReflectionCache.methodCache.get(-1313859182)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            // Arguments length seed 0, start -1 and value seed 0 give a one-byte
                            // name of value 72 and read no table bytes.
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept; toString passes 107 or 13.
                val s = String(decoded, 0, length)
                val step = stepA + 53
                stepB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = s
            }

            // Sets the four round keys; init calls it.
            internal fun initChars() {
                charA = '\uc248'
                charB = '\u0f2b'
                charC = '\uc69f'
                charD = '\u5ec8'
            }

            // The parity of the counter step picks length 107 or 13 for decode.
            override fun toString(): String {
                val step = counter + 89
                tick = step % 128
                val result: String
                if (step % 2 == 0) {
                    val chars = CharArray(0)
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 107, out)
                    result = (out[0] as String).intern()
                } else {
                    val chars = CharArray(0)
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 13, out)
                    result = (out[0] as String).intern()
                }
                return result
            }

            // Returns a fixed number; both steps before it set tick from counter.
            override fun hashCode(): Int {
                val step = counter + 55
                tick = step % 128
                val next = counter + 77
                tick = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return -1664967113
            }

            override fun equals(other: Any?): Boolean {
                var result = 0
                val step = counter + 95
                tick = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (this !== other) {
                    if (other !is BaseImpl) {
                        val next = counter + 85
                        tick = next % 128
                        return false
                    }
                    val next = tick + 119
                    counter = next % 128
                    if (next % 2 == 0) {
                        result = 1
                    }
                    if (result == 1) {
                        return true
                    }
                    throw NullPointerException()
                }
                val next = tick + 77
                counter = next % 128
                if (next % 2 == 0) {
                    result = 1
                }
                return result != 0
            }

            // Builds a name of 1 - lengthSeed*2 bytes with a first byte of 72 - valueSeed*3. Each
            // later byte is the previous one minus data[position], and the first read is at
            // start+5.
            private fun decodeName(lengthSeed: Short, start: Int, valueSeed: Byte, out: Array<Any?>) {
                val table = data
                var position = start + 4
                var value = 72 - valueSeed * 3
                val size = 1 - lengthSeed * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var i = 0
                if (table == null) {
                    value += -position
                }
                while (true) {
                    position++
                    bytes[i] = value.toByte()
                    val following = i + 1
                    if (i == last) {
                        // each byte maps to the char of the same value (high byte zero)
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // position was already incremented at the top of the loop, so byte i+1
                    // subtracts data[start+5+i].
                    val delta = table[position]
                    i = following
                    value += -delta
                }
            }
        }
    }
}
