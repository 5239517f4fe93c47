/*
 * Holds the screen state for choosing a county, a city and a bank unit, and keeps it in step with
 * values passed through navData. setInitialState builds the first SelectBankUnitState from three
 * serializable navData entries. onResume picks up any new county, city or bank unit left in
 * navData, copies it into the state and then clears that entry. handleEvent resets the city and
 * bank unit together, or the bank unit alone. Every navData key is produced at run time by one of
 * the companion's decoders, which share counters and key fields held in the companion object.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import shared.BankUnit
import core.GridState
import core.ParcelUnwrapper
import core.ReflectionCache
import core.SelectBankUnitEvent
import shared.SelectBankUnitState
import core.SelectionField
import shared.TeaState
import core.ViewEvent
import core.ViewModelInject
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/**
 * Takes no constructor arguments; navData, setState and the lifecycle hooks come from
 * ComposeViewModel, with SelectBankUnitState as the state and ViewEvent as the event type.
 */
class KiddoAddCardSelectBankUnitViewModel @ViewModelInject constructor() :
    ComposeViewModel<SelectBankUnitState, ViewEvent>() {
    override fun setInitialState(): SelectBankUnitState {
        // The flow counters always stay in 0..127: they start at 0 or 1 and only ever receive a
        // non-negative sum reduced mod 128. For example, flowCounterA = 1 gives entry 16, so
        // flowCounterB becomes 16.
        val entry = flowCounterA + 15
        flowCounterB = entry % 128

        val countyKey = arrayOfNulls<Any>(1)
        decodeGridString(107, 6, charArrayOf(), countyKey)
        // Each key is decoded into a one-slot array and interned before lookup. A missing entry,
        // or one of another type, makes the cast throw, so all three entries must be present when
        // the state is first built.
        val county = navData.getSerializable((countyKey[0] as String).intern()) as CardDeliveryCounty
        val cityKey = arrayOfNulls<Any>(1)
        decodeGridString(77, 4, charArrayOf(), cityKey)
        val city = navData.getSerializable((cityKey[0] as String).intern()) as CardDeliveryCity
        val bankUnitKey = arrayOfNulls<Any>(1)
        decodeGridString(123, 9, charArrayOf(), bankUnitKey)
        val bankUnit = navData.getSerializable((bankUnitKey[0] as String).intern()) as BankUnit

        val countyField = SelectionField(county)
        val cityField = SelectionField(city)
        // The city stored in the new BankUnit is whatever BankUnit.dispatch returns for this unit,
        // cast to CardDeliveryCity. The dispatch is keyed by the unit's identity hash.
        val bankUnitCity = BankUnit.dispatch(
            arrayOf<Any?>(bankUnit), -596150417, 596150417, System.identityHashCode(bankUnit)
        ) as CardDeliveryCity
        // The rebuilt unit keeps id, name, address and county from the navData copy and swaps in
        // only the dispatched city.
        val selectedBankUnit = BankUnit(bankUnit.id, bankUnit.name, bankUnit.address, bankUnitCity, bankUnit.county)
        val bankUnitField = SelectionField(selectedBankUnit)
        // County, city and bank unit each start as a SelectionField around the values read above.
        val state = SelectBankUnitState(
            county = countyField,
            city = cityField,
            bankUnit = bankUnitField
        )
        val built = flowCounterB + 95
        flowCounterA = built % 128

        val exit = flowCounterB + 61
        flowCounterA = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return state
    }

    /**
     * Runs on every resume, so each navData value is applied once and then removed; otherwise it
     * would be applied again on the next resume.
     */
    override fun onResume() {
        val entry = flowCounterA + 49
        flowCounterB = entry % 128
        // The parent resume runs first, and the three checks below follow in a fixed order:
        // county, then city, then bank unit.
        super.onResume()

        val countyKey = arrayOfNulls<Any>(1)
        decodeGridString(7, 29, charArrayOf(), countyKey)
        // The county arrives as a Parcelable and is unwrapped by ParcelUnwrapper before the cast.
        // A null lookup skips the whole block.
        navData.getParcelable<Parcelable>((countyKey[0] as String).intern())?.let { parcelable ->
            val county = ParcelUnwrapper.unwrap(parcelable) as CardDeliveryCounty
            setState { state ->
                state.copy(county = SelectionField(county))
            }
            val countyClearKey = arrayOfNulls<Any>(1)
            decodeGridString(7, 29, charArrayOf(), countyClearKey)
            // The key is decoded again with the same arguments, and null is stored under it so the
            // county is not picked up a second time.
            navData.putParcelable((countyClearKey[0] as String).intern(), null)
        }

        val cityKey = arrayOfNulls<Any>(1)
        decodeTeaString(charArrayOf(), 27, cityKey)
        // City and bank unit use Serializable entries, not Parcelable ones, and their keys come
        // from the TEA-style decoder with decode arguments that differ from those used in
        // setInitialState.
        if (navData.getSerializable((cityKey[0] as String).intern()) != null) {
            val cityReadKey = arrayOfNulls<Any>(1)
            decodeTeaString(charArrayOf(), 27, cityReadKey)
            val city = navData.getSerializable((cityReadKey[0] as String).intern()) as CardDeliveryCity
            // Each match is written with its own setState call, which copies only the changed
            // field and leaves the other selections as they are.
            setState { state ->
                state.copy(city = SelectionField(city))
            }
            val cityClearKey = arrayOfNulls<Any>(1)
            decodeTeaString(charArrayOf(), 27, cityClearKey)
            // Clearing the city entry takes effect only after the state has been updated from it.
            navData.putSerializable((cityClearKey[0] as String).intern(), null)
        }

        val bankUnitKey = arrayOfNulls<Any>(1)
        decodeTeaString(charArrayOf(), 30, bankUnitKey)
        if (navData.getSerializable((bankUnitKey[0] as String).intern()) != null) {
            val bankUnitReadKey = arrayOfNulls<Any>(1)
            decodeTeaString(charArrayOf(), 30, bankUnitReadKey)
            val bankUnit = navData.getSerializable((bankUnitReadKey[0] as String).intern()) as BankUnit
            setState { state ->
                state.copy(bankUnit = SelectionField(bankUnit))
            }
            val bankUnitClearKey = arrayOfNulls<Any>(1)
            decodeTeaString(charArrayOf(), 30, bankUnitClearKey)
            // The bank unit entry is cleared last, after its value has been copied into the state.
            navData.putSerializable((bankUnitClearKey[0] as String).intern(), null)
            val exit = flowCounterA + 113
            flowCounterB = exit % 128
        }
    }

    /**
     * Handles only the two reset events itself. Any other event is left to the parent handler
     * alone.
     */
    override fun handleEvent(
        event: ViewEvent,
    ) {
        // The parent handler always sees the event first, before any reset is applied here.
        super.handleEvent(event)
        // Changing the county makes the current city and bank unit stale, so this reset replaces
        // both with new instances built from empty strings and keeps the county unchanged.
        if (event is SelectBankUnitEvent.Reset.CityAndBankUnit) {
            setState { state ->
                state.copy(
                    city = SelectionField(CardDeliveryCity("", "")),
                    bankUnit = SelectionField(BankUnit("", ""))
                )
            }
        } else if (event is SelectBankUnitEvent.Reset.BankUnitOnly) {
            // Both parity branches put the same empty BankUnit into the state; the city and county
            // are kept.
            val step = flowCounterB + 35
            flowCounterA = step % 128
            if (step % 2 == 0) {
                setState { state ->
                    state.copy(bankUnit = SelectionField(BankUnit("", "")))
                }
                throw NullPointerException()
            } else {
                setState { state ->
                    state.copy(bankUnit = SelectionField(BankUnit("", "")))
                }
            }
            val exit = flowCounterB + 35
            flowCounterA = exit % 128
        }
    }

    /**
     * All fields here are shared by every instance of the view model. The decoders read and update
     * them without any locking.
     */
    private companion object {
        /**
         * XORed with the widened key chars in decodeTeaString. Only the low 16 bits survive the
         * narrowing that follows.
         */
        private const val TEA_KEY_MASK = -0x41e128acb50fccf8L
        /**
         * Only its low two bits are used: 78 and 3 is 2, which is the name start passed to
         * decodeName.
         */
        private const val DECODE_SEED = 78

        /**
         * Read by decodeName as a list of step values, and by decodeGridString at index 1.
         */
        private val decodeTable = byteArrayOf()
        /**
         * The decode counters follow the same mod-128 stepping as the flow counters and choose
         * between parity branches in the decoders.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterB = 0
        private var flowCounterA = 1
        /**
         * Source alphabet for the grid table. Every char of it is remapped before use, so an empty
         * alphabet yields a zero-size table.
         */
        private var gridAlphabet: CharArray? = null
        private var gridKey = '\u0000'
        private var teaKey0 = '\u0000'
        private var teaKey1 = '\u0000'
        private var teaKey2 = '\u0000'
        private var teaKey3 = '\u0000'

        /**
         * Runs once, when the class loads, so the keys are set before any instance method can
         * reach a decoder.
         */
        init {
            initKeys()
            val step = flowCounterA + 53
            flowCounterB = step % 128
        }

        /**
         * Can also be called again to restore the alphabet and key chars.
         */
        @JvmStatic
        internal fun initKeys() {
            gridAlphabet = charArrayOf()
            gridKey = '\u54b1'
            teaKey2 = '\uca0a'
            teaKey3 = '\ua079'
            teaKey0 = '\u9397'
            teaKey1 = '\u3b4e'
        }

        // Decodes a string key from pairs of chars with 16 reflective cipher rounds per pair.
        @JvmStatic
        private fun decodeTeaString(
            data: CharArray,
            length: Int,
            result: Array<Any?>,
        ) {
            // TeaState carries the read position. The reflective call at the end of each pair also
            // receives it.
            val state = TeaState()
            val output = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            val entry = decodeCounterA + 63
            decodeCounterB = entry % 128
            // Reads data two chars at a time, so data.size must be even. Nothing in this method
            // advances state.index; loop progress relies on the per-pair reflective call that is
            // given state.
            while (state.index < data.size) {
                val step = decodeCounterB + 23
                decodeCounterA = step % 128
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // The round sum starts at 58224 and falls by 40503 each round. After 16 rounds it
                // reaches 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounterA + 99
                    decodeCounterB = roundStep % 128
                    val right = block[1]
                    // Half of a Feistel-style round: the left half, shifted left by 4 and offset
                    // by the masked teaKey0, is mixed with the running sum. The reflective call
                    // then combines this with the right half and teaKey1.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (teaKey0.code.toLong() xor TEA_KEY_MASK).toInt().toChar().code)
                    // The unsigned shift by 5 is passed to the reflective mixer together with the
                    // other terms.
                    val shiftedLeft = block[0].code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, teaKey1.code)
                        // Reflective methods are looked up once, stored in
                        // ReflectionCache.methodCache under a fixed integer key, and fetched from
                        // there on later calls. Both halves of a round share the same cached
                        // method.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures inside the invoked method, so the cause is
                        // rethrown when it exists and callers see the original exception.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the left half is mixed, because the
                    // second half-round reads block[1].
                    block[1] = newRight
                    val left = block[0]
                    // The second half-round mirrors the first, using the updated right half with
                    // teaKey2 and teaKey3 to produce a new left half.
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (teaKey2.code.toLong() xor TEA_KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, teaKey3.code)
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The two chars decoded from this pair go into output at the same positions they
                // had in data.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Invoked once per pair with state as both arguments, after the output for the
                    // pair is written.
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameLength: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(7, nameLength.toShort(), nameLength, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the key. length must not exceed data.size, or the
            // String constructor throws.
            val text = String(output, 0, length)
            val exit = decodeCounterB + 65
            decodeCounterA = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = text
        }

        // Decodes a string key with a grid substitution over char pairs, then unmasks every char.
        @JvmStatic
        private fun decodeGridString(
            offset: Byte,
            length: Int,
            data: CharArray,
            result: Array<Any?>,
        ) {
            // Counts the chars still to be paired. It shrinks by one when length is odd.
            var remaining = length
            val state = GridState()
            val alphabet = gridAlphabet
            val table: CharArray?
            if (alphabet != null) {
                val size = alphabet.size
                table = CharArray(size)
                for (k in 0 until size) {
                    val source = alphabet[k]
                    val mapped = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val nameStart = (decodeTable[1] + 1).toByte()
                            val nameLength: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toInt(), nameLength.toShort(), nameLength, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // table[k] always comes from alphabet[k], so any row and column index into
                    // table refers to the same place in the alphabet.
                    table[k] = mapped
                }
            } else {
                table = alphabet
            }
            // The grid width comes from gridKey through the same cached method. Cells are
            // row-major, so a cell index is row * width + column.
            val width = try {
                val args = arrayOf<Any?>(gridKey.code)
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameStart = (decodeTable[1] + 1).toByte()
                    val nameLength: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toInt(), nameLength.toShort(), nameLength, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(remaining)
            // An odd length leaves one char with no pair. It is decoded alone by subtracting
            // offset, and remaining drops by one so the pair loop sees an even count. For example,
            // length 7 decodes data[6] alone and then pairs 0-1, 2-3 and 4-5.
            if (remaining % 2 != 0) {
                remaining--
                output[remaining] = (data[remaining].code - offset).toChar()
                val oddStep = decodeCounterB + 11
                decodeCounterA = oddStep % 128
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    val step = decodeCounterA + 21
                    decodeCounterB = step % 128
                    val samePair: Boolean
                    if (step % 2 == 0) {
                        state.first = data[state.index]
                        state.second = data[state.index shr 1]
                        samePair = state.first == state.second
                    } else {
                        state.first = data[state.index]
                        state.second = data[state.index + 1]
                        samePair = state.first == state.second
                    }
                    // Pairs of different chars are looked up in the grid; a pair of equal chars
                    // skips the table.
                    if (!samePair) {
                        // The reflective call gets state and width and returns a column. When that
                        // column equals secondColumn, the first index comes from a second
                        // reflective call.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameStart: Byte = 0
                                val nameLength: Byte = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toInt(), nameLength.toShort(), nameLength, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameStart = (DECODE_SEED and 3).toByte()
                                    val nameLength = (nameStart - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameStart.toInt(), nameLength.toShort(), nameLength, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // In this branch only the second index is computed directly, from the
                            // second char's row and column.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both chars are on one row, so each moves one column left, wrapping
                            // around. With width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else {
                            // The remaining case swaps columns: each char keeps its row and takes
                            // the other's column. With width 5, first (1,0) and second (3,4) give
                            // indexes 9 and 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        }
                    } else {
                        val sameStep = decodeCounterB + 81
                        decodeCounterA = sameStep % 128
                        if (sameStep % 2 != 0) {
                            output[state.index] = (state.first.code % offset).toChar()
                            output[state.index shr 1] = (state.second.code - offset).toChar()
                        } else {
                            // Equal chars are not looked up in the table; each is only shifted
                            // down by offset.
                            output[state.index] = (state.first.code - offset).toChar()
                            output[state.index + 1] = (state.second.code - offset).toChar()
                        }
                    }
                    // Moves on by a whole pair. Because remaining is even, the loop never reads
                    // past the last pair.
                    state.index += 2
                }
            }
            val tail = decodeCounterB + 83
            decodeCounterA = tail % 128
            // A fixed XOR is applied to every char as the last step, so the odd tail char and the
            // table results both go through it.
            for (k in output.indices) {
                output[k] = (output[k].code xor 0x359a).toChar()
            }
            // The whole output array becomes the key; there is no trimming, unlike
            // decodeTeaString.
            result[0] = String(output)
        }

        // Builds a reflective member name from running sums over the decode table.
        @JvmStatic
        private fun decodeName(
            start: Int,
            count: Short,
            position: Byte,
            result: Array<Any?>,
        ) {
            // Each position step skips four table entries, and reading starts one block in.
            // Position 0 starts at index 4.
            var index = position * 4 + 4
            val table = decodeTable
            // The first byte is always start + 65, and every later byte adds the next table entry
            // to the one before it.
            var value = start + 65
            // The name is count * 4 + 1 bytes long. A count of 0 gives a single byte, so the table
            // is never read.
            val length = count * 4 + 1
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                value += length
                index++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                // The byte is written before the length check, so the last byte is stored before
                // the method returns.
                bytes[written] = value.toByte()
                if (next == length) {
                    // The high-byte String constructor is given 0 as the high byte, so each char
                    // equals its byte's unsigned value in 0..255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Adding a signed byte can lower the running value. Only its low 8 bits reach the
                // next stored byte.
                value += table[index]
                index++
                written = next
            }
        }
    }
}
