/*
 * Renders a card that sums up a recurring savings transfer: a header row, an amount row built from
 * the start text and currency, and a recurrence row shown only when the model's frequency matches
 * one of three known values. Text literals are produced at run time by decodeStringA and
 * decodeStringB, which call helper methods by reflection and store each resolved Method in
 * ReflectionCache.methodCache under a fixed integer key, so each lookup happens only once. Method
 * names for those lookups come from decodeMethodName. All functions share the object's counter
 * fields, which are updated modulo 128 and whose parity selects branches.
 */
package app

import o.Texts
import o.Materializer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import ro.fenbeto.pay.R

/**
 * State lives in object-level vars, so every call to Content and to the decoders reads and writes
 * the same counters and tables.
 */
public object RecurrentSavingsSummary {

    // Source bytes of the method names that are looked up through reflection.
    private val ENCODED_BYTES: ByteArray? = byteArrayOf()

    private val KEY_SEED: Int = 138

    /**
     * Every write takes a sum modulo 128, so after the first update this and cipherStep stay in
     * 0..127; the decoders branch on the parity of sums built from them.
     */
    private var cipherState: Int = 0

    private var cipherStep: Int = 1

    /**
     * Content's own counter pair, kept separate from the decoder counters but updated the same
     * way, modulo 128.
     */
    private var composeState: Int = 0

    private var composeStep: Int = 1

    /**
     * Source table for decodeStringA; each entry is mapped through a reflected char method into a
     * fresh array before it is indexed, and this array itself is left as is.
     */
    private var shiftTable: CharArray? = charArrayOf()

    /**
     * Not used directly as a key: decodeStringA passes it through a reflected int method and
     * subtracts that result from each table character.
     */
    private var shiftKey: Int = -1975575501

    /**
     * Together with useByteIndices this picks the index array decodeStringA reads: byteIndices
     * when useByteIndices is true, otherwise intIndices when this is false, otherwise charIndices.
     */
    private var useCharIndices: Boolean = true

    private var useByteIndices: Boolean = true

    /**
     * Square table for decodeStringB, read as rows of width key, so an entry sits at row * key +
     * column.
     */
    private var pairTable: CharArray? = charArrayOf()

    /**
     * Its code goes through the same reflected method as pairTable's entries, and the code of the
     * returned char becomes decodeStringB's table width.
     */
    private var KEY_SLOT: Char = '\u54b3'

    // Decodes a string by shifting characters of [shiftTable] picked through one of the index arrays.
    private fun decodeStringA(
        intIndices: IntArray?,
        offset: Int,
        charIndices: CharArray?,
        byteIndices: ByteArray?,
        out: Array<Any?>,
    ) {
        // ShiftState carries index and length; in the byte and char branches nothing in the loop
        // itself increments state.index, so the loops rely on the reflected helper that receives
        // the state to advance it.
        val state = ShiftState()
        val source = shiftTable
        val table: CharArray?
        if (source != null) {
            // The parity of this sum decides whether mapping of the table starts at index 0 or 1.
            val first = cipherState + 27
            cipherStep = first % 128
            val length = source.size
            val mapped = CharArray(length)
            var i = if (first % 2 == 0) 1 else 0
            while (i < length) {
                val step = cipherState + 71
                cipherStep = step % 128
                if (step % 2 == 0) {
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(source[i].code)
                        // Cache hit skips the reflection work; on a miss the class is resolved,
                        // the name is rebuilt, getMethod looks it up with one int parameter, and
                        // the Method is stored for all later calls.
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x11, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke so callers see
                        // the helper's own exception; when there is no cause the caught throwable
                        // itself is rethrown.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i /= 0
                    continue
                }
                val value: Char
                try {
                    val args = arrayOf<Any?>(source[i].code)
                    var method: Any? = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0x11, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            // table refers to the mapped copy, not to shiftTable.
            table = mapped
        } else {
            // A null shiftTable leaves table null, and every branch below dereferences it with !!,
            // so decoding fails on the first character unless the chosen index array is empty.
            table = source
        }
        val key: Int
        try {
            // The subtractive key for every character of the result comes from one reflected call
            // on shiftKey, cached under 1899903855.
            val args = arrayOf<Any?>(shiftKey)
            var method: Any? = ReflectionCache.methodCache.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0x12, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1899903855, method)
            }
            key = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Reads byteIndices from the end: result[i] = table[byteIndices[length - 1 - i] + offset]
        // - key. With two bytes, result[0] comes from byteIndices[1]. Bytes are signed, so with
        // offset 127 a byte of -127 selects table index 0.
        if (useByteIndices) {
            state.length = byteIndices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0x15, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output is returned through out[0], not as a return value, which matches how
            // every caller reads decoded[0].
            out[0] = String(result)
        } else if (!useCharIndices) {
            val length = intIndices!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = cipherState + 17
                cipherStep = step % 128
                if (step % 2 == 0) {
                    result[state.index] =
                        (table!![intIndices[state.length shr state.index] * offset].code shl key).toChar()
                    state.index %= 1
                    continue
                }
                // Same reverse reading as the byte branch, but the offset is subtracted from the
                // int index instead of added.
                result[state.index] =
                    (table!![intIndices[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            val text = String(result)
            // Updates cipherState before returning, so the next decode starts from a different
            // parity.
            val next = cipherStep + 95
            cipherState = next % 128
            out[0] = text
            return
        } else {
            // Uses each char's code as the index, minus offset, again reading the array from its
            // last element to its first.
            state.length = charIndices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0x15, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
    }

    // Builds a method name from [ENCODED_BYTES] by running differences.
    private fun decodeMethodName(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
        // count is 1 - 2 * lengthSeed, which is always odd. A positive lengthSeed makes it
        // negative and the ByteArray allocation throws.
        val count = 1 - lengthSeed * 2
        var index = 3 - indexSeed * 2
        val source = ENCODED_BYTES
        var value = 118 - valueSeed
        val bytes = ByteArray(count)
        var position: Int
        // With no source bytes the starting value is replaced by index - count, and the loop can
        // only finish if count is 1, since any further step dereferences source.
        if (source == null) {
            position = 0
            value = index + -count
        } else {
            position = 0
        }
        // Each pass writes the current value and then subtracts the next source byte. index is
        // incremented before it is read, so the first delta comes from position 4 - 2 * indexSeed.
        while (true) {
            index++
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == count) {
                // ISO-8859-1 maps each byte to one char in 0..255, so negative bytes become chars
                // 128..255 and the length stays equal to count.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source!![index]
            position = next
            value += -delta
        }
    }

    // Decodes a string pair by pair against the square table [pairTable], then unmasks every character.
    private fun decodeStringB(count: Int, chars: CharArray, offset: Byte, out: Array<Any?>) {
        // PairState holds the index, the current pair of characters, and the rows and columns used
        // to look up their replacements.
        val state = PairState()
        val source = pairTable
        val table: CharArray?
        if (source != null) {
            val first = cipherState + 31
            cipherStep = first % 128
            // Every pairTable entry is mapped through the reflected char method cached under
            // 592732776 into a new array, which becomes the lookup table.
            val length = source.size
            val mapped = CharArray(length)
            var i = 0
            while (i < length) {
                val value: Char
                try {
                    val args = arrayOf<Any?>(source[i].code)
                    var method: Any? = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            table = mapped
        } else {
            table = source
        }
        val key: Int
        try {
            // The key serves as the table width, so every position below is row * key + column.
            val args = arrayOf<Any?>(KEY_SLOT.code)
            var method: Any? = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            key = ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // With an odd count the last character is decoded alone by subtracting offset, and the
        // pairs cover the even prefix. With count 1, length becomes 0, result[0] is chars[0] -
        // offset, and the pair loop is skipped.
        var length = count
        val result = CharArray(length)
        if (length % 2 != 0) {
            length--
            result[length] = (chars[length].code - offset).toChar()
        }
        // Runs only when at least one full pair remains.
        if (length > 1) {
            val first = cipherState + 91
            cipherStep = first % 128
            state.index = 0
            while (state.index < length) {
                val step = cipherStep + 99
                cipherState = step % 128
                if (step % 2 != 0) {
                    state.first = chars[state.index]
                    state.second = chars[state.index * 0]
                } else {
                    // Takes the characters at index and index + 1 as one pair.
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                }
                // Identical characters are only shifted by offset; the table is not consulted for
                // them.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - offset).toChar()
                    result[state.index + 1] = (state.second.code - offset).toChar()
                } else {
                    // The reflected helper gets the state and key several times and returns a
                    // column that is compared with secondColumn; the row and column fields read
                    // below are whatever state holds after this call.
                    val column: Int
                    try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = state
                        args[11] = key
                        args[10] = state
                        args[9] = state
                        args[8] = key
                        args[7] = state
                        args[6] = state
                        args[5] = key
                        args[4] = state
                        args[3] = state
                        args[2] = key
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x35, 0, name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        column = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same-column case: the first position comes from another reflected helper,
                    // and the second is computed directly from secondRow and secondColumn.
                    if (column == state.secondColumn) {
                        val firstPosition: Int
                        try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = state
                            args[9] = key
                            args[8] = state
                            args[7] = key
                            args[6] = key
                            args[5] = state
                            args[4] = state
                            args[3] = key
                            args[2] = key
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0x33, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            firstPosition = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondPosition = state.secondRow * key + state.secondColumn
                        result[state.index] = table!![firstPosition]
                        result[state.index + 1] = table[secondPosition]
                        val next = cipherStep + 117
                        cipherState = next % 128
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + key - 1) % key
                        state.secondColumn = (state.secondColumn + key - 1) % key
                        val firstPosition = state.firstRow * key + state.firstColumn
                        val secondPosition = state.secondRow * key + state.secondColumn
                        result[state.index] = table!![firstPosition]
                        result[state.index + 1] = table[secondPosition]
                        val next = cipherState + 119
                        cipherStep = next % 128
                    } else {
                        val firstPosition = state.firstRow * key + state.secondColumn
                        val secondPosition = state.secondRow * key + state.firstColumn
                        result[state.index] = table!![firstPosition]
                        result[state.index + 1] = table[secondPosition]
                    }
                }
                // Advances by a whole pair; length is even here, so index + 1 stays in range.
                state.index += 2
            }
        }
        // The XOR with 0x359a is applied to every character, including the odd tail and equal
        // pairs, so all branches above produce masked values.
        var i = 0
        while (i < result.size) {
            result[i] = (result[i].code xor 0x359a).toChar()
            i++
        }
        out[0] = String(result)
    }

    // Card with the confirmation header, the transfer amount and, when known, the recurrence.
    @JvmStatic
    public fun Content(
        headerValue: String,
        startTimeText: String,
        currency: String,
        locationSummary: String,
        model: SavingsRecurrentlyModel,
        composer: Composer,
        changed: Int,
    ) {
        // Both branches open the same restart group. They differ only in the mask that decides
        // whether headerValue's changed bits must be computed.
        val entry = composeState + 47
        composeStep = entry % 128
        val restarted: Composer
        var dirty: Int
        if (entry % 2 == 0) {
            restarted = composer.startRestartGroup(1258083901)
            // Each parameter owns a three-bit slot in changed. A zero slot means the caller did
            // not know, so the composer is asked: 4 marks changed, 2 marks unchanged.
            dirty = if ((changed and 0x4f) == 0) {
                (if (restarted.changed(headerValue)) 4 else 2) or changed
            } else {
                changed
            }
        } else {
            restarted = composer.startRestartGroup(1258083901)
            dirty = if ((changed and 0xe) == 0) {
                (if (restarted.changed(headerValue)) 4 else 2) or changed
            } else {
                changed
            }
        }
        // startTimeText's slot is 0x70, where 16 means unchanged.
        if ((changed and 0x70) == 0) {
            val flag: Int
            if (restarted.changed(startTimeText)) {
                val step = composeStep + 91
                composeState = step % 128
                flag = if (step % 2 != 0) 51 else 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        // currency uses slot 0x380: 256 for changed, 128 for unchanged.
        if ((changed and 0x380) == 0) {
            val step = composeState + 93
            composeStep = step % 128
            dirty = dirty or (if (restarted.changed(currency)) 256 else 128)
        }
        // locationSummary's slot is 0x1c00: 2048 for changed, 1024 for unchanged.
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restarted.changed(locationSummary)) 2048 else 1024)
        }
        // model uses slot 0xe000: 16384 for changed, 8192 for unchanged.
        if ((0xe000 and changed) == 0) {
            val flag: Int
            if (restarted.changed(model)) {
                val step = composeState + 45
                composeStep = step % 128
                flag = 16384
            } else {
                flag = 8192
            }
            dirty = flag or dirty
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of all five slots, so the body is
        // skipped only when every parameter is known unchanged and the composer allows skipping.
        if ((0xb6db and dirty) == 9362 && restarted.skipping) {
            restarted.skipToGroupEnd()
        } else {
            // The trace name is decoded only while tracing is active, so normal composition does
            // not pay for it.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeStringA(null, 127, null, byteArrayOf(), decoded)
                traceEventStart(1258083901, dirty, -1, (decoded[0] as String).intern())
            }
            val frequency = model.frequency
            // The hash code narrows frequency to one of three candidates, and the decoded string
            // comparison confirms it. A hash match with a different string falls through to the
            // empty group and a null recurrence.
            val hashCode = frequency.hashCode()
            val recurrence: String? = run {
                if (hashCode == -1738378111) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringB(6, charArrayOf(), 96, decoded)
                    if (frequency == (decoded[0] as String).intern()) {
                        // Each branch uses its own replaceable group key, so Compose keeps a
                        // separate slot layout for each recurrence kind.
                        restarted.startReplaceableGroup(476862956)
                        val args = arrayOfNulls<Any>(1)
                        val recurrenceDayName = model.recurrenceDayName
                        // A missing day name is formatted as an empty string rather than a null
                        // argument.
                        args[0] = recurrenceDayName ?: ""
                        val text = TextResources.formatted(
                            R.string.savings_preview_recurrence_day_of_week, args, restarted, 64
                        )
                        restarted.endReplaceableGroup()
                        return@run text
                    }
                } else if (hashCode == 1132696565) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringB(10, charArrayOf(), 34, decoded)
                    if (frequency == (decoded[0] as String).intern()) {
                        val step = composeStep + 11
                        composeState = step % 128
                        restarted.startReplaceableGroup(476863184)
                        // Twice-a-month text always names days 1 and 15, each formatted with
                        // locationSummary.
                        val text = TextResources.formatted(
                            R.string.savings_preview_recurrence_twice_a_month,
                            arrayOf<Any?>(
                                DayFormatter.Companion.dayOfMonth(1, locationSummary),
                                DayFormatter.Companion.dayOfMonth(15, locationSummary)
                            ),
                            restarted,
                            64
                        )
                        restarted.endReplaceableGroup()
                        return@run text
                    }
                } else if (hashCode == 1954618349) {
                    val step = composeState + 39
                    composeStep = step % 128
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringA(null, 127, null, byteArrayOf(), decoded)
                    if (frequency == (decoded[0] as String).intern()) {
                        restarted.startReplaceableGroup(476862748)
                        val args = arrayOfNulls<Any>(1)
                        val formatter = DayFormatter.Companion
                        val recurrenceDay: Number? = model.recurrenceDay
                        // A null recurrenceDay falls back to day 1; a non-null Number is truncated
                        // by toInt.
                        args[0] = formatter.dayOfMonth(recurrenceDay?.toInt() ?: 1, locationSummary)
                        val text = TextResources.formatted(
                            R.string.savings_preview_recurrence_day_of_month, args, restarted, 64
                        )
                        restarted.endReplaceableGroup()
                        return@run text
                    }
                }
                // The empty group keeps the group structure the same size as the matched branches,
                // and the null result suppresses the recurrence row further down.
                restarted.startReplaceableGroup(1897862149)
                restarted.endReplaceableGroup()
                null
            }
            // Wrappers are applied in nesting order, innermost first: fill width, 20dp padding,
            // layer defaults, clipping to 10dp rounded corners, card background, then 10dp
            // padding.
            val modifier: ViewModifier = Padding.all(
                Backgrounds.filled(
                    Clipping.clip(
                        Decoration.layerDefaults(
                            Padding.all(
                                Sizing.fillWidth(ViewModifier.BASE as ViewModifier),
                                Dimensions.dp(20.0f)
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        Corners.rounded(Dimensions.dp(10.0f)) as ShapeSpec
                    ),
                    AppTheme.DEFAULT.palette(restarted, AppTheme.STABLE).cardBackground()
                ),
                Dimensions.dp(10.0f)
            )
            // Column layout set up inline: a measure rule with top arrangement and start
            // alignment, then a node whose children are the rows below.
            restarted.startReplaceableGroup(-483455358)
            val measureRule: MeasureRule = ColumnLayout.measureRule(
                Arrangements.standard.top(), Alignments.standard.start(), restarted, 0
            )
            restarted.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.keyHash(restarted)
            val localValues: LocalValues = restarted.currentCompositionLocalMap
            val creator = UiNode.NODES.creator()
            val content = Materializer.of(modifier)
            // Stops composition when the composer's applier is not an Applier.
            if (restarted.applier !is Applier<*>) {
                ComposeNodes.failApplier()
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and updated.
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(creator)
            } else {
                restarted.useNode()
            }
            val updater: Composer = NodeUpdater.of(restarted)
            // The measure rule and local values are passed on each pass; keyHash is written only
            // when inserting or when it differs from the remembered value.
            NodeUpdater.set(updater, measureRule, UiNode.NODES.setMeasureRule())
            NodeUpdater.set(updater, localValues, UiNode.NODES.setLocals())
            val setKeyHash = UiNode.NODES.setKeyHash()
            if (updater.inserting) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            } else {
                val step = composeState + 73
                composeStep = step % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            }
            // Emits the materialized modifier content into the node before the rows are added.
            content(UpdaterScope.wrap(UpdaterScope.forComposer(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val columnArea = ColumnAreaInstance.INSTANCE as ColumnArea
            val headerLabel = Texts.byId(R.string.recurrent_savings_confirmation_message_header)
            val headerLabelStyle: TextStyleSpec = TextStyles.primaryLabel()
            val headerValueStyle: TextStyleSpec = TextStyles.primaryValue()
            val headerColors: ColorSet = ThemeColorSets.of(AppTheme.DEFAULT, restarted, AppTheme.STABLE)
            // dirty shl 3 and 0x70 moves headerValue's slot into the second-parameter slot of
            // render, because headerValue is its second argument. A changed bit of 4 becomes 32.
            DetailRow.render(
                headerLabel, headerValue, headerLabelStyle, headerValueStyle, 0L,
                (ColorSet.dispatch(
                    arrayOf<Any?>(headerColors), -262854451, 262854453, System.identityHashCode(headerColors)
                ) as Long),
                null, null, false, restarted, dirty shl 3 and 0x70, 464
            )
            val amountLabel = Texts.byId(R.string.savings_confirm_close_account_transfer_amount)
            // The amount text is startTimeText, then a one-character decoded separator, then
            // currency.
            val builder = StringBuilder().append(startTimeText)
            val decodedPart = arrayOfNulls<Any>(1)
            decodeStringB(1, charArrayOf('\u35d7'), 29, decodedPart)
            val amountText = builder.append((decodedPart[0] as String).intern()).append(currency).toString()
            val amountLabelStyle: TextStyleSpec = TextStyles.primaryLabel()
            val amountValueStyle: TextStyleSpec = TextStyles.emphasizedValue()
            val theme = AppTheme.DEFAULT
            val amountColors: ColorSet = ThemeColorSets.of(theme, restarted, 0)
            // Passes changed flags of 0, so render checks the freshly built amountText itself.
            DetailRow.render(
                amountLabel, amountText, amountLabelStyle, amountValueStyle, 0L,
                (ColorSet.dispatch(
                    arrayOf<Any?>(amountColors), -262854451, 262854453, System.identityHashCode(amountColors)
                ) as Long),
                null, null, false, restarted, 0, 464
            )
            // This group wraps the optional recurrence row, so its presence or absence does not
            // shift the groups around it.
            restarted.startReplaceableGroup(476864273)
            if (recurrence != null) {
                val recurrenceLabel = Texts.byId(R.string.savings_account_confirmation_recurrence_title)
                val recurrenceLabelStyle: TextStyleSpec = TextStyles.secondaryLabel()
                val recurrenceValueStyle: TextStyleSpec = TextStyles.primaryValue()
                val recurrenceColors: ColorSet = ThemeColorSets.of(AppTheme.DEFAULT, restarted, AppTheme.STABLE)
                DetailRow.render(
                    recurrenceLabel, recurrence, recurrenceLabelStyle, recurrenceValueStyle, 0L,
                    (ColorSet.dispatch(
                        arrayOf<Any?>(recurrenceColors), -262854451, 262854453,
                        System.identityHashCode(recurrenceColors)
                    ) as Long),
                    null, null, false, restarted, 0, 464
                )
            }
            // Groups close in reverse order of opening: the recurrence group, 2058660585, the
            // node, -1323940314, then -483455358.
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = composeStep + 75
                composeState = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                } else {
                    traceEventEnd()
                    throw NullPointerException()
                }
            }
        }
        // A non-null scope means Compose may rerun this function by itself. The lambda repeats the
        // call with the same arguments and sets bit 0 of changed, which asks for a rerun even when
        // parameters match.
        val scope: RestartScope? = restarted.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                Content(
                    headerValue, startTimeText, currency, locationSummary, model,
                    nextComposer, ChangedFlags.update(changed or 1)
                )
            }
        }
    }
}
