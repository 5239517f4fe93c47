/*
 * Renders one screen's composable bodies, called as lambdas through invoke with two, three or four
 * arguments. Each body checks its changed flags and composer.skipping, and may skip the whole
 * group. Otherwise, while a trace is in progress, it opens a trace section named by text that a
 * private decoder rebuilds from companion tables and seeds. It then calls one composable from
 * elsewhere and closes the section. The decoders get their helper methods by reflection, caching
 * them by integer key on first use, and return their text through one-slot arrays. Counters kept
 * modulo 128 in the companion are stepped along these paths and are shared by all instances.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the enclosing Screen and two IntRef holders. render(search, ...) reads refA.element and
 * refB.element at composition time rather than at construction, so whoever else holds these refs
 * decides which values are drawn.
 */
internal class ScreenContentLambda(@JvmField val outer: Screen, @JvmField val refA: Ref.IntRef, @JvmField val refB: Ref.IntRef) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>, QuadFunction {

    /**
     * Function2 entry point. The first argument is cast to Composer and the second to Number, so
     * an argument of the wrong type fails with ClassCastException before anything is composed. The
     * Int becomes the changed flags for render.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun render(composer: Composer, changed: Int) {
        // The group is skipped only when the masked bits equal exactly 2 and the composer is
        // skipping. For example, changed 6 qualifies because 6 and 0xb is 2, while changed 3 gives
        // 3 and is always composed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The decoders return through a one-slot array. Slot 0 is cast to String right after
            // the call, so decodeString must have filled it by then.
            val info = arrayOfNulls<Any>(1)
            decodeString(-332540719, 28, 1100584175, 22, 53, info)
            // The decoded text is interned before it is handed to traceEventStart as the section's
            // info string.
            traceEventStart(-1372421568, changed, -1, (info[0] as String).intern())
        }
        // The changed value passed to the child is a constant and does not depend on this call's
        // changed.
        CommonComposables.render(true, ScreenComposables.INSTANCE.getContent(), composer, 54, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeString XORs every stored seed and table entry with this constant before using it,
         * so the raw field values mean nothing without this step.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * decodeString reads this byte table. When it is null, decodeString reads encodedShorts
         * instead, both for the stored length and for the characters.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * After XOR with XOR_KEY this gives the base index into the tables, and decodeString adds
         * its offset argument to that base.
         */
        private var indexSeed = 0
        private var encodedShorts: ShortArray? = null
        /**
         * decodeString passes this unchanged to the helper behind appendMethod, together with its
         * selector.
         */
        private var stateSeed = 0
        /**
         * Serves two purposes: it is the second argument to the length helper, and after XOR it is
         * added to a length stored in the table.
         */
        private var lengthSeed = 0
        /**
         * decodeName adds these deltas one by one. appendMethod also uses the array's size to
         * choose the arguments for decodeName.
         */
        private val nameDeltas = byteArrayOf()

        /**
         * Companion initializers run in the order they are written, so these seeds are set before
         * INSTANCE is created and before any decoder can run.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = ScreenContentLambda()

        @JvmStatic
        internal fun initKeys() {
            // Every seed here is read by decodeString, so this must run before the first decode.
            indexSeed = 1261978703
            lengthSeed = -178376858
            stateSeed = -427031297
            encodedBytes = byteArrayOf()
        }

        // Looks up (and caches) the helper that maps two ints to an int.
        private fun lengthMethod(): Method {
            // The Method is resolved once per cache key. Later calls reuse the cached entry and
            // skip the class load and the name build.
            var method = DynamicClasses.methodCache[-2013912985]
            if (method == null) {
                val holder = DynamicClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // With start 0, decodeName builds a name of 1 - 0*3 = 1 char, so the delta table
                // is never read.
                decodeName(0, 0, -1, name)
                // The lookup asks for a public method taking (int, int). Because decodeString
                // calls it with a null receiver, the method must be static, or invoke throws
                // NullPointerException.
                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache[-2013912985] = method
            }
            return method as Method
        }

        // Looks up (and caches) the helper that maps one int to a byte.
        private fun byteMethod(): Method {
            var method = DynamicClasses.methodCache[26780931]
            if (method == null) {
                val holder = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, -1, name)
                // Matched by a single primitive int parameter. decodeString calls it once for each
                // entry of encodedBytes.
                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache[26780931] = method
            }
            return method as Method
        }

        // Looks up (and caches) the helper that fills the decoder state and returns the target builder.
        private fun appendMethod(): Method {
            var method = DynamicClasses.methodCache[-225920088]
            if (method == null) {
                val holder = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                // The size of nameDeltas is narrowed to a Byte and drives decodeName: it becomes
                // the step, and size - 5 becomes the offset where delta reads begin.
                val size = nameDeltas.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, size.toShort(), (size - 5).toByte().toInt(), name)
                // The parameters are Object, int, int, Object, matching the call invoke(null,
                // state, selector, stateSeed, builder) in decodeString.
                method = holder.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                DynamicClasses.methodCache[-225920088] = method
            }
            return method as Method
        }

        /**
         * Rebuilds a string into out[0]. The length comes from the helper applied to lengthKey and
         * lengthSeed; a result of -1 means it is read from the table instead. The helper from
         * appendMethod then sets state.current and returns the builder, which receives the first
         * char. Each later char is read backwards from state.index and is the table value plus
         * addend, XOR key, plus the previous char's code. If the length is zero or less, nothing
         * is appended.
         */
        private fun decodeString(selector: Int, key: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            var length = try {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause passes the helper's own exception to the caller, and the fallback
                // rethrows errors that have no cause, such as a failed lookup.
                lengthMethod().invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 means the length is stored with the encoded data
            val lengthStored = length == -1
            if (lengthStored) {
                // The mapped copy is assigned only to the local data. Below, data only selects
                // between the byte and short tables, and the length entry is read from
                // encodedBytes itself.
                var data = encodedBytes
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    var position = 0
                    while (position < data.size) {
                        decoded[position] = try {
                            byteMethod().invoke(null, data[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        position++
                    }
                    data = decoded
                }
                // A stored length is the table entry XOR XOR_KEY, narrowed to a byte (or a short
                // for the short table), plus lengthSeed XOR XOR_KEY, then narrowed again. The byte
                // table therefore yields -128..127, and only a positive result produces any chars.
                length = if (data != null) {
                    val bytes = encodedBytes
                    val index = try {
                        lengthMethod().invoke(null, offset, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexSeed.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The cursor starts at the last char's slot: base plus offset + length - 2, plus
                // one more when the length came from the table. For example, with length 5, offset
                // 10 and a stored length, it starts at base + 14, and the loop reads downward from
                // there.
                state.index = (if (lengthStored) 1 else 0) + ((indexSeed.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                val target = try {
                    // The returned object is cast to StringBuilder and receives state.current. The
                    // helper is therefore expected to set the first char and return the builder it
                    // was given.
                    appendMethod().invoke(null, state, selector, stateSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // Only whether encodedBytes is null survives this pass. The mapped bytes are
                // dropped, and hasBytes alone picks the table for the loop below.
                var copy = encodedBytes
                if (copy != null) {
                    val decoded = ByteArray(copy.size)
                    for (position in decoded.indices) {
                        decoded[position] = (copy[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    copy = decoded
                }
                val hasBytes = copy != null
                // Position starts at 1 because the first char is already appended, so the loop
                // appends length - 1 more chars.
                state.position = 1
                while (state.position < length) {
                    val index = state.index
                    state.index = index - 1
                    // Each char is a delta on the one before it. If the previous char is 'a' (97)
                    // and the entry works out to 3 after addend and key, the new char is 'd'
                    // (100). The entry is narrowed after addend is added and before the XOR with
                    // key.
                    state.current = if (hasBytes) {
                        ((((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() + addend).toByte().toInt() xor key.toInt()) +
                                state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![index].toLong() xor XOR_KEY).toInt().toShort() + addend).toShort().toInt() xor key.toInt()) +
                                state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // This is set on every path. When the length is zero or less, it holds whatever the
            // builder holds, which is nothing.
            out[0] = builder.toString()
        }

        private fun decodeName(start: Short, step: Short, offset: Int, out: Array<Any?>) {
            // The first byte is step*2 + 102. The name has 1 - start*3 bytes, so a start of 1 or
            // more gives a negative size, and the ByteArray constructor throws
            // NegativeArraySizeException.
            var value = step * 2 + 102
            val size = 1 - start * 3
            var position = -1
            var source = offset + 4
            val deltas: ByteArray? = nameDeltas
            val bytes = ByteArray(size)
            val last = size - 1
            if (deltas == null) {
                // This applies only when the table is null: the first value then becomes offset +
                // 4 + last instead.
                value = source + last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                source++
                if (position == last) {
                    // each byte becomes one Latin-1 char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // source has already moved on, so the first delta read comes from index offset +
                // 5.
                value += deltas!![source]
            }
        }

        /**
         * This is the delta table for methodName. advance also passes its size as methodName's
         * base argument.
         */
        private val methodNameData: ByteArray = byteArrayOf()

        private val methodNameSeed: Int = 29

        /**
         * These counters stay within 0..127. In decode, the parity of decodeTurn + 67, or of
         * decodeStep + 41, decides whether output starts at index 0 or 1.
         */
        private var decodeStep: Int = 0

        private var decodeTurn: Int = 1

        /**
         * invokeStep is never assigned in this class. It is only read to step invokeTurn.
         */
        private var invokeStep: Int = 0

        private var invokeTurn: Int = 1

        /**
         * decode maps each char through a reflective helper before it indexes into this array.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * A helper turns this into offsetValue, which is subtracted from every char decode
         * produces.
         */
        private var alphabetOffsetKey: Int = -1975575452

        /**
         * These flags choose which key array decode reads: byteKey is checked first, then charKey,
         * and otherwise intKey is used.
         */
        private var useCharKey: Boolean = true

        private var useByteKey: Boolean = true

        // Decodes an obfuscated string from one of the key arrays into result[0].
        private fun decode(
          intKey: IntArray?,
          offset: Int,
          charKey: CharArray?,
          byteKey: ByteArray?,
          result: Array<Any?>
        ) {
          // Each output char comes from the key array read back to front: the key value, moved by
          // offset, indexes the mapped alphabet, and offsetValue is subtracted from the char found
          // there. With byteKey [5, 9] and offset 0, out[0] comes from mapped[9] and out[1] from
          // mapped[5].
          val state = DecodeState()
          val source = alphabet
          val mapped: CharArray?
          if (source != null) {
            val step = decodeStep + 9
            // This keeps the counter in 0..127. For example, decodeStep 125 gives 134 % 128 = 6.
            decodeTurn = step % 128
            val length = source.size
            mapped = CharArray(length)
            for (i in 0 until length) {
              val c = source[i]
              val mappedChar: Char = try {
                val args = arrayOf<Any?>(c.code)
                // The mapping helper is resolved once under its key and then reused for every char
                // of every later call.
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                  val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  methodName(0, 0, 0, name)
                  method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(678113782, method)
                }
                (method as Method).invoke(null, *args) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              mapped[i] = mappedChar
            }
          } else {
            mapped = source
          }
          // offsetValue is computed once per call and applied to every char of the result.
          val key = alphabetOffsetKey
          val offsetValue: Int = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
              val name = arrayOfNulls<Any>(1)
              methodName(0, 0, 1, name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          if (useByteKey) {
            val step = decodeTurn + 67
            decodeStep = step % 128
            val out: CharArray
            // An odd step starts writing at index 1, which leaves out[0] as the char with code 0.
            // An even step starts at 0.
            if (step % 2 != 0) {
              state.length = byteKey!!.size
              out = CharArray(state.length)
              state.index = 1
            } else {
              state.length = byteKey!!.size
              out = CharArray(state.length)
              state.index = 0
            }
            while (state.index < state.length) {
              // In this branch offset is added to the byte. The charKey and intKey branches
              // subtract it instead.
              out[state.index] =
                  (mapped!![byteKey[state.length - 1 - state.index] + offset].code - offsetValue).toChar()
              // Only advance moves state.index here. The loop relies on the helper to move it on
              // toward state.length.
              advance(state)
              val next = decodeStep + 17
              decodeTurn = next % 128
            }
            result[0] = String(out)
            return
          }
          if (useCharKey) {
            val step = decodeStep + 41
            decodeTurn = step % 128
            val out: CharArray
            // Here the parity works the other way round: an odd step starts at 0 and an even step
            // starts at 1.
            if (step % 2 != 0) {
              state.length = charKey!!.size
              out = CharArray(state.length)
              state.index = 0
            } else {
              state.length = charKey!!.size
              out = CharArray(state.length)
              state.index = 1
            }
            while (state.index < state.length) {
              out[state.index] =
                  (mapped!![charKey[state.length - 1 - state.index].code - offset].code - offsetValue).toChar()
              advance(state)
            }
            result[0] = String(out)
            return
          }
          // This branch runs when neither flag is set. It always starts at 0 and steps the index
          // directly, without advance.
          state.length = intKey!!.size
          val out = CharArray(state.length)
          state.index = 0
          while (state.index < state.length) {
            out[state.index] =
                (mapped!![intKey[state.length - 1 - state.index] - offset].code - offsetValue).toChar()
            state.index++
          }
          result[0] = String(out)
        }

        // Moves the decode position on through a reflectively loaded method.
        private fun advance(state: DecodeState) {
          try {
            // The same state object fills both arguments, because the helper is looked up with two
            // Object parameters.
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.methods.get(-1584789702)
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val name = arrayOfNulls<Any>(1)
              methodName(0, 0, methodNameData.size.toByte().toInt(), name)
              method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }

        // Builds a method name for reflective lookup from methodNameData into result[0].
        private fun methodName(
          count: Int,
          shift: Short,
          base: Int,
          result: Array<Any?>
        ) {
          // The name has count*4 + 1 bytes. The first byte is 101 - base, and each later byte
          // subtracts the next entry of methodNameData, starting at index 4 - shift*2. With count
          // 0 the result is one byte and the table is never read.
          var value = 101 - base
          var position = 3 - shift * 2
          val size = count * 4 + 1
          val data: ByteArray? = methodNameData
          val bytes = ByteArray(size)
          var written: Int
          // This applies only when the table is null: the starting value also drops by size.
          if (data == null) {
            written = 0
            value += -size
          } else {
            written = 0
          }
          while (true) {
            position++
            bytes[written] = value.toByte()
            if (++written == size) {
              // With hibyte 0, the String(byte[], int) constructor gives each char the byte's low
              // 8 bits and a zero high byte.
              result[0] = java.lang.String(bytes, 0).toString()
              return
            }
            value += -data!![position]
          }
        }

        /**
         * buildName reads this delta table, and iconKey below is the second argument to
         * decryptString's per-char helper.
         */
        private val decodeTable: ByteArray = byteArrayOf()

        private val tableSeed = 75

        private var decodeCounter = 0

        private var decodeCounterBase = 1

        private var flowCounter = 0

        private var flowCounterNext = 1

        private var iconKey = 661538583

        // Декодирование строки: сдвиг каждого символа, преобразование через
        // метод, найденный рефлексией, затем циклический сдвиг и разворот
        private fun decryptString(
            info: Boolean,
            obtain: Int,
            resolve: CharArray,
            exists: Int,
            resolve1: Int,
            reset: Array<Any?>
        ) {
            // Processes the first exists chars of resolve: adds resolve1 to each, then replaces
            // each with the helper's result for that code and iconKey. Afterwards it rotates left
            // by obtain when obtain is positive, and reverses when info is true. resolve must hold
            // at least exists chars.
            val res = ErrorState()
            var chars = CharArray(exists)
            res.isReady = 0
            // res.isReady is the loop index, and only the helper called at the end of each pass
            // moves it on.
            while (res.isReady < exists) {
                res.event = resolve[res.isReady]
                chars[res.isReady] = (res.event.code + resolve1).toChar()
                val index = res.isReady
                val c = chars[index]
                val key = iconKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b, b1, (b1 - 1).toShort(), nameOut)
                        // The lookup needs a public static method taking (int, int). Its boxed
                        // result is cast to Char.
                        method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = res
                    args[0] = res
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This is a left rotation by obtain. For example, exists 5 and obtain 2 turn 'abcde'
            // into 'cdeab'. If obtain is greater than exists, exists - res.shift is negative and
            // System.arraycopy throws an IndexOutOfBoundsException.
            if (obtain > 0) {
                // decodeCounter is set twice here from decodeCounterBase. Neither value affects
                // the chars.
                val first = decodeCounterBase + 115
                decodeCounter = first % 128
                res.shift = obtain
                val copy = CharArray(exists)
                System.arraycopy(chars, 0, copy, 0, exists)
                System.arraycopy(copy, 0, chars, exists - res.shift, res.shift)
                System.arraycopy(copy, res.shift, chars, 0, exists - res.shift)
                val second = decodeCounterBase + 75
                decodeCounter = second % 128
            }

            // Each slot takes the mirror of chars: reversed[i] = chars[exists - 1 - i]. Again,
            // only the helper moves isReady.
            if (info) {
                val reversed = CharArray(exists)
                res.isReady = 0
                while (res.isReady < exists) {
                    reversed[res.isReady] = chars[exists - res.isReady - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = res
                        args[0] = res
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }

            reset[0] = String(chars)
        }

        // Строит имя метода из таблицы байтов
        private fun buildName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // The name has 1 - b1*2 bytes, and the first byte is b*4 + 122. Each later byte
            // subtracts a table entry, with the first one read at s + 5 because pos is advanced
            // before the read. With b1 0 the name is one char.
            var pos = s + 4
            val length = 1 - b1 * 2
            val table: ByteArray? = decodeTable
            var value = b * 4 + 122
            val bytes = ByteArray(length)
            if (table == null) {
                value = pos + -length
            }
            var written = 0
            while (true) {
                val count = written + 1
                bytes[written] = value.toByte()
                pos++
                if (count == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![pos]
                written = count
                value += -delta
            }
        }

        /**
         * After a further XOR with a fixed mask, these three keys are mixed into every output char
         * of decodeString4.
         */
        private var xorKeyLong: Long = 0L

        private var xorKeyInt: Int = 0

        private var xorKeyChar: Char = '\u0000'

        private val encodedBytes4: ByteArray = byteArrayOf()

        init {
            readKeys()
        }

        @kotlin.jvm.JvmStatic
        private fun readKeys() {
            xorKeyLong = 9091969481185780490L
            xorKeyInt = 1657103114
            xorKeyChar = '\ub81e'
        }

        // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached by key.
        @kotlin.jvm.JvmStatic
        private fun decodeString4(
            _mapName: CharArray,
            _mapKey: Int,
            data: CharArray,
            keyChar: Char,
            keyVal: CharArray,
            outputHolder: Array<Any?>
        ) {
            // Works on copies, so keyVal and _mapName are not modified. _mapName needs at least
            // three entries because state[2] is always shifted, and keyVal needs at least one
            // because key[0] is always XORed with keyChar.
            val keyStream = CipherState()
            val key = CharArray(keyVal.size)
            val state = CharArray(_mapName.size)
            System.arraycopy(keyVal, 0, key, 0, key.size)
            System.arraycopy(_mapName, 0, state, 0, state.size)
            key[0] = (key[0].code xor keyChar.code).toChar()
            state[2] = (state[2].code + _mapKey).toChar()
            val length = data.size
            val out = CharArray(length)
            keyStream.position = 0

            // For each char, one helper gives a state index and another a key index from
            // keyStream. A third updates keyStream from a key char and a state char, and a fourth
            // mixes values into a char stored back into state. keyStream.value replaces the key
            // entry, so later chars depend on earlier ones.
            while (keyStream.position < length) {
                val stateIndex = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, keyStream) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, keyStream) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = key[keyStream.position % 4].code * 32718
                val current = state[stateIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, keyStream, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = key[keyIndex].code * 32718
                val keyRangeMin = state[stateIndex]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyMixed, keyRangeMin.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays change at keyIndex, so every later position sees the updated
                // entries.
                state[keyIndex] = charValue
                key[keyIndex] = keyStream.value
                // The long, int and char keys are each XORed with the same mask, and the int and
                // char results are cut to their own widths before joining. The final
                // toInt().toChar() keeps the low 16 bits.
                val position = data[keyStream.position].code.toLong() xor
                    key[keyIndex].code.toLong() xor
                    (xorKeyLong xor 0x7e2d2a1262c5630aL) xor
                    (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                out[keyStream.position] = position.toInt().toChar()
                keyStream.position++
            }

            outputHolder[0] = String(out)
        }

        // Builds a short method name from the byte table; each byte becomes one Latin-1 char.
        @kotlin.jvm.JvmStatic
        private fun decodeBytes(first: Byte, second: Byte, third: Byte, outputHolder: Array<Any?>) {
            // The name has third*3 + 1 bytes, and the first byte is 121 - first*7. Each later byte
            // adds encodedBytes4 starting at index 4 - second*2. With third 0 the name is one char
            // and the table is never read.
            var index = 3 - second * 2
            val source = encodedBytes4
            val size = third * 3 + 1
            var current = 121 - first * 7
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                index++
                result[written] = current.toByte()
                if (written == last) {
                    outputHolder[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[index]
                written++
                current += next
            }
        }

        /**
         * initSeeds sets these keys, and the second decode mixes them into each output char, as
         * decodeString4 does with the xorKey fields.
         */
        private var longKey: Long = 0L

        private var charKey: Char = '\u0000'

        private var intKey: Int = 0

        private val nameBytes: ByteArray = byteArrayOf()

        private const val NAME_BASE = 52

        private var cipherSeed: Int = 0

        private var cipherState: Int = 1

        /**
         * Content and the companion init step these counters modulo 128. They do not change what
         * is rendered.
         */
        private var flowState: Int = 0

        private var flowSeed: Int = 1

        /**
         * initSeeds runs before anything reads the keys. Since flowSeed is still 1, step is 28 and
         * flowState becomes 28.
         */
        init {
            initSeeds()
            val step = flowSeed + 27
            flowState = step % 128
            if (step % 2 != 0) {
                45 / 0
            }
        }

        private fun initSeeds() {
            longKey = 9091969481185780490L
            intKey = 1970035624
            charKey = '\u630a'
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName5(length: Short, start: Byte, index: Short, out: Array<Any?>) {
            // The name has length*2 + 1 bytes, and the first byte is start*7 + 114. Each later
            // byte adds nameBytes starting at index + 5, and with length 0 the name is one char.
            var position = index + 4
            var value = start * 7 + 114
            val size = length * 2 + 1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (source == null) {
                cursor = 0
                value = last + value
            } else {
                cursor = 0
            }
            while (true) {
                bytes[cursor] = value.toByte()
                position++
                if (cursor == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                cursor++
                value += source[position]
            }
        }

        // Decodes an obfuscated string with the help of reflectively resolved methods.
        private fun decode(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // Like decodeString4, with the array roles swapped: seed is XORed with mask at slot 0
            // and key is shifted by offset at slot 2, both on copies. key needs at least three
            // entries and seed at least one.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    var indexMethod = ReflectionCache.methods[-818761910]
                    if (indexMethod == null) {
                        val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val names = arrayOfNulls<Any>(1)
                        decodeName5(low.toShort(), high, (high - 1).toByte().toShort(), names)
                        indexMethod = type.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = indexMethod
                    }
                    first = (indexMethod as Method).invoke(null, state) as Int
                    var nextMethod = ReflectionCache.methods[-1356573093]
                    if (nextMethod == null) {
                        nextMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = nextMethod
                    }
                    second = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyCopy is indexed by the first helper's result and seedCopy by the second. The
                // step helper must run before state.currentChar is read below.
                val scaled = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var stepMethod = ReflectionCache.methods[1813657188]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledNext = seedCopy[second].code * 32718
                val keyCharNext = keyCopy[first]
                val mixed: Char
                try {
                    var mixMethod = ReflectionCache.methods[-1139470247]
                    if (mixMethod == null) {
                        val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = 0
                        val high: Byte = (low + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName5(low.toShort(), high, (-high).toByte().toShort(), names)
                        mixMethod = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = mixMethod
                    }
                    mixed = (mixMethod as Method).invoke(null, scaledNext, keyCharNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[second] = mixed
                seedCopy[second] = state.currentChar
                // The output char is data XOR the freshly stored seed entry XOR the three masked
                // key fields, keeping the low 16 bits.
                result[state.index] = (data[state.index].code.toLong()
                        xor seedCopy[second].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val step = cipherSeed + 13
                cipherState = step % 128
            }
            val text = String(result)
            // cipherSeed is never assigned in this class, so step is 81 and cipherState ends at
            // 81.
            val step = cipherSeed + 81
            cipherState = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            out[0] = text
        }

        fun Content(composer: Composer, changed: Int) {
            // Uses the same skip rule as render: masked bits equal to 2 and the composer skipping.
            // The flow counters are stepped on each path but have no effect on the output.
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    val step = flowState + 3
                    flowSeed = step % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val key = charArrayOf()
                val data = charArrayOf()
                val seed = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(key, -620478359, data, '\u0000', seed, out)
                traceEventStart(-1274031124, changed, -1, (out[0] as String).intern())
                val step = flowSeed + 103
                flowState = step % 128
            }
            // The child always gets changed 0, whatever this call received.
            ScreenContent.Content(composer, 0)
            if (isTraceInProgress()) {
                val step = flowState + 35
                flowSeed = step % 128
                traceEventEnd()
            }
            val step = flowSeed + 89
            flowState = step % 128
        }

        /**
         * decodeChars passes this seed to its mixing helper for every char.
         */
        private var seed: Long = 0L

        /**
         * decodeChars reads this table from charsOffset onward, so charsOffset + length must stay
         * within its size.
         */
        private var chars: CharArray = CharArray(0)

        private val encodedBytes6: ByteArray = byteArrayOf()

        private const val encodedLength: Int = 172

        private var sequenceIndex: Int = 0

        private var sequenceStep: Int = 1

        /**
         * content(layoutInfo, ...) and the four-argument invoke share these counters, both modulo
         * 128.
         */
        private var counter: Int = 0

        private var stateIndex: Int = 1

        @JvmField
        val instance: ScreenContentLambda

        /**
         * Resets the counters, fills the tables and then creates instance. With counter 0, c is
         * 63, which is odd, so stateIndex becomes 63.
         */
        init {
            counter = 0
            stateIndex = 1
            initTables()
            instance = ScreenContentLambda()
            val c = counter + 63
            stateIndex = c % 128
            if (c % 2 == 0) {
                throw ArithmeticException()
            }
        }

        @JvmStatic
        internal fun initTables() {
            // decodeChars reads both of these, so they must be set before it runs.
            chars = CharArray(0)
            seed = 8269016874365458632L
        }

        // Builds a string whose first char comes from the data offset and each next one adds a byte of the table.
        @JvmStatic
        private fun decodeBytes6(offset: Byte, lengthOffset: Byte, dataOffset: Int, out: Array<Any?>) {
            // The string has lengthOffset*2 + 1 bytes, and the first byte is 116 - dataOffset*4.
            // Each later byte adds encodedBytes6 starting at offset + 5.
            val length = lengthOffset * 2 + 1
            var idx = 116 - dataOffset * 4
            var source = offset + 4
            val data = encodedBytes6
            val arr = ByteArray(length)
            val last = length - 1
            var i = 0
            if (data == null) {
                idx += source
            }
            while (true) {
                arr[i] = idx.toByte()
                source++
                if (i == last) {
                    out[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                idx += data[source]
                i++
            }
        }

        // Rebuilds a string from the char table through reflectively resolved helper methods.
        @JvmStatic
        private fun decodeChars(length: Int, offset: Char, charsOffset: Int, out: Array<Any?>) {
            // Runs two passes over the shared position. The first turns each char into a Long
            // through two helpers, the second of which mixes in the index, seed and offset. The
            // second pass narrows each Long to a char. Only the helper invoked with (position,
            // position) moves position.index, so both loops depend on it.
            val position = LoopIndex()
            val sequence = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val i = position.index
                val charCode = chars[position.index + charsOffset]
                val candidate: Long = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // first -1 and second 0 give decodeBytes6 an offset of -1, a length of 1
                        // and a dataOffset of 1, so the name is a single char.
                        decodeBytes6(first, second, (second + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, charCode.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = position.index.toLong()
                val mixed: Long = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, candidate, index, seed, offset.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequence[i] = mixed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes6(first, second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(sequence.size)
            position.index = 0
            while (position.index < length) {
                val step = sequenceStep + 29
                sequenceIndex = step % 128
                // Only the low 16 bits of each Long become the char.
                result[position.index] = sequence[position.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes6(first, second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val step = sequenceIndex + 39
            sequenceStep = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException()
            }
            out[0] = text
        }
    }

    /**
     * The three-argument entry point forwards to content(scope, composer, changed). invokeStep is
     * never assigned here, so step is 19, which is odd, and the else branch runs.
     */
    public override fun `invoke`(p1: ContentScope, p2: Composer, p3: Int) {
      val step = invokeStep + 19
      invokeTurn = step % 128
      val unit: Unit
      if (step % 2 == 0) {
        content(p1, p2, p3)
        unit = Unit
        // Deliberately fails with a NullPointerException on this branch.
        val trap: Array<Any?>? = null
        trap!!.size
      } else {
        content(p1, p2, p3)
        unit = Unit
      }
      val next = invokeStep + 11
      invokeTurn = next % 128
      return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
      // The group is skipped when changed and 0x51 equals 16 and the composer is skipping. For
      // example, 18 qualifies because 18 and 0x51 is 16, while 17 gives 17 and is always composed.
      if ((changed and 0x51) == 16) {
        val step = invokeStep + 43
        invokeTurn = step % 128
        if (composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
      }
      if (isTraceInProgress()) {
        val name = arrayOfNulls<Any>(1)
        // useByteKey is true, so decode reads only byteKey and never touches the null arrays.
        // Offset 127 is added to each byte before it indexes the alphabet.
        decode(null, 127, null, byteArrayOf(), name)
        traceEventStart(145503660, changed, -1, (name[0] as String).intern())
        val step = invokeStep + 41
        invokeTurn = step % 128
      }
      // The child gets fixed flag values rather than values derived from changed.
      ScreenLayout.render(`scroll`, null, ComposableParts.Lambdas.content(), composer, 384, 2)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }

    fun render(search: SearchState, composer: Composer, changed: Int) {
        // The parity of flowCounter + 5 chooses which mask the skip test uses. flowCounter starts
        // at 0, so the first call gets step 5, which is odd, and tests changed and 0x51 against
        // 16.
        val step = flowCounter + 5
        flowCounterNext = step % 128
        var skip: Boolean
        if (step % 2 != 0) {
            skip = (changed and 0x51) == 16
        } else {
            skip = (changed and 0x11) == 67
        }
        // flowCounter changes below, so later calls may take the other parity.
        if (skip) {
            val next = flowCounterNext + 81
            flowCounter = next % 128
            if (next % 2 != 0) {
                val skipping = composer.skipping
                val empty: Array<Any?>? = null
                val length = empty!!.size
                skip = skipping
            } else {
                skip = composer.skipping
            }
            if (skip) {
                val last = flowCounterNext + 87
                flowCounter = last % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decryptString(true, 58, charArrayOf(), 142, 146, out)
            traceEventStart(1932812562, changed, -1, (out[0] as String).intern())
        }
        // outer, plus the current values of refA and refB each passed through
        // ObserveHelper.resolve with this composer, go to Screen.renderComposable in one array
        // together with the composer and two zero flags.
        Screen.renderComposable(
            arrayOf<Any?>(
                outer,
                ObserveHelper.resolve(refA.element, composer, 0),
                ObserveHelper.resolve(refB.element, composer, 0),
                composer, 0, 0
            ),
            2019649929, -2019649929, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    fun content(composer: Composer, i: Int) {
        // This is the same skip rule as the two-argument render: masked bits equal to 2 and the
        // composer skipping.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeString4(charArrayOf(), 1975433192, charArrayOf(), '\uecdb', charArrayOf(), nameHolder)
            traceEventStart(1592793281, i, -1, (nameHolder[0] as String).intern())
        }
        // The child always receives changed 0.
        ScreenContent.render(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    fun content(
        layoutInfo: ContentScope,
        content: ContentArguments.Argument,
        c: Composer?,
        contentIndex: Int
    ) {
        var flags = contentIndex
        // The caller's flags say nothing about layoutInfo here, so they are filled in by asking
        // the composer: 4 if the value changed and 2 if not.
        if ((flags and 14) == 0) {
            stateIndex = (counter + 5) % 128
            val changedFlag: Int
            // c is dereferenced here, so a null composer on this path throws NullPointerException.
            if (c!!.changed(layoutInfo)) {
                changedFlag = 4
                counter = (stateIndex + 45) % 128
            } else {
                changedFlag = 2
            }
            flags = flags or changedFlag
            counter = (stateIndex + 91) % 128
        }
        // Skips only when flags and 651 equal 130 and the composer is skipping. contentIndex 128
        // with layoutInfo unchanged gives 128 or 2 = 130, and 130 and 651 is 130, so that call can
        // skip. contentIndex 0 gives 2, which never does.
        if ((flags and 651) == 130 && c!!.skipping) {
            c.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(145, '\uad5a', 0, out)
            traceEventStart(-2039329918, flags, -1, (out[0] as String).intern())
        }
        // Only the bits kept by flags and 14 go to the child, together with layoutInfo.
        ScreenContent.render(layoutInfo, c, flags and 14)
        if (isTraceInProgress()) {
            val step = stateIndex + 113
            counter = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            stateIndex = (counter + 121) % 128
        }
    }

    /**
     * The four-argument entry point casts each argument, so a wrong type, or a fourth argument
     * that is not a Number, fails before anything is composed. p3 may be null because of its type,
     * but content then dereferences it on the paths that use the composer.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val step = counter + 55
        stateIndex = step % 128
        content(
            p1 as ContentScope,
            p2 as ContentArguments.Argument,
            p3 as Composer?,
            (p4 as Number).toInt()
        )
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }
}
