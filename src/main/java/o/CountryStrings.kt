/*
 * Holds lists and single items of UpdateUserDataCountryItemModel inside two sealed hierarchies:
 * Holder, which extends the view state type, and Codec, which extends the transformer type. Each
 * class other than SingletonHolder keeps its payload in a private constructor property, returns it
 * through a read-only getter, and bases equals and hashCode on that payload. Each toString puts
 * the payload between two strings that a private decode routine in the class's companion builds at
 * run time from char tables, keys and helper methods. Those helpers are found by reflection and
 * stored in MethodCache.methods under fixed integer keys, so only the first call for a key does
 * the lookup. Every class also moves companion-level counters modulo 128 on most calls; these are
 * mutable statics shared by all instances, with no lock around them here.
 */
package o

import shared.ViewState as UiState

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

/**
 * Serves only as a namespace: it declares no members of its own and nests both sealed hierarchies,
 * so code outside refers to types such as CountryStrings.Codec.ListCodec.
 */
class CountryStrings {

    /**
     * Declares no members, so implementations pick up only the UiState contract through it; Holder
     * is the one subtype declared here.
     */
    interface StringSource : UiState {

        /**
         * Being sealed, its implementations have to sit in this module and package; here they are
         * SingletonHolder and ListHolder, which lets a when over a Holder list both cases without
         * an else branch.
         */
        sealed interface Holder : StringSource {

            /**
             * Carries no payload, so there is one shared instance; equals treats any
             * SingletonHolder as equal and hashCode returns one fixed value, which keeps the two
             * consistent.
             */
            object SingletonHolder : Holder {
                /**
                 * Only loadKey assigns this, and it does so during init; decode reads it twice,
                 * once as input to expand and once as the third argument of each char helper.
                 */
                private var cipherKey = 0L
                /**
                 * Every assignment to these four fields takes a sum modulo 128, so after its first
                 * update each value stays in 0..127.
                 */
                private var cursorA = 0
                private var cursorB = 1
                private var counter = 0
                private var shadowCounter = 1

                /**
                 * Runs when the object is first accessed, before any member can be called, so
                 * cipherKey already holds its value when toString first reaches decode.
                 */
                init {
                    loadKey()
                    // counter is still 0 at this point, so shadowCounter becomes 111 % 128 = 111.
                    val step = counter + 111
                    shadowCounter = step % 128
                }

                /**
                 * Kept apart from the field initializer, so the key is set by a call from init;
                 * decode would see 0 if this were never called.
                 */
                private fun loadKey() {
                    cipherKey = 2038735103445622554L
                }

                // MRTDData expands the input; every char after the 4-char header is then unmasked reflectively.
                private fun decode(chars: CharArray, key: Int): String {
                    // The first four expanded chars act as a rotating mask: the char at position i
                    // is combined with the one at i % 4, and only positions from 4 upward are
                    // rewritten and returned.
                    val data = MRTDData()
                    // The key handed to expand is cipherKey combined by xor with a fixed constant,
                    // so changing either value changes every string this routine produces.
                    val expanded = MRTDData.expand(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, key)
                    data.index = 4
                    while (data.index < expanded.size) {
                        // offset counts from the end of the header, so the first payload char at
                        // index 4 gets offset 0, index 5 gets 1, and so on.
                        data.offset = data.index - 4
                        val position = data.index
                        // Example: at index 6 the char is combined with expanded[2]; both codes
                        // are widened to Long because the helper is looked up with three primitive
                        // long parameters.
                        val mixed = (expanded[data.index].code xor expanded[data.index % 4].code).toLong()
                        val offset = data.offset.toLong()
                        val currentKey = cipherKey
                        val decoded = try {
                            // The Method is taken from the shared cache under this key, and
                            // loadClass and getMethod run only when the slot is empty; the result
                            // is stored back so later passes and later calls skip the lookup.
                            var method = MethodCache.methods[-1783642377]
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                MethodCache.methods[-1783642377] = method
                            }
                            (method as Method).invoke(null, mixed, offset, currentKey) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps whatever the helper throws in an
                            // InvocationTargetException; rethrowing the cause gives callers the
                            // real exception, with the wrapper itself used when there is no cause.
                            throw e.cause ?: e
                        }
                        // The result is written back in place. Only indices 4 and up are ever
                        // written, so the mask chars at 0..3 stay the same for the whole loop.
                        expanded[position] = decoded
                        try {
                            // This helper gets data as both arguments and is the only step in the
                            // body that can move data.index; the loop has no increment of its own
                            // and depends on this call to move forward and end.
                            var method = MethodCache.methods[-551961777]
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods[-551961777] = method
                            }
                            (method as Method).invoke(null, data, data)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val step = cursorB + 109
                        cursorA = step % 128
                    }
                    // Builds the result from the chars after the header only, starting at offset 4
                    // and taking size - 4 chars.
                    val text = String(expanded, 4, expanded.size - 4)
                    val step = cursorB + 37
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return text
                }

                /**
                 * Both branches decode an empty array and differ only in the key, 1 or 0, picked
                 * by the parity of shadowCounter + 105; intern makes repeated results share one
                 * String instance.
                 */
                override fun toString(): String {
                    var step = shadowCounter + 105
                    counter = step % 128
                    val text = if (step % 2 != 0) {
                        decode(charArrayOf(), 1).intern()
                    } else {
                        decode(charArrayOf(), 0).intern()
                    }
                    step = shadowCounter + 73
                    counter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return text
                }

                /**
                 * Returns the same constant on every call, which matches equals treating all
                 * SingletonHolder references as equal.
                 */
                override fun hashCode(): Int {
                    var step = counter + 57
                    shadowCounter = step % 128
                    step = shadowCounter + 35
                    counter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return -200583279
                }

                /**
                 * An identity match returns true at once; the type check after it sends anything
                 * that is not a SingletonHolder to false.
                 */
                override fun equals(other: Any?): Boolean {
                    val step = shadowCounter + 53
                    counter = step % 128
                    if (this === other) {
                        val next = shadowCounter + 41
                        counter = next % 128
                        return true
                    }
                    // Anything that passes this check is a SingletonHolder, which for an object
                    // declaration is the same instance the identity test already matched.
                    if (other !is SingletonHolder) {
                        val next = shadowCounter + 83
                        counter = next % 128
                        return false
                    }
                    return true
                }
            }

            /**
             * Wraps a list of country items. hashCode and the non-identity part of equals delegate
             * to List, so holders whose lists are equal element by element, in the same order,
             * compare equal.
             */
            class ListHolder(private val itemList: List<UpdateUserDataCountryItemModel>) : Holder {

                /**
                 * Returns the reference given to the constructor as it is; no copy is made here,
                 * so changes made through a mutable list object behind it show up in the holder.
                 */
                val items: List<UpdateUserDataCountryItemModel>
                    get() {
                        var step = counter + 101
                        shadowCounter = step % 128
                        val result = itemList
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        step = counter + 65
                        shadowCounter = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        return result
                    }

                override fun toString(): String {
                    // The text is a decoded prefix, then the list's own toString, then a decoded
                    // suffix; the two decode calls use different inputs and keys, and intern
                    // shares each resulting string across calls.
                    val text = StringBuilder(decode(charArrayOf(), 54377).intern())
                        .append(itemList)
                        .append(decode(charArrayOf('\uc751'), 29167).intern())
                        .toString()
                    val step = counter + 101
                    shadowCounter = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return text
                }

                /**
                 * Delegates to the list's hash so it matches the list comparison in equals; the
                 * counter updates around it do not change the returned value.
                 */
                override fun hashCode(): Int {
                    var step = counter + 89
                    shadowCounter = step % 128
                    val hash = itemList.hashCode()
                    step = shadowCounter + 43
                    counter = step % 128
                    return hash
                }

                /**
                 * The counters touched here belong to ListHolder's companion, not
                 * SingletonHolder's, even though the names are the same.
                 */
                override fun equals(other: Any?): Boolean {
                    val step = shadowCounter + 115
                    counter = step % 128
                    if (this === other) {
                        val next = counter + 77
                        shadowCounter = next % 128
                        return next % 2 != 0
                    }
                    // Any object that is not a ListHolder, null included, returns false before the
                    // lists are compared.
                    if (other !is ListHolder) {
                        val next = shadowCounter + 33
                        counter = next % 128
                        return false
                    }
                    // Compares with List equality, which checks size and then each pair of
                    // elements with the model's equals.
                    if (itemList != other.itemList) {
                        val next = shadowCounter + 9
                        counter = next % 128
                        return false
                    }
                    val next = counter + 21
                    shadowCounter = next % 128
                    return true
                }

                /**
                 * Shared by every ListHolder, so counters and cipherKey are class-wide: toString
                 * on two different instances reads and writes the same fields.
                 */
                companion object {
                    private var cursorA = 0
                    private var cursorB = 1
                    private var counter = 0
                    private var shadowCounter = 1
                    /**
                     * Used only in decode, where it is combined by xor with a fixed constant to
                     * unmask each helper result.
                     */
                    private var cipherKey = 4486191424707550902L

                    // Each char is turned into a long by a reflectively loaded helper, unmasked with the key and narrowed back.
                    private fun decode(chars: CharArray, key: Int): String {
                        // The caller's key is stored on the cursor instead of being passed on its
                        // own, so both reflective helpers get it by being handed the cursor.
                        val cursor = LongCipherCursor()
                        cursor.key = key
                        val values = LongArray(chars.size)
                        cursor.index = 0
                        // As in SingletonHolder's decode, nothing in this body increments
                        // cursor.index; the loop moves forward only through the helper cached
                        // under -1754542114, which gets the cursor.
                        while (cursor.index < chars.size) {
                            val step = cursorB + 105
                            cursorA = step % 128
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val value = try {
                                // The first helper turns one char code into a Long, using whatever
                                // state the cursor holds at that moment, including the key.
                                var method = MethodCache.methods[1402162071]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    MethodCache.methods[1402162071] = method
                                }
                                (method as Method).invoke(null, current.code, cursor, cursor) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The mask is rebuilt on each pass, but its inputs never change inside
                            // this method, so every value is unmasked with the same Long.
                            values[position] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                            try {
                                var method = MethodCache.methods[-1754542114]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.methods[-1754542114] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // The output has one char per Long, so its length always equals the input
                        // length.
                        val result = CharArray(values.size)
                        cursor.index = 0
                        // cursor.index was reset to 0 just before, and the same advancing helper
                        // drives this second pass; toInt().toChar() keeps only the low 16 bits of
                        // each Long.
                        while (cursor.index < chars.size) {
                            result[cursor.index] = values[cursor.index].toInt().toChar()
                            try {
                                var method = MethodCache.methods[-1754542114]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.methods[-1754542114] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val text = String(result)
                        val step = cursorA + 9
                        cursorB = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        return text
                    }
                }
            }
        }
    }

    /**
     * Sealed counterpart of Holder for the transformer type. ModelCodec and ReversedModelCodec
     * each wrap one item and ListCodec wraps a list; each class decodes its own strings.
     */
    sealed interface Codec : OnDeviceValidationTransformer {

        /**
         * Wraps one country item; equality and hash use the item alone, so two codecs with equal
         * items are interchangeable as map keys.
         */
        class ModelCodec(private val item: UpdateUserDataCountryItemModel) : Codec {

            /**
             * Returns the constructor's item reference without copying it.
             */
            val model: UpdateUserDataCountryItemModel
                get() {
                    var step = shadowCounter + 83
                    counter = step % 128
                    val result = item
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    step = counter + 61
                    shadowCounter = step % 128
                    return result
                }

            /**
             * Same pattern as ListHolder: decoded prefix, the item's toString, decoded suffix,
             * each interned; the decode here is the grid routine in this class's companion.
             */
            override fun toString(): String {
                val text = StringBuilder(decode(86, 35, charArrayOf()).intern())
                    .append(item)
                    .append(decode(78, 1, charArrayOf('\u3601')).intern())
                    .toString()
                val step = counter + 121
                shadowCounter = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return text
            }

            /**
             * The hash is the item's own hash, matching the item comparison in equals.
             */
            override fun hashCode(): Int {
                var step = shadowCounter + 63
                counter = step % 128
                val hash = item.hashCode()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                step = shadowCounter + 31
                counter = step % 128
                return hash
            }

            /**
             * The identity case skips both checks and falls through to true. Otherwise a different
             * type returns false, and an equal item also reaches the final true.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is ModelCodec) {
                        val step = shadowCounter + 77
                        counter = step % 128
                        return false
                    }
                    if (item != other.item) {
                        val step = shadowCounter + 3
                        counter = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        return false
                    }
                }
                return true
            }

            /**
             * Companion state shared by every ModelCodec; the grid, its size and the counters are
             * class-wide.
             */
            companion object {
                private const val NAME_SEED = 107
                private val nameBytes = byteArrayOf()
                /**
                 * Stores the grid size in encoded form; decode passes it through the single-int
                 * helper before using its code as the row width.
                 */
                private var encodedSize = '\u0000'
                /**
                 * Nullable, so decode can work with no grid: a null grid is passed on as a null
                 * table.
                 */
                private var encodedGrid: CharArray? = null
                private var cursorA = 0
                private var cursorB = 1
                private var counter = 0
                private var shadowCounter = 1

                /**
                 * Runs once when the companion is first initialised, so loadTables has filled
                 * encodedGrid and encodedSize before any toString can call decode.
                 */
                init {
                    loadTables()
                    val step = counter + 63
                    shadowCounter = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }

                /**
                 * These are the only assignments to the two fields, so their values stay fixed
                 * after class initialisation.
                 */
                private fun loadTables() {
                    encodedGrid = charArrayOf()
                    encodedSize = '\u54b1'
                }

                // Pair-wise grid substitution; row and column lookups are done by reflectively loaded helpers.
                private fun decode(shift: Byte, length: Int, chars: CharArray): String {
                    val state = PairCipherState()
                    // Reads the field once into a local, so the null check and the copy loop work
                    // on the same array even if the field is reassigned later.
                    val grid = encodedGrid
                    val table: CharArray?
                    if (grid != null) {
                        val step = cursorB + 27
                        cursorA = step % 128
                        val decodedGrid = CharArray(grid.size)
                        table = decodedGrid
                        for (index in grid.indices) {
                            decodedGrid[index] = try {
                                var method = MethodCache.methods[592732776]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                                    MethodCache.methods[592732776] = method
                                }
                                (method as Method).invoke(null, grid[index].code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        table = grid
                    }
                    // The width comes from the same helper applied to encodedSize. All table
                    // lookups below use cell = row * width + column, so the table is read as rows
                    // of width chars.
                    val size = try {
                        var method = MethodCache.methods[592732776]
                        if (method == null) {
                            method = (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            MethodCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, encodedSize.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // width also sets the wraparound for column moves in the same-row case, so a
                    // width of 0 there would cause a division by zero.
                    val width = size.code
                    var count = length
                    val out = CharArray(count)
                    // An odd length leaves the last char unpaired: it is only shifted down by
                    // shift and written to the last slot, and pairing covers the first length - 1
                    // chars. Example: length 5 pairs (0,1) and (2,3) and shifts char 4. chars must
                    // hold at least length entries.
                    if (count % 2 != 0) {
                        count--
                        out[count] = (chars[count].code - shift).toChar()
                    }
                    // With count 0 or 1 after the odd-length step there is no pair to process, and
                    // only the final mask pass runs.
                    if (count > 1) {
                        state.index = 0
                        while (state.index < count) {
                            var step = cursorA + 111
                            cursorB = step % 128
                            state.firstChar = chars[state.index]
                            state.secondChar = if (step % 2 == 0) chars[state.index % 1] else chars[state.index + 1]
                            // Two equal chars in a pair skip the grid entirely, and both come out
                            // shifted down by shift.
                            if (state.firstChar == state.secondChar) {
                                out[state.index] = (state.firstChar.code - shift).toChar()
                                out[state.index + 1] = (state.secondChar.code - shift).toChar()
                            } else {
                                // The helper gets the state and width several times and returns a
                                // column that is compared with state.secondColumn. firstRow,
                                // firstColumn, secondRow and secondColumn are read below without
                                // being assigned in this method, so their values are whatever the
                                // state holds after the helper calls.
                                val column = try {
                                    var method = MethodCache.methods[-40273166]
                                    if (method == null) {
                                        method = (MethodCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                            methodName(0, 0x35, 0),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        MethodCache.methods[-40273166] = method
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width,
                                        state, state, width,
                                        state, state, width,
                                        state, state, width,
                                        state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Same-column case: the first output's table index comes from a
                                // second helper, and the second output uses the plain row * width
                                // + column cell of the second char.
                                if (column == state.secondColumn) {
                                    val position = try {
                                        var method = MethodCache.methods[2034981593]
                                        if (method == null) {
                                            method = (MethodCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                                methodName(0, 0x33, 0),
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            MethodCache.methods[2034981593] = method
                                        }
                                        (method as Method).invoke(
                                            null,
                                            state, state, width, width,
                                            state, state, width, width,
                                            state, width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // Example: width 5, secondRow 2, secondColumn 3 gives cell 2 *
                                    // 5 + 3 = 13.
                                    val second = state.secondRow * width + state.secondColumn
                                    out[state.index] = table!![position]
                                    out[state.index + 1] = table[second]
                                    step = cursorB + 43
                                    cursorA = step % 128
                                } else if (state.firstRow == state.secondRow) {
                                    step = cursorA + 61
                                    cursorB = step % 128
                                    // Adding width - 1 before taking % width keeps the result
                                    // non-negative. Example: width 5 turns column 0 into (0 + 4) %
                                    // 5 = 4 and column 3 into 2.
                                    state.firstColumn = (state.firstColumn + width - 1) % width
                                    state.secondColumn = (state.secondColumn + width - 1) % width
                                    val first = state.firstRow * width + state.firstColumn
                                    val second = state.secondRow * width + state.secondColumn
                                    out[state.index] = table!![first]
                                    out[state.index + 1] = table[second]
                                } else {
                                    val first = state.firstRow * width + state.secondColumn
                                    val second = state.secondRow * width + state.firstColumn
                                    out[state.index] = table!![first]
                                    out[state.index + 1] = table[second]
                                }
                            }
                            // Pairs never overlap: the index moves two places, so the chars at
                            // index and index + 1 are each written exactly once per pair.
                            state.index += 2
                        }
                    }
                    // Every output char, paired or not, is finally combined by xor with one fixed
                    // 16-bit mask.
                    for (index in out.indices) {
                        out[index] = (out[index].code xor 0x359a).toChar()
                    }
                    return String(out)
                }

                /**
                 * Builds a method name as ISO-8859-1 bytes, one char per byte. The first byte
                 * comes from second alone, and each later byte adds the next nameBytes entry to a
                 * running value.
                 */
                private fun methodName(first: Int, second: Byte, third: Int): String {
                    // Bytes are read from position 4 - first * 3 upward, because position moves
                    // one step before each read.
                    var position = 3 - first * 3
                    val bytes = nameBytes
                    // third 0 gives a one-byte name, so the loop returns on its first pass without
                    // reading nameBytes; every call in this class passes 0.
                    val size = 1 - third * 4
                    var value = 118 - second
                    val out = ByteArray(size)
                    val last = size - 1
                    if (bytes == null) {
                        value += last
                    }
                    var index = 0
                    while (true) {
                        out[index] = value.toByte()
                        position++
                        if (index == last) {
                            return String(out, Charsets.ISO_8859_1)
                        }
                        value += bytes[position]
                        index++
                    }
                }
            }
        }

        /**
         * Same shape as ModelCodec: one item, equality and hash on that item. Its strings come
         * from a segment, chain, rotate, reverse and shift routine instead of the grid.
         */
        class ReversedModelCodec(private val item: UpdateUserDataCountryItemModel) : Codec {

            /**
             * Returns the stored item reference without a copy.
             */
            val model: UpdateUserDataCountryItemModel
                get() {
                    val step = counter + 115
                    shadowCounter = step % 128
                    val result = item
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return result
                }

            /**
             * The prefix and suffix calls differ only in their flags array; both pass false for
             * reverse.
             */
            override fun toString(): String {
                val text = StringBuilder(decode(false, byteArrayOf(), intArrayOf()).intern())
                    .append(item)
                    .append(decode(false, byteArrayOf(1), intArrayOf()).intern())
                    .toString()
                val step = counter + 13
                shadowCounter = step % 128
                return text
            }

            /**
             * Uses the item's hash, consistent with the item comparison in equals.
             */
            override fun hashCode(): Int {
                val step = counter + 97
                shadowCounter = step % 128
                val hash = item.hashCode()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return hash
            }

            /**
             * Checks run in this order: identity, then type, then item equality; the counter
             * writes in each branch do not change the result.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = counter + 115
                    shadowCounter = step % 128
                    return true
                }
                if (other !is ReversedModelCodec) {
                    val step = counter + 11
                    shadowCounter = step % 128
                    return false
                }
                if (item != other.item) {
                    val step = counter + 71
                    shadowCounter = step % 128
                    return false
                }
                return true
            }

            /**
             * Companion state shared by every ReversedModelCodec; encodedTable is the source of
             * every segment decode copies from.
             */
            companion object {
                private const val NAME_SEED = 120
                private val nameBytes = byteArrayOf()
                /**
                 * Nullable like the grid in ModelCodec; a null table is passed on as is, and
                 * arraycopy would then throw NullPointerException.
                 */
                private var encodedTable: CharArray? = null
                private var cursorA = 0
                private var cursorB = 1
                private var counter = 0
                private var shadowCounter = 1

                /**
                 * Fills encodedTable before the first decode, and leaves shadowCounter at (0 + 25)
                 * % 128 = 25.
                 */
                init {
                    loadTables()
                    val step = counter + 25
                    shadowCounter = step % 128
                }

                private fun loadTables() {
                    encodedTable = charArrayOf()
                }

                // keys holds start, count, shift and rotation; flags pick the helper used to chain each char.
                private fun decode(reverse: Boolean, flags: ByteArray?, keys: IntArray): String {
                    val state = StepCursor()
                    // keys must hold at least four values, because indices 0 to 3 are read here
                    // and keys[2] is read again in the shift pass.
                    val start = keys[0]
                    val count = keys[1]
                    val shift = keys[2]
                    val rotation = keys[3]
                    val table = encodedTable
                    val source: CharArray?
                    if (table != null) {
                        val length = table.size
                        val decodedTable = CharArray(length)
                        source = decodedTable
                        val step = cursorA + 11
                        cursorB = step % 128
                        for (index in 0 until length) {
                            decodedTable[index] = try {
                                var method = MethodCache.methods[26989468]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                        .getMethod(methodName(-1, 0, 0), Int::class.javaPrimitiveType)
                                    MethodCache.methods[26989468] = method
                                }
                                (method as Method).invoke(null, table[index].code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        source = table
                    }
                    // Only count chars starting at start are used, so several strings can be taken
                    // from one shared table.
                    val segment = CharArray(count)
                    // start plus count must stay within the table; otherwise arraycopy throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(source, start, segment, 0, count)
                    var result: CharArray
                    // When flags is present, each output char depends on the current input char
                    // and on the previous output char, so the segment has to be handled in order
                    // from index 0.
                    if (flags != null) {
                        val step = cursorA + 125
                        cursorB = step % 128
                        result = CharArray(count)
                        // The chain starts from NUL, so the first char is combined with code 0.
                        var previous = '\u0000'
                        state.index = 0
                        while (state.index < count) {
                            val next = cursorB + 47
                            cursorA = next % 128
                            val position = state.index
                            val current = segment[state.index]
                            // A flags entry of 1 picks the second helper, and any other value
                            // picks the first; flags must be at least count long.
                            if (flags[state.index] != 1.toByte()) {
                                result[position] = try {
                                    var method = MethodCache.methods[253592377]
                                    if (method == null) {
                                        method = (MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                            methodName(-1, 0, 3),
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        MethodCache.methods[253592377] = method
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                result[position] = try {
                                    var method = MethodCache.methods[1317125068]
                                    if (method == null) {
                                        method = (MethodCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                            methodName(-1, 0, nameBytes.size),
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        MethodCache.methods[1317125068] = method
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            // Saves the char just produced, so the next position's helper gets it
                            // as its second argument.
                            previous = result[state.index]
                            // The loop has no increment of its own; state.index moves only through
                            // this helper, which gets the state as both arguments.
                            try {
                                var method = MethodCache.methods[-1571968791]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.methods[-1571968791] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val next = cursorA + 23
                        cursorB = next % 128
                    } else {
                        // Without flags the copied segment is used directly, and the later passes
                        // change it in place.
                        result = segment
                    }
                    // Rotates left by rotation places: the first rotation chars move to the end.
                    // Example: count 5, rotation 2 turns abcde into cdeab. rotation must not
                    // exceed count, or the arraycopy lengths become negative.
                    if (rotation > 0) {
                        val copy = CharArray(count)
                        System.arraycopy(result, 0, copy, 0, count)
                        System.arraycopy(copy, 0, result, count - rotation, rotation)
                        System.arraycopy(copy, rotation, result, 0, count - rotation)
                    }
                    // Reversing happens after rotating, and the order matters: with abcde and
                    // rotation 2 this gives baedc, while reversing first and then rotating gives
                    // cbaed.
                    if (reverse) {
                        val reversed = CharArray(count)
                        state.index = 0
                        while (state.index < count) {
                            reversed[state.index] = result[count - state.index - 1]
                            state.index++
                        }
                        result = reversed
                    }
                    // The subtraction reads keys[2], the same value as shift, so every char drops
                    // by shift code units; a shift of 0 or less skips this pass.
                    if (shift > 0) {
                        state.index = 0
                        while (state.index < count) {
                            result[state.index] = (result[state.index].code - keys[2]).toChar()
                            state.index++
                        }
                    }
                    return String(result)
                }

                /**
                 * Same scheme as ModelCodec's methodName with different starting values: the first
                 * byte is 111 - offset, and a length of 0 gives a one-byte name that returns
                 * before nameBytes is read.
                 */
                private fun methodName(base: Byte, length: Short, offset: Int): String {
                    var position = base + 4
                    var value = 111 - offset
                    // Every call here passes 0 for length, so size is 1 and the result always has
                    // exactly one byte.
                    val size = 1 - length * 4
                    val bytes = nameBytes
                    val out = ByteArray(size)
                    val last = size - 1
                    if (bytes == null) {
                        value = position + last
                    }
                    var index = 0
                    while (true) {
                        out[index] = value.toByte()
                        if (index == last) {
                            return String(out, Charsets.ISO_8859_1)
                        }
                        position++
                        val next = bytes[position]
                        index++
                        value += next
                    }
                }
            }
        }

        /**
         * Wraps a list of items; hash and equals delegate to List, so order and each element's
         * equals decide equality.
         */
        class ListCodec(private val modelList: List<UpdateUserDataCountryItemModel>) : Codec {

            /**
             * Returns the constructor's list reference without copying it.
             */
            val models: List<UpdateUserDataCountryItemModel>
                get() {
                    val step = shadowCounter + 105
                    counter = step % 128
                    val result = modelList
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return result
                }

            /**
             * Decoded prefix, the list's toString, then a decoded suffix, each interned; the
             * decode here is this companion's grid routine.
             */
            override fun toString(): String {
                val text = StringBuilder(decode(17, 45, charArrayOf()).intern())
                    .append(modelList)
                    .append(decode(1, 1, charArrayOf('\u35b4')).intern())
                    .toString()
                val step = counter + 7
                shadowCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return text
            }

            /**
             * The list's hash keeps hashCode consistent with the list comparison in equals.
             */
            override fun hashCode(): Int {
                val step = shadowCounter + 87
                counter = step % 128
                val hash = modelList.hashCode()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return hash
            }

            /**
             * When the parity check passes, the result follows the usual order of identity, type,
             * then List equality.
             */
            override fun equals(other: Any?): Boolean {
                val step = counter + 83
                shadowCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (this === other) {
                    return true
                }
                if (other !is ListCodec) {
                    return false
                }
                if (modelList == other.modelList) {
                    val next = shadowCounter + 105
                    counter = next % 128
                    return true
                }
                val next = shadowCounter + 123
                counter = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }

            /**
             * Unlike ModelCodec's companion, this one has no init block: encodedGrid and
             * encodedSize get their values straight from their initializers.
             */
            companion object {
                private const val NAME_SEED = 8
                private val nameBytes = byteArrayOf()
                private var cursorA = 0
                private var cursorB = 1
                private var counter = 0
                private var shadowCounter = 1
                /**
                 * Declared nullable so decode can pass on a null grid, even though the initializer
                 * gives it an array.
                 */
                private var encodedGrid: CharArray? = charArrayOf()
                private var encodedSize = '\u54b1'

                // Pair-wise grid substitution; row and column lookups are done by reflectively loaded helpers.
                private fun decode(shift: Byte, length: Int, chars: CharArray): String {
                    val state = PairCipherState()
                    val grid = encodedGrid
                    val table: CharArray?
                    if (grid != null) {
                        val step = cursorA + 101
                        cursorB = step % 128
                        // Each cell is mapped into a fresh array by the helper cached under
                        // 592732776, the same cache slot ModelCodec uses, so whichever class fills
                        // that slot first supplies the Method for both.
                        val decodedGrid = CharArray(grid.size)
                        table = decodedGrid
                        for (index in grid.indices) {
                            decodedGrid[index] = try {
                                var method = MethodCache.methods[592732776]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                                        .getMethod(methodName(0, 0, 0x35), Int::class.javaPrimitiveType)
                                    MethodCache.methods[592732776] = method
                                }
                                (method as Method).invoke(null, grid[index].code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        table = grid
                    }
                    // The width is encodedSize passed through the same helper, and all cells are
                    // found as row * width + column.
                    val size = try {
                        var method = MethodCache.methods[592732776]
                        if (method == null) {
                            method = (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                                .getMethod(methodName(0, 0, 0x35), Int::class.javaPrimitiveType)
                            MethodCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, encodedSize.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val width = size.code
                    // As in ModelCodec, an odd length pushes its last char out of the pairing and
                    // only shifts it by shift; chars must hold at least length entries.
                    var count = length
                    val out = CharArray(count)
                    if (count % 2 != 0) {
                        count--
                        out[count] = (chars[count].code - shift).toChar()
                    }
                    if (count > 1) {
                        state.index = 0
                        while (state.index < count) {
                            var step = cursorA + 101
                            cursorB = step % 128
                            // Each pair is the chars at index and index + 1, so the pairs cover
                            // the input in consecutive, non-overlapping steps of two.
                            state.firstChar = chars[state.index]
                            state.secondChar = chars[state.index + 1]
                            if (state.firstChar == state.secondChar) {
                                step = cursorA + 125
                                cursorB = step % 128
                                out[state.index] = (state.firstChar.code - shift).toChar()
                                out[state.index + 1] = (state.secondChar.code - shift).toChar()
                                step = cursorA + 73
                                cursorB = step % 128
                            } else {
                                val column = try {
                                    var method = MethodCache.methods[-40273166]
                                    if (method == null) {
                                        method = (MethodCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                            methodName(0, 0, 0),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        MethodCache.methods[-40273166] = method
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width,
                                        state, state, width,
                                        state, state, width,
                                        state, state, width,
                                        state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The column helper shares cache key -40273166 with ModelCodec.
                                // Here it is looked up with a name from this class's methodName,
                                // but whichever Method is cached first is the one used.
                                if (column == state.secondColumn) {
                                    step = cursorB + 61
                                    cursorA = step % 128
                                    val position = try {
                                        var method = MethodCache.methods[2034981593]
                                        if (method == null) {
                                            method = (MethodCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                                methodName(0, 0, 2),
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            MethodCache.methods[2034981593] = method
                                        }
                                        (method as Method).invoke(
                                            null,
                                            state, state, width, width,
                                            state, state, width, width,
                                            state, width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val second = state.secondRow * width + state.secondColumn
                                    out[state.index] = table!![position]
                                    out[state.index + 1] = table[second]
                                } else if (state.firstRow == state.secondRow) {
                                    step = cursorA + 105
                                    cursorB = step % 128
                                    // Columns wrap left exactly as in ModelCodec: width 4 turns
                                    // column 0 into 3 and column 2 into 1.
                                    state.firstColumn = (state.firstColumn + width - 1) % width
                                    state.secondColumn = (state.secondColumn + width - 1) % width
                                    val first = state.firstRow * width + state.firstColumn
                                    val second = state.secondRow * width + state.secondColumn
                                    out[state.index] = table!![first]
                                    out[state.index + 1] = table[second]
                                } else {
                                    // Rectangle case: each char keeps its row and takes the other
                                    // char's column.
                                    val first = state.firstRow * width + state.secondColumn
                                    val second = state.secondRow * width + state.firstColumn
                                    out[state.index] = table!![first]
                                    out[state.index + 1] = table[second]
                                }
                            }
                            state.index += 2
                        }
                    }
                    var index = 0
                    var step = cursorA + 91
                    cursorB = step % 128
                    while (index < out.size) {
                        step = cursorA + 1
                        cursorB = step % 128
                        if (step % 2 == 0) {
                            out[index] = (out[index].code xor 0x42f6).toChar()
                            index += 115
                            continue
                        }
                        // The usual path combines each char with the same fixed mask ModelCodec
                        // uses and moves to the next char.
                        out[index] = (out[index].code xor 0x359a).toChar()
                        index++
                    }
                    return String(out)
                }

                /**
                 * Builds an ISO-8859-1 name whose first byte is offset + 65, and subtracts each
                 * later nameBytes entry instead of adding it.
                 */
                private fun methodName(base: Byte, length: Int, offset: Short): String {
                    // length 0 gives size 1; the index is incremented before it is compared with
                    // size, so a one-byte name returns before nameBytes is read.
                    val size = 1 - length * 3
                    var position = 4 - base * 2
                    val bytes = nameBytes
                    var value = offset + 65
                    val out = ByteArray(size)
                    var index = 0
                    if (bytes == null) {
                        position++
                        value = size + -value
                    }
                    while (true) {
                        out[index] = value.toByte()
                        if (++index == size) {
                            return String(out, Charsets.ISO_8859_1)
                        }
                        // Reads start at position 4 - base * 2, and position moves forward only
                        // after each read, unlike the other two methodName routines.
                        val next = bytes[position]
                        position++
                        value += -next
                    }
                }
            }
        }
    }
}
