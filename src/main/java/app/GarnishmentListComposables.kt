/*
 * Provides the composable content blocks for a garnishment list screen: a title block that shows a
 * section heading, an info block that shows a separator and an explanatory message, and a preview
 * that fills a screen with two sample garnishment items. Each block is a singleton lambda, wrapped
 * once by ComposableLambdas.instance under a fixed integer key, and that same key is passed to
 * traceEventStart while composition tracing runs. Trace names and sample texts are built at
 * runtime by each class's private decode routine. That routine reads static key material set in
 * its companion init and calls helper methods found by reflection and cached in
 * ReflectionCache.methods. Each companion init runs before its INSTANCE exists, so the key
 * material is loaded before any invoke.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.garnishments.model.TotalAmountModel
import ro.fenbeto.pay.R

/**
 * Holds the shared lambdas; title() and infoMessage() return these fields.
 */
object GarnishmentListComposables {
    /**
     * Built once from TitleContent.INSTANCE under key -1771242157, the same key TitleContent
     * passes to traceEventStart. Being a mutable JvmField, it can be reassigned, and title()
     * returns whatever it holds at that moment.
     */
    @JvmField
    var titleContent: Function3<ContentScope, Composer, Int, Unit> = ComposableLambdas.instance(-1771242157, false, TitleContent.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Built once from InfoMessageContent.INSTANCE under key 1540439690, which matches that class's
     * trace key. infoMessage() returns the current value.
     */
    @JvmField
    var infoMessageContent: Function3<ContentScope, Composer, Int, Unit> = ComposableLambdas.instance(1540439690, false, InfoMessageContent.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Reading SamplePreview.INSTANCE here runs that class's companion init, so its key material is
     * loaded when this object is initialized.
     */
    init {
        // the preview lambda is created but not kept
        val preview = ComposableLambdas.instance(926271296, false, SamplePreview.INSTANCE) as Function2<Composer, Int, Any>
    }

    fun infoMessage(): Function3<ContentScope, Composer, Int, Unit> = infoMessageContent

    fun title(): Function3<ContentScope, Composer, Int, Unit> = titleContent

    /**
     * Preview lambda with the (Composer, changed) shape. It renders a real screen fed with fixed
     * sample data instead of loaded data.
     */
    private class SamplePreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            val before = callTick + 29
            callCount = before % 128
            Content(composer, changed)
            val after = callCount + 21
            callTick = after % 128
        }

        fun Content(composer: Composer, changed: Int) {
            // Of the bits in mask 0xb, only bit 0x2 may be set for a skip. For example, changed 2
            // gives 2 and can skip, while changed 3 gives 3 and always recomposes. Skipping also
            // needs composer.skipping, and skipToGroupEnd then keeps the previous output.
            if ((changed and 0xb) == 2 && composer.skipping) {
                val skip = callCount + 31
                callTick = skip % 128
                composer.skipToGroupEnd()
                return
            }
            // The trace name is decoded only while tracing runs, so normal composition never pays
            // for decode. 926271296 matches the key used at creation.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(129, '\uab4d', 0, traceName)
                traceEventStart(926271296, changed, -1, (traceName[0] as String).intern())
            }
            // Builds two sample items, each from a primary text, a secondary text and a list of
            // TotalAmountModel values of 100.0. The first item has one amount and the second has
            // two.
            val screen: GarnishmentListScreen = DefaultGarnishmentListScreen()
            val firstAmountText = arrayOfNulls<Any>(1)
            // Every decode call reads its own consecutive slice of encodedChars. The trace name
            // covers 0..128, this call covers 129..131, the next covers 132, then 133..145,
            // 146..148, 149, and finally 150..162.
            decode(3, '\u7bbe', 129, firstAmountText)
            val firstAmounts = listOf(TotalAmountModel(100.0, (firstAmountText[0] as String).intern()))
            val firstPrimaryText = arrayOfNulls<Any>(1)
            decode(1, '\u422d', 132, firstPrimaryText)
            val firstSecondaryText = arrayOfNulls<Any>(1)
            decode(13, '\u6bb4', 133, firstSecondaryText)
            val firstItem = GarnishmentItem((firstPrimaryText[0] as String).intern(), (firstSecondaryText[0] as String).intern(), firstAmounts)
            val secondAmountText = arrayOfNulls<Any>(1)
            decode(3, '\ub48d', 146, secondAmountText)
            val secondAmount = TotalAmountModel(100.0, (secondAmountText[0] as String).intern())
            val thirdAmountText = arrayOfNulls<Any>(1)
            // Uses the same length, key and offset as the first amount, so it reads the same slice
            // of encodedChars under the same key.
            decode(3, '\u7bbe', 129, thirdAmountText)
            val thirdAmount = TotalAmountModel(100.0, (thirdAmountText[0] as String).intern())
            val secondAmounts = listOf(secondAmount, thirdAmount)
            val secondPrimaryText = arrayOfNulls<Any>(1)
            decode(1, '\ufd9d', 149, secondPrimaryText)
            val secondSecondaryText = arrayOfNulls<Any>(1)
            decode(13, '\u0000', 150, secondSecondaryText)
            val secondItem = GarnishmentItem((secondPrimaryText[0] as String).intern(), (secondSecondaryText[0] as String).intern(), secondAmounts)
            val content = ListContent(listOf(firstItem, secondItem))
            // The state must be set before screen.Content runs so that the first composition
            // already shows the loaded list. Passing 0 as changed means that call has no skip
            // flags.
            screen.updateState(LoadedState(content))
            screen.Content(composer, 0)
            if (isTraceInProgress()) {
                val end = callTick + 19
                callCount = end % 128
                traceEventEnd()
                val next = callTick + 15
                callCount = next % 128
            }
        }

        companion object {
            /**
             * Seed passed to the mixing helper for every character. It is set only by loadKeys.
             */
            private var decodeKey: Long = 0
            /**
             * Source characters that decode reads at offset plus index.
             */
            private var encodedChars: CharArray? = null
            /**
             * Step values that decodeName adds between bytes.
             */
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 178

            // counters stepped alongside every call and decode
            private var decodeCount = 0
            private var decodeTick = 1
            private var callCount = 0
            private var callTick = 1

            @JvmField
            val INSTANCE: SamplePreview

            /**
             * loadKeys must run before INSTANCE is assigned, because invoke reaches decode, which
             * reads encodedChars and decodeKey.
             */
            init {
                loadKeys()
                INSTANCE = SamplePreview()
                val step = callCount + 103
                callTick = step % 128
                if (step % 2 == 0) {
                    44 / 0
                }
            }

            private fun loadKeys() {
                encodedChars = charArrayOf()
                decodeKey = -2751168252624627341L
            }

            /**
             * Two passes. The first turns each source character into a Long through two reflected
             * helpers: a spreading helper, and then a mixing helper that also receives the
             * character's position, decodeKey and the key char. The second pass narrows each Long
             * to a Char, and the string goes into result[0].
             */
            private fun decode(length: Int, key: Char, offset: Int, result: Array<Any?>) {
                val state = CounterState()
                val values = LongArray(length)
                state.index = 0
                val start = decodeTick + 25
                decodeCount = start % 128
                while (state.index < length) {
                    val step = decodeCount + 27
                    decodeTick = step % 128
                    val position = state.index
                    // Precondition: offset + length must not exceed encodedChars.size, or this
                    // index throws. A null encodedChars throws here through !!.
                    val encoded = encodedChars!![state.index + offset]
                    val spread = try {
                        // The helper Method is looked up once under its int key and reused from
                        // the cache on later calls, so the class is loaded and the name is decoded
                        // only on the first call.
                        var method = ReflectionCache.methods.get(-1906896943)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException. Rethrowing its cause surfaces the helper's
                        // own exception, and when there is no cause, the original is rethrown.
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val seed = decodeKey
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-1618389283)
                        if (method == null) {
                            // The mixing helper takes (Long, Long, Long, Int): the spread value,
                            // the index, decodeKey and key.code. Because the index is passed, the
                            // output may depend on the character's position and not only on its
                            // value.
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, spread, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    // state.index is never incremented directly in this loop. Progress depends
                    // entirely on advance(state).
                    advance(state)
                }
                // toInt keeps the low 32 bits and toChar keeps the low 16. For example, 0x10041L
                // becomes the char 0x41.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCount + 23
                    decodeTick = step % 128
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                result[0] = String(chars)
            }

            /**
             * Calls a reflected static method with state passed twice. Both loops in decode rely
             * on it to move state.index forward.
             */
            private fun advance(state: CounterState) {
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * The first byte is the start value, and each later byte adds nameBytes[position] to
             * the previous one. The size is lengthSeed * 4 + 1, so every call here passes 0,
             * writes one byte and returns before reading nameBytes.
             */
            private fun decodeName(lengthSeed: Byte, offsetSeed: Int, valueSeed: Byte, result: Array<Any?>) {
                var value = 116 - valueSeed * 4
                var position = offsetSeed * 3 + 4
                val source = nameBytes
                val size = lengthSeed * 4 + 1
                val bytes = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // ISO_8859_1 maps each byte to the char with the same unsigned value, so
                        // the string has exactly size characters.
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += source[position]
                    position++
                }
            }
        }
    }

    /**
     * Info block lambda: it draws a separator and then a message taken from a string resource,
     * with optional tracing around them.
     */
    private class InfoMessageContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            val step = callTick + 121
            callCount = step % 128
            Content(scope, composer, changed)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun Content(scope: ContentScope, composer: Composer, changed: Int) {
            val step = callCount + 105
            callTick = step % 128
            val unchanged = if (step % 2 == 0) (changed and 0x29) == 13 else (changed and 0x51) == 16
            if (unchanged && composer.skipping) {
                val skip = callCount + 59
                callTick = skip % 128
                composer.skipToGroupEnd()
                return
            }
            // The trace name is decoded only while tracing runs, and 1540439690 matches the key
            // used at creation.
            if (isTraceInProgress()) {
                val trace = callCount + 3
                callTick = trace % 128
                val traceName = arrayOfNulls<Any>(1)
                if (trace % 2 == 0) {
                    decode(20, 8617, charArrayOf(), traceName)
                } else {
                    decode(23, 128, charArrayOf(), traceName)
                }
                traceEventStart(1540439690, changed, -1, (traceName[0] as String).intern())
            }
            // The separator is emitted first, then the message. Both receive 0 as their changed
            // flags.
            Separator.draw(composer, 0)
            // The message text comes from R.string.garnishment_list_info_message, resolved through
            // the current composer, with 0 dp padding on all sides.
            InfoText.draw(Strings.resource(R.string.garnishment_list_info_message, composer, 0), Paddings.all(Dimensions.dp(0.0f)), composer, 48, 0)
            if (isTraceInProgress()) {
                val end = callTick + 37
                callCount = end % 128
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Masked table characters. decode builds a fresh unmasked copy on each call and never
             * writes to this array.
             */
            private var alphabet: CharArray? = null
            /**
             * Masked row width of the table. It is unmasked on each decode call.
             */
            private var encodedWidth: Char = '\u0000'
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 52

            // counters stepped alongside every call and decode
            private var decodeCount = 0
            private var decodeTick = 1
            private var callCount = 0
            private var callTick = 1

            @JvmField
            val INSTANCE: InfoMessageContent

            init {
                loadTable()
                INSTANCE = InfoMessageContent()
                val step = callCount + 59
                callTick = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            private fun loadTable() {
                alphabet = charArrayOf()
                encodedWidth = '\u54b2'
            }

            // pairwise table lookup over the unmasked alphabet, then a fixed xor
            private fun decode(shift: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
                var count = length
                val cursor = PairCursor()
                val source = alphabet
                // When alphabet is null, table stays null. Only the equal-pair path and the
                // odd-tail path then complete, because every other branch dereferences table with
                // !!.
                val table = if (source != null) CharArray(source.size) { unmask(source[it]) } else null
                val width = unmask(encodedWidth).code
                val chars = CharArray(count)
                // An odd length leaves the last character unpaired, and it is decoded alone by
                // subtracting shift. For example, length 23 handles index 22 here and then 11
                // pairs at indices 0..21.
                if (count % 2 != 0) {
                    count--
                    chars[count] = (encoded[count].code - shift).toChar()
                    val step = decodeCount + 103
                    decodeTick = step % 128
                }
                if (count > 1) {
                    cursor.index = 0
                    while (cursor.index < count) {
                        cursor.first = encoded[cursor.index]
                        cursor.second = encoded[cursor.index + 1]
                        // Two identical characters bypass the table: each is only reduced by
                        // shift. For example, with shift 20, a pair of 0x61 chars yields two 0x4d
                        // chars.
                        if (cursor.first == cursor.second) {
                            val step = decodeTick + 39
                            decodeCount = step % 128
                            chars[cursor.index] = (cursor.first.code - shift).toChar()
                            chars[cursor.index + 1] = (cursor.second.code - shift).toChar()
                        } else {
                            val column = locate(cursor, width)
                            // locate returns a column, and the branches below read the row and
                            // column fields that cursor holds after the call. When that column
                            // equals secondColumn, the first character's index comes from
                            // sameColumnIndex and the second comes from its own row and column.
                            if (column == cursor.secondColumn) {
                                val firstIndex = sameColumnIndex(cursor, width)
                                val secondIndex = cursor.secondRow * width + cursor.secondColumn
                                chars[cursor.index] = table!![firstIndex]
                                chars[cursor.index + 1] = table[secondIndex]
                            } else if (cursor.firstRow == cursor.secondRow) {
                                val step = decodeCount + 61
                                decodeTick = step % 128
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                                chars[cursor.index] = table!![cursor.firstRow * width + cursor.firstColumn]
                                chars[cursor.index + 1] = table[cursor.secondRow * width + cursor.secondColumn]
                            } else {
                                // Different rows and columns: each character takes its own row and
                                // the other character's column. With width 5, first at (1, 3) and
                                // second at (2, 0), the results are table[5] and table[13].
                                chars[cursor.index] = table!![cursor.firstRow * width + cursor.secondColumn]
                                chars[cursor.index + 1] = table[cursor.secondRow * width + cursor.firstColumn]
                            }
                        }
                        cursor.index += 2
                    }
                }
                for (index in chars.indices) {
                    // Applied to every output character, including equal pairs and the odd tail,
                    // so no path skips the xor.
                    chars[index] = (chars[index].code xor 0x359a).toChar()
                }
                result[0] = String(chars)
            }

            /**
             * Reflected helper that maps a masked char code to its plain Char. It is cached under
             * 592732776.
             */
            private fun unmask(encoded: Char): Char = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, encoded.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            /**
             * The helper receives cursor and width repeated in a fixed order. Its int result is
             * compared with cursor.secondColumn to choose the branch.
             */
            private fun locate(cursor: PairCursor, width: Int): Int = try {
                var method = ReflectionCache.methods.get(-40273166)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(-40273166, method)
                }
                (method as Method).invoke(null, cursor, cursor, width, cursor, cursor, width, cursor, cursor, width, cursor, cursor, width, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            /**
             * Returns the flat table index used for the first character when both characters share
             * a column.
             */
            private fun sameColumnIndex(cursor: PairCursor, width: Int): Int = try {
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x33, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(2034981593, method)
                }
                (method as Method).invoke(null, cursor, cursor, width, width, cursor, cursor, width, width, cursor, width, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            /**
             * position is incremented before each byte is written, and each later byte subtracts
             * nameBytes[position]. The size is lengthSeed * 4 + 1, so callers here pass 0, write
             * one byte and return before nameBytes is read.
             */
            private fun decodeName(offsetSeed: Short, valueSeed: Byte, lengthSeed: Int, result: Array<Any?>) {
                val size = lengthSeed * 4 + 1
                var value = 118 - valueSeed
                val source = nameBytes
                var position = 3 - offsetSeed * 4
                val bytes = ByteArray(size)
                var index = 0
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    index++
                    if (index == size) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value -= source[position]
                }
            }
        }
    }

    /**
     * Title block lambda: it shows the garnishments list heading as a section title, with optional
     * tracing around it.
     */
    private class TitleContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            val before = callTick + 99
            callCount = before % 128
            Content(scope, composer, changed)
            val after = callCount + 117
            callTick = after % 128
        }

        fun Content(scope: ContentScope, composer: Composer, changed: Int) {
            val step = callTick + 113
            callCount = step % 128
            // Skips only when the bits of mask 0x51 equal 16 and the composer is skipping. For
            // example, changed 16 can skip, while changed 17 or 48 always recomposes.
            if ((changed and 0x51) == 16) {
                val skip = callTick + 95
                callCount = skip % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The trace name is decoded only while tracing runs, and -1771242157 matches the key
            // used at creation.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, traceName)
                traceEventStart(-1771242157, changed, -1, (traceName[0] as String).intern())
            }
            // The heading text comes from R.string.garnishments_list. The modifier starts from
            // Modifiers.EMPTY with 10 dp and 5 dp padding values.
            SectionTitle.show(Strings.resource(R.string.garnishments_list, composer, 0), Paddings.withDefaults(Modifiers.EMPTY, 0.0f, Dimensions.dp(10.0f), 0.0f, Dimensions.dp(5.0f), 5), false, composer, 48, 4)
            if (isTraceInProgress()) {
                val end = callCount + 87
                callTick = end % 128
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Key used both to derive the expansion seed and as input to the per-character helper.
             * It is set only by loadKey in the companion init.
             */
            private var decodeKey: Long = 0

            // counters stepped alongside every call and decode
            private var decodeCount = 0
            private var decodeTick = 1
            private var callCount = 0
            private var callTick = 1

            @JvmField
            val INSTANCE: TitleContent

            init {
                loadKey()
                INSTANCE = TitleContent()
                val step = callTick + 31
                callCount = step % 128
            }

            private fun loadKey() {
                decodeKey = -1676697273343079900L
            }

            /**
             * expand yields a buffer whose first four chars act as a repeating xor prefix. Every
             * later char is xored with one prefix char, passed through a reflected helper together
             * with its block index and decodeKey, and written back in place. The text after the
             * prefix is the result.
             */
            private fun decode(encoded: CharArray, offset: Int, result: Array<Any?>) {
                val cursor = StreamCursor()
                // The seed handed to expand is decodeKey xored with a fixed constant, so changing
                // either one changes the whole buffer.
                val chars = StreamCursor.expand(decodeKey xor -0x3d9cc8e7288da91cL, encoded, offset)
                cursor.position = 4
                while (cursor.position < chars.size) {
                    val step = decodeTick + 39
                    decodeCount = step % 128
                    // blockIndex counts from 0 at the first char after the prefix. For example,
                    // position 6 has blockIndex 2.
                    cursor.blockIndex = cursor.position - 4
                    val position = cursor.position
                    // The prefix cycles every four positions. For example, position 5 is xored
                    // with chars[1] and position 8 with chars[0].
                    val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                    val block = cursor.blockIndex.toLong()
                    val key = decodeKey
                    val plain = try {
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, mixed, block, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = plain
                    // cursor.position is never incremented directly here, so the loop ends only
                    // because this reflected call advances the cursor.
                    try {
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four prefix chars. For example, a buffer of size 10 yields a
                // 6-character string, and a buffer of exactly 4 yields an empty string.
                val text = String(chars, 4, chars.size - 4)
                val end = decodeTick + 73
                decodeCount = end % 128
                result[0] = text
            }
        }
    }
}
