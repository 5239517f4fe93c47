/*
 * Holds the fields of a loan origination calculation (two insurance-variant items, a loan name,
 * two benefit models and simulation info) and can build an all-empty instance. The companion first
 * sets three decoding keys in initKeys and then uses them to compute the two public string
 * constants. Two private decoders turn char arrays into strings. decodeLong XORs per-char longs
 * with a mask built from longKey. decodeGrid resolves char pairs on a grid whose table comes from
 * alphabet and whose width comes from gridKey. Both fetch helper methods by reflection and keep
 * them in the shared MethodCache.methods map, and toString decodes its labels through the same
 * routines.
 */
package ro.fenbeto.businessmodel.loans.model

import java.lang.reflect.Method
import o.GridDecodeState
import o.LongDecodeCursor
import o.MethodCache
import org.parceler.Parcel

/**
 * Parceler serializes this class through its generated wrapper, which writes and reads the six
 * properties in this declaration order.
 */
@Parcel public data class LoanOriginationCalculatorModel(
    val practicBtCuAsigurareDeViataSiSomaj: LoanOriginationCalculatorModelItem,
    val practicBtCuAsigurareUmbrella: LoanOriginationCalculatorModelItem,
    val loanName: String,
    val loanBenefits: InsuranceBenefitsModel,
    val insuranceBenefits: InsuranceBenefitsModel,
    val infoSimulation: InfoSimulationModel) {

    public companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Source chars for the decodeGrid table; when null, decodeGrid skips the char transform
         * and its table stays null.
         */
        private var alphabet: CharArray? = null
        /**
         * Passed through the same reflective char function as the table, giving the grid width
         * used in every row * width + column position.
         */
        private var gridKey: Char = '\u0000'
        /**
         * XORed with a fixed 64-bit constant in decodeLong, giving the mask applied to every
         * decoded long.
         */
        private var longKey: Long = 0L

        init {
            initKeys()
        }

        /**
         * Computed once at class initialization; intern() returns the JVM's pooled copy, so equal
         * strings share one instance.
         */
        @JvmField val ASIGURARE_UMBRELLA: String = decodeGrid(79.toByte(), 28, charArrayOf()).intern()
        @JvmField val ASIGURARE_DE_VIATA_SI_SOMAJ: String = decodeLong(charArrayOf(), 49193).intern()

        /**
         * Every String field is empty and every nested model comes from its own empty() or is
         * built with empty strings, so the placeholder has no null fields.
         */
        public fun empty(): LoanOriginationCalculatorModel {
            return LoanOriginationCalculatorModel(
                LoanOriginationCalculatorModelItem.empty(),
                LoanOriginationCalculatorModelItem.empty(),
                "",
                InsuranceBenefitsModel("", ""),
                InsuranceBenefitsModel("", ""),
                InfoSimulationModel("", ""))
        }

        /**
         * Sets alphabet, gridKey and longKey; every decoder here reads these fields, so this must
         * run before the first decodeLong or decodeGrid call.
         */
        private fun initKeys() {
            alphabet = charArrayOf()
            gridKey = '\u54b1'
            longKey = 3341587128828214914L
        }

        // Each char is turned into a long by a reflectively loaded method and XOR-ed with the key.
        private fun decodeLong(encoded: CharArray, key: Int): String {
            // cursor carries the key and the loop index and is handed to both reflective helpers,
            // which read and update it.
            val cursor = LongDecodeCursor()
            cursor.key = key
            val decoded = LongArray(encoded.size)
            cursor.index = 0
            // Nothing in this loop body changes cursor.index except the reflective advance call,
            // so the loop ends only because that call moves the index forward.
            while (cursor.index < encoded.size) {
                val index = cursor.index
                val c = encoded[cursor.index]
                val value = try {
                    // The Method is looked up once and stored under this int key, so later chars
                    // and later calls skip getMethod.
                    var toLong: Any? = MethodCache.methods[1402162071]
                    if (toLong == null) {
                        toLong = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods[1402162071] = toLong
                    }
                    (toLong as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and an exception
                    // without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The mask is the same for every position: longKey XORed with the fixed constant,
                // then XORed into the long the helper returned for this char.
                decoded[index] = value xor (longKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    // Shares cache key -1754542114 with the second loop, so whichever loop first
                    // needs the advance method fills the entry for both.
                    var advance: Any? = MethodCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets cursor.index to 0 and walks the same range again, moved by
            // the same advance method.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                // toInt() then toChar() keeps only the low 16 bits of each decoded long; higher
                // bits are discarded.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var advance: Any? = MethodCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Pair cipher over a grid built from the alphabet; equal pairs only lose the offset.
        private fun decodeGrid(offset: Byte, length: Int, encoded: CharArray): String {
            // state holds the index and current pair; its row and column fields, read in the
            // branches below, are set only through the reflective calls that receive state.
            val state = GridDecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val transformed = CharArray(source.size)
                for (i in source.indices) {
                    transformed[i] = try {
                        var toGridChar: Any? = MethodCache.methods[592732776]
                        if (toGridChar == null) {
                            toGridChar = (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                                .getMethod(buildName(-1, 0, 0x35), Int::class.javaPrimitiveType)
                            MethodCache.methods[592732776] = toGridChar
                        }
                        (toGridChar as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = transformed
            } else {
                table = source
            }
            val width: Char = try {
                var toGridChar: Any? = MethodCache.methods[592732776]
                if (toGridChar == null) {
                    toGridChar = (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                        .getMethod(buildName(-1, 0, 0x35), Int::class.javaPrimitiveType)
                    MethodCache.methods[592732776] = toGridChar
                }
                (toGridChar as Method).invoke(null, gridKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // length, not encoded.size, fixes the output size; encoded must hold at least length
            // chars.
            var count = length
            val decoded = CharArray(count)
            // An odd length leaves the last char without a partner. With length 11, count becomes
            // 10, decoded[10] is encoded[10] minus offset, and the pairs cover indices 0 to 9.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of two equal chars never touches the grid; each char only has offset
                    // subtracted, as the single tail char does.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // locate returns a column that is compared with state.secondColumn to
                        // choose among the same-column, same-row and rectangle cases.
                        val column = try {
                            var locate: Any? = MethodCache.methods[-40273166]
                            if (locate == null) {
                                locate = (MethodCache.loadClass('\ue776', 1352, 16) as Class<*>)
                                    .getMethod(buildName(-1, 0, 0), Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods[-40273166] = locate
                            }
                            (locate as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Same column
                            val firstPosition = try {
                                val base = nameBytes[3].toInt()
                                var shiftColumn: Any? = MethodCache.methods[2034981593]
                                if (shiftColumn == null) {
                                    shiftColumn = (MethodCache.loadClass('\u0000', 147, 14) as Class<*>)
                                        .getMethod(buildName(-1, 0, base), Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java)
                                    MethodCache.methods[2034981593] = shiftColumn
                                }
                                (shiftColumn as Method).invoke(null, state, state, width.code, width.code, state,
                                    state, width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Positions are row-major: with width 5, row 2 and column 3 give index
                            // 13 in table.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step back
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else {
                            // Rectangle: columns are swapped
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR with 0x359a runs over every char, including equal pairs and the odd tail, so
            // it is the last step for all output positions.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Builds a reflective method name from the running sums of nameBytes.
        private fun buildName(start: Int, half: Int, base: Int): String {
            // The first byte is base + 65, and each later byte adds the next nameBytes entry to
            // the running value, starting at index start + 5.
            val table = nameBytes
            var value = base + 65
            // The name always has an odd length, 2 * half + 1; every call here passes half 0,
            // giving one char, so the loop returns before reading nameBytes.
            val size = half * 2 + 1
            var position = start + 4
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (++count == size) {
                    // Masking with 0xff maps each signed byte to a char code from 0 to 255 rather
                    // than a negative value.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table[position]
            }
        }
    }

    /**
     * Alternates decoded labels with each property's own toString, in declaration order; the
     * labels are decoded again on every call rather than cached.
     */
    override fun toString(): String =
            decodeLong(charArrayOf(), 3511).intern() + this.practicBtCuAsigurareDeViataSiSomaj + decodeLong(charArrayOf(), 18097).intern() + this.practicBtCuAsigurareUmbrella + decodeGrid(18.toByte(), 11, charArrayOf()).intern() + this.loanName + decodeGrid(83.toByte(), 15, charArrayOf()).intern() +
                    this.loanBenefits + decodeLong(charArrayOf(), 38557).intern() + this.insuranceBenefits + decodeLong(charArrayOf(), 24631).intern() + this.infoSimulation + decodeLong(charArrayOf('\ua765'), 40343).intern()
}
