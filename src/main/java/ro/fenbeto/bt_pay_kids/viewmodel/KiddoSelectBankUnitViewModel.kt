/*
 * Resolves a bank-unit picker for card delivery: setInitialState reads the chosen county and city
 * from the navigation bundle, and handleEvent either fetches bank units for that place or filters
 * the fetched list by name. The fields county, city and bankUnitsList are lateinit, so
 * setInitialState must run before LoadBankUnits, and a LoadBankUnits call must succeed before any
 * Search, or Kotlin throws UninitializedPropertyAccessException. The bundle keys are built at
 * runtime by the companion object, which calls helper methods found by reflection and kept in a
 * shared cache.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import java.lang.reflect.Method
import shared.BankUnit
import shared.CityMapper
import o.CountyMapper
import shared.InjectConstructor
import shared.MethodCache
import shared.BankUnitsParams
import shared.KiddoGetBankUnitsUseCase
import shared.SelectBankUnitContract
import shared.SelectBankUnitState
import shared.StringDecoderState
import shared.UiValue
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

internal class KiddoSelectBankUnitViewModel @InjectConstructor constructor(
    private val kiddoGetBankUnitsUseCase: KiddoGetBankUnitsUseCase
) : ComposeViewModel<SelectBankUnitState, SelectBankUnitContract.Event, SelectBankUnitContract.Effect>() {

    /**
     * Holds the full result of the last successful fetch; Search always filters this list, not the
     * one on screen, so clearing the query brings every unit back.
     */
    private lateinit var bankUnitsList: List<BankUnit>
    private lateinit var city: CardDeliveryCity
    private lateinit var county: CardDeliveryCounty

    override fun setInitialState(): SelectBankUnitState {
        // getSerializable yields null for an absent key, which the !! turns into a
        // NullPointerException; a value of another type fails the cast with ClassCastException.
        val countyData = navData
        val countyKey = arrayOfNulls<Any>(1)
        decodeString(-935033346, -118, 1034303979, 0, -66, countyKey)
        county = countyData.getSerializable((countyKey[0] as String).intern())!! as CardDeliveryCounty
        val cityData = navData
        val cityKey = arrayOfNulls<Any>(1)
        // Same call as for the county key but with a different mask and offset, so it yields a
        // different key.
        decodeString(-935033346, 28, 1034303985, 0, -66, cityKey)
        city = cityData.getSerializable((cityKey[0] as String).intern())!! as CardDeliveryCity

        // The state starts from its defaults; units appear only after a LoadBankUnits event.
        return SelectBankUnitState()
    }

    override fun handleEvent(event: SelectBankUnitContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SelectBankUnitContract.Event.LoadBankUnits -> {
                // The onSuccess lambda first stores the units for later searches, then ends with a
                // copied state carrying the result's loading flag and unit list.
                kiddoGetBankUnitsUseCase.execute(
                    this,
                    BankUnitsParams(CountyMapper.map(county), CityMapper.map(city)),
                    { false },
                    onSuccess = {
                        bankUnitsList = it.value.bankUnits
                        copy(
                            isLoading = UiValue(it.isLoading),
                            bankUnits = UiValue(it.value.bankUnits)
                        )
                    }
                )
            }
            is SelectBankUnitContract.Event.Search -> setState {
                // Matching is a case-insensitive substring test on unitName, so the query "Cen"
                // matches "Centru" because "centru" contains "cen"; an empty query matches every
                // unit, while the query itself is stored as typed.
                copy(
                    searchQuery = UiValue(event.query),
                    bankUnits = UiValue(
                        bankUnitsList
                            .filter { it.unitName.lowercase().contains(event.query.lowercase()) }
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Every stored index, offset, byte and short is XORed with this 64-bit mask and then
         * narrowed to Int, Byte or Short before use.
         */
        private const val DECODE_MASK = 0x264559edf55e2f5eL

        private val nameData = byteArrayOf()
        /**
         * indexKey locates where reading starts in the encoded tables and keyOffset is added to
         * the length read from them; both are set in initDecoder.
         */
        private var indexKey = 0
        private var keyOffset = 0
        private var seed = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null

        /**
         * Runs when the companion is first loaded, so the keys are set before setInitialState can
         * call decodeString.
         */
        init {
            initDecoder()
        }

        private fun initDecoder() {
            indexKey = 923265355
            keyOffset = -178376929
            seed = -1025157829
            encodedBytes = byteArrayOf()
        }

        // Looks up a reflective method once and keeps it in the shared cache.
        private fun cachedMethod(key: Int, create: () -> Method): Method {
            var method = MethodCache.methods.get(key)
            if (method == null) {
                method = create()
                MethodCache.methods.put(key, method)
            }
            // The cast fails if something other than a Method was stored under the same key.
            return method as Method
        }

        /**
         * Resolves a static two-int method whose Int result decodeString uses as the string length
         * and as a table position.
         */
        private fun mixMethod(): Method = cachedMethod(-2013912985) {
            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val nameLength = nameData.size.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toInt(), name)
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        // Decodes an obfuscated string constant into out[0].
        private fun decodeString(salt: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the read index, the current and previous characters and the count
            // across the loop below.
            val state = StringDecoderState()
            val builder = StringBuilder()
            val key = keyOffset
            try {
                // A result of -1 means the length has to be read from the encoded tables instead.
                var length = mixMethod().invoke(null, lengthSeed, key) as Int
                val lengthMissing = length == -1
                if (lengthMissing) {
                    val source = encodedBytes
                    val decoded: ByteArray?
                    if (source != null) {
                        val buffer = ByteArray(source.size)
                        // The converted buffer is only tested for null, which decides whether the
                        // length comes from encodedBytes or encodedShorts.
                        for (index in source.indices) {
                            val byteMethod = cachedMethod(26780931) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), (second - 3).toByte().toInt(), name)
                                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            }
                            buffer[index] = byteMethod.invoke(null, source[index].toInt()) as Byte
                        }
                        decoded = buffer
                    } else {
                        decoded = source
                    }
                    length = if (decoded != null) {
                        val position = mixMethod().invoke(null, offset, indexKey) as Int
                        ((encodedBytes!![position].toLong() xor DECODE_MASK).toInt().toByte() +
                            (keyOffset.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                    } else {
                        ((encodedShorts!![(indexKey.toLong() xor DECODE_MASK).toInt() + offset].toLong() xor DECODE_MASK)
                            .toInt().toShort() + (keyOffset.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // Reading runs backward: index starts at the unmasked indexKey plus offset
                    // plus length minus two and drops by one per character, with one extra step
                    // when the length itself was read from the table.
                    state.index = (if (lengthMissing) 1 else 0) +
                        ((indexKey.toLong() xor DECODE_MASK).toInt() + (offset + length - 2))
                    val appendMethod = cachedMethod(-225920088) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }
                    (appendMethod.invoke(null, state, salt, seed, builder) as StringBuilder).append(state.current)
                    // The first character comes from the reflective append call, and previous
                    // seeds the chain for the rest.
                    state.previous = state.current
                    val source = encodedBytes
                    val unmasked: ByteArray?
                    if (source != null) {
                        val buffer = ByteArray(source.size)
                        for (index in source.indices) {
                            buffer[index] = (source[index].toLong() xor DECODE_MASK).toInt().toByte()
                        }
                        unmasked = buffer
                    } else {
                        unmasked = source
                    }
                    // Characters are read from encodedBytes when it exists and from encodedShorts
                    // otherwise.
                    val fromBytes = unmasked != null
                    state.count = 1
                    while (state.count < length) {
                        // Each character is the unmasked entry plus shift, narrowed, XORed with
                        // mask, plus the previous character's code; for example entry 5, shift 0
                        // and mask 0 after 'A' (65) give 70, which is 'F'.
                        state.current = if (fromBytes) {
                            ((((encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            ((((encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // With a length of zero or less the loop is skipped and out[0] receives whatever
                // the builder holds.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name into out[0].
        private fun decodeName(start: Byte, base: Short, words: Int, out: Array<Any?>) {
            // The first byte is 110 minus twice base, so base 3 gives 104; each later byte
            // subtracts the next nameData entry, read from position 4 minus twice start.
            var value = 110 - base * 2
            val data = nameData
            var position = 4 - start * 2
            // The name is words times four plus one bytes long, so words 0 gives a one-byte name
            // that needs no entries from nameData.
            val size = words * 4 + 1
            val result = ByteArray(size)
            var written: Int
            if (data == null) {
                written = 0
                value = position + -value
                position++
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                // The loop ends right after the last byte is written, so only size minus one
                // entries of nameData are read.
                if (next == size) {
                    // each byte becomes the char with the same low byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[position]
                written = next
                value += -delta
                position++
            }
        }
    }
}
