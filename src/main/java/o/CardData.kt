/*
 * Holds one card's record: a card object, a result state, an id, a PAN/CVV model, a label, an
 * amount and several nullable flags, each reached through its own getter and setter so callers
 * fill the object after building it. equals and hashCode walk the same eleven fields in the same
 * order, and toString joins the field values with separator text built at run time by the
 * companion's decoders. Those decoders find helper methods by reflection, cache them in
 * ReflectionCache.methods under fixed integer keys, and return each result in the first slot of a
 * one-element array.
 */
package o

import common.ResultState

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.model.PanAndCvvModel
import java.math.BigDecimal
import java.lang.reflect.Method

// Every field starts out null; the constructor arguments are not stored.
class CardData(card: MatrixHCECard?, results: ResultState?, id: Long?,
               primaryFlag: Boolean?, model: PanAndCvvModel?, label: String?,
               amount: BigDecimal?, secondaryFlag: Boolean?, flagA: Boolean?,
               flagB: Boolean?, flagC: Boolean?) {

    /**
     * Fields change only through the setters below; equals, hashCode and toString each read all
     * eleven, so adding a field means updating all three in the same order.
     */
    private var card: MatrixHCECard? = null
    private var results: ResultState? = null
    private var id: Long? = null
    private var primaryFlag: Boolean? = null
    private var model: PanAndCvvModel? = null
    private var label: String? = null
    private var amount: BigDecimal? = null
    private var secondaryFlag: Boolean? = null
    private var flagA: Boolean? = null
    private var flagB: Boolean? = null
    private var flagC: Boolean? = null

    fun getFlagC(): Boolean? = flagC

    /**
     * Copies each field into a local, then alternates decoded separator text with field values;
     * StringBuilder.append writes the text null for an unset field, so unset data does not stop
     * the output.
     */
    override fun toString(): String {
        val card = this.card
        val results = this.results
        val id = this.id
        val primaryFlag = this.primaryFlag
        val model = this.model
        val label = this.label
        val amount = this.amount
        val secondaryFlag = this.secondaryFlag
        val flagA = this.flagA
        val flagB = this.flagB
        val flagC = this.flagC

        // Each decoder fills a fresh one-slot array; the slot is cast to String and interned
        // before it is appended, so a decoder that left the slot null would make the cast throw
        // here.
        val text0 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, text0)
        val builder = StringBuilder((text0[0] as String).intern()).append(card)
        val text1 = arrayOfNulls<Any>(1)
        // The fourth argument is the table offset the text is read from and the fifth seeds the
        // cursor step, so keep each call's arguments together if the separators are reordered.
        decodeShorts((-76).toByte(), -107, (-65).toShort(), -375521348, -264621544, text1)
        builder.append((text1[0] as String).intern()).append(results)
        val text2 = arrayOfNulls<Any>(1)
        decodeShorts((-119).toByte(), -107, (-62).toShort(), -375521323, -264621544, text2)
        builder.append((text2[0] as String).intern()).append(id)
        val text3 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, text3)
        builder.append((text3[0] as String).intern()).append(primaryFlag)
        val text4 = arrayOfNulls<Any>(1)
        decodeShorts((1).toByte(), -107, (-102).toShort(), -375521307, -264621544, text4)
        builder.append((text4[0] as String).intern()).append(model)
        val text5 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, text5)
        builder.append((text5[0] as String).intern()).append(label)
        val text6 = arrayOfNulls<Any>(1)
        decodeShorts((103).toByte(), -107, (75).toShort(), -375521290, -264621544, text6)
        builder.append((text6[0] as String).intern()).append(amount)
        val text7 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, text7)
        builder.append((text7[0] as String).intern()).append(secondaryFlag)
        val text8 = arrayOfNulls<Any>(1)
        decodeShorts((-30).toByte(), -107, (-93).toShort(), -375521273, -264621544, text8)
        builder.append((text8[0] as String).intern()).append(flagA)
        val text9 = arrayOfNulls<Any>(1)
        decodeShorts((126).toByte(), -107, (7).toShort(), -375521255, -264621544, text9)
        builder.append((text9[0] as String).intern()).append(flagB)
        val text10 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, text10)
        builder.append((text10[0] as String).intern()).append(flagC)
        val text11 = arrayOfNulls<Any>(1)
        // This last call is the only one with a different fifth argument, and its text closes the
        // output after flagC with no field following it.
        decodeShorts((88).toByte(), -107, (-87).toShort(), -375521214, -264621547, text11)
        return builder.append((text11[0] as String).intern()).toString()
    }

    /**
     * Combines the fields by multiplying by 31 and adding, with a null field counting as 0; with
     * only id set to 5, the result is 5 times 31 to the eighth power, since eight fields follow
     * id, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = card?.hashCode() ?: 0
        result = result * 31 + (results?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (primaryFlag?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (secondaryFlag?.hashCode() ?: 0)
        result = result * 31 + (flagA?.hashCode() ?: 0)
        result = result * 31 + (flagB?.hashCode() ?: 0)
        result = result * 31 + (flagC?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true for the same reference and false for any other type, then compares fields in
     * declaration order and stops at the first mismatch; results is compared by reference with
     * !==, while every other field is compared with !=, which calls equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardData) return false

        val cardData = other

        return when {
            card!= cardData.card -> false
            results!== cardData.results -> false
            id!= cardData.id -> false
            primaryFlag!= cardData.primaryFlag -> false
            model!= cardData.model -> false
            label!= cardData.label -> false
            amount!= cardData.amount -> false
            secondaryFlag!= cardData.secondaryFlag -> false
            flagA!= cardData.flagA -> false
            flagB!= cardData.flagB -> false
            flagC != cardData.flagC -> false
            else -> true
        }
    }

    /**
     * Setters store the value as given with no checks, so passing null clears that field.
     */
    fun setCard(cardObjOrNull: MatrixHCECard?) {
        card = cardObjOrNull
    }
    fun getCard(): MatrixHCECard? = card

    fun setResults(resultsObjOrNull: ResultState?) {
        results = resultsObjOrNull
    }
    fun getResults(): ResultState? = results

    fun setId(idOrNull: Long?) {
        id = idOrNull
    }
    fun getId(): Long? = id

    fun setModel(modelOrNull: PanAndCvvModel?) {
        model = modelOrNull
    }
    fun getModel(): PanAndCvvModel? = model

    fun setLabel(labelOrNull: String?) {
        label = labelOrNull
    }
    fun getLabel(): String? = label

    fun setAmount(amountOrNull: BigDecimal?) {
        amount = amountOrNull
    }
    fun getAmount(): BigDecimal? = amount

    fun setPrimaryFlag(primaryFlagOrNull: Boolean?) {
        primaryFlag = primaryFlagOrNull
    }
    fun getPrimaryFlag(): Boolean? = primaryFlag

    fun setSecondaryFlag(secondaryFlagOrNull: Boolean?) {
        secondaryFlag = secondaryFlagOrNull
    }
    fun getSecondaryFlag(): Boolean? = secondaryFlag

    fun setFlagA(flagAOrNull: Boolean?) {
        flagA = flagAOrNull
    }

    fun setFlagB(flagBOrNull: Boolean?) {
        flagB = flagBOrNull
    }

    fun setFlagC(flagCOrNull: Boolean?) {
        flagC = flagCOrNull
    }

    fun getFlagA(): Boolean? = flagA

    fun getFlagB(): Boolean? = flagB

    /**
     * The Byte argument is ignored and only gives this constructor a signature distinct from the
     * no-argument one; it delegates to the primary constructor with every argument null.
     */
    constructor(n: Byte) : this(null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Delegates through the Byte constructor, so every field stays null until a setter runs.
     */
    constructor() : this((0).toByte())

    companion object {
        // Table entries and keys are XORed with this mask and the Long result is then cut to Int
        // and on to Byte or Short, so only its low bits reach the output.
        private const val TABLE_MASK: Long = 0x264559edf55e2f5eL
        // Read only when byteTable is null; both tables are companion state shared by every
        // decodeShorts call.
        private var shortTable: ShortArray? = null
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val SEED: Int = 0xfe
        // These keys are vars read on every decode call: decodeChars uses charKey, while
        // decodeShorts uses lengthKey, offsetKey and stepKey.
        private var charKey: Long = 1691832567117130425L
        private var offsetKey: Int = -482595046
        private var lengthKey: Int = -178376908
        private var stepKey: Int = -90447542
        // Starts as an empty array rather than null, so decodeShorts takes its byte-table branches
        // unless this is set to null.
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes the given chars in place, one reflective call per char, and stores the result in out[0]
        private fun decodeChars(keys: CharArray, count: Int, out: Array<Any?>) {
            // prepare gets the unmasked charKey, the input chars and the count and returns the
            // working array; its first four chars are a header used as a repeating XOR pad and
            // left out of the result.
            val state = DecodeState()
            val chars = DecodeState.prepare(
                charKey xor 0xc2633718d77256e4uL.toLong(),
                keys,
                count
            )
            // Starting at 4 skips the header; the loop never raises state.index itself, so the
            // second reflective call, which receives the state, must advance it or the loop never
            // ends.
            state.index = 4

            while (state.index < chars.size) {
                state.offset = state.index - 4
                val i2 = state.index
                // Each char is XORed with the header char at index mod 4, so index 6 uses
                // chars[2], before the reflective call turns value, offset and charKey into the
                // final char.
                val value = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val decoded = try {
                    // A method is looked up once and then served from the cache under its fixed
                    // key, so each key must always stand for the same class and signature.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, value, offset, key) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so the cause is rethrown when present and the caller sees the original
                    // error; lookup errors have no cause and are rethrown as they are.
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }
                chars[i2] = decoded
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th2: Throwable) {
                    val cause2 = th2.cause
                    if (cause2 != null) {
                        throw cause2
                    } else {
                        throw th2
                    }
                }
            }
            // Drops the four header chars; a working array of exactly four chars gives an empty
            // string.
            val str = String(chars, 4, chars.size - 4)
            out[0] = str
        }

        // Builds a string from the byte table or the short table, read backwards, and stores it in out[0]
        private fun decodeShorts(xorKey: Byte, lengthSeed: Int, addend: Short, offset: Int, cursorSeed: Int,
                                 out: Array<Any?>) {
            // The first reflective call mixes lengthSeed with lengthKey into a length, and a
            // result of -1 means the length must instead be read from byteTable or shortTable.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val key = lengthKey

            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    // The reflective method name is built by decodeName from NAME_BYTES.size and
                    // values derived from it.
                    val first = NAME_BYTES.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, (second - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                } else {
                    throw th
                }
            }
            val fromTable = length == -1

            if (fromTable) {
                val table = byteTable
                // Each byteTable entry goes through a reflective Int-to-Byte call into a new
                // array; whether that array exists, which follows byteTable being non-null, picks
                // the branch below.
                val converted: ByteArray? = if (table == null) {
                    null
                } else {
                    val bytes = ByteArray(table.size)
                    for (k in table.indices) {
                        val element = table[k]
                        val value = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, (second - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, element.toInt()) as Byte
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            } else {
                                throw th
                            }
                        }
                        bytes[k] = value
                    }
                    bytes
                }

                if (converted != null) {
                    val source = byteTable
                    val startKey = offsetKey
                    // Mixes offset with offsetKey into an index into byteTable; the byte there,
                    // unmasked and added to the unmasked lengthKey, becomes the length, wrapped to
                    // a signed byte.
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = NAME_BYTES.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, (second - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, startKey) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        } else {
                            throw th
                        }
                    }
                    length = ((source!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the short at the unmasked offsetKey plus offset,
                    // unmasked and added to the unmasked lengthKey, gives the length, wrapped to a
                    // signed short.
                    length = ((shortTable!![(offsetKey.toLong() xor TABLE_MASK).toInt() + offset].toLong() xor TABLE_MASK)
                            .toInt().toShort() + (lengthKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length skips all reading, so out[0] receives an empty string.
            if (length > 0) {
                // Reading runs backwards from the last char's table position: for offset 10 and
                // length 5, end is 13, shifted by the unmasked offsetKey, plus one more in the
                // byte-table case.
                val end = offset + length - 2
                val start = (offsetKey.toLong() xor TABLE_MASK).toInt() + end
                cursor.index = (if (fromTable) 1 else 0) + start
                val step = stepKey
                // The reflective call gets the cursor, cursorSeed, stepKey and the builder, and
                // must leave the first char in cursor.current; that char is appended to the
                // builder the call returns.
                val produced = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, cursor, cursorSeed, step, builder)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }
                (produced as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current

                // useBytes ends up true exactly when byteTable is non-null; the loop below reads
                // byteTable itself and unmasks each entry as it goes.
                var table = byteTable
                if (table != null) {
                    val unmasked = ByteArray(table.size)
                    for (k in table.indices) {
                        unmasked[k] = (table[k].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    table = unmasked
                }
                val useBytes = table != null

                // Position 0 was filled by the reflective call, so the loop appends length - 1
                // more chars.
                cursor.position = 1
                while (cursor.position < length) {
                    if (useBytes) {
                        // Each char is the unmasked entry plus addend, wrapped to the entry's
                        // width, XORed with xorKey and added to the previous char's code, so each
                        // char depends on the one before; cursor.index drops by one per step.
                        cursor.current = ((((byteTable!![cursor.index--].toLong() xor TABLE_MASK).toInt().toByte() + addend)
                                .toByte().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    } else {
                        cursor.current = ((((shortTable!![cursor.index--].toLong() xor TABLE_MASK).toInt().toShort() + addend)
                                .toShort().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position++
                }
            }

            out[0] = builder.toString()
        }

        // Builds a method name from NAME_BYTES by running sums and stores it in out[0]
        private fun decodeName(start: Int, half: Byte, from: Int, out: Array<Any?>) {
            // The running value starts at 110 - 2 * start, and the method builds half * 2 + 1
            // bytes: the first is that value and each later one adds the next NAME_BYTES entry,
            // read from index from + 5 onward; a negative half gives a negative size and ByteArray
            // throws.
            var value = 110 - start * 2
            val size = half * 2 + 1
            val source = NAME_BYTES
            var index = from + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                index++
                bytes[pos] = value.toByte()
                // pos is checked before NAME_BYTES is read, so the last byte needs no following
                // entry and a size of 1 reads nothing from the table.
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val stepValue = source[index]
                pos++
                value += stepValue
            }
        }
    }
}
