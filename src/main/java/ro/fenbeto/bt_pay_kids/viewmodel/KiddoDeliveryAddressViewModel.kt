/*
 * Backs a card delivery address form: it seeds screen state from navigation data, applies
 * per-field text edits and folds in county or city choices returned from other screens.
 * setInitialState builds the first KiddoDeliveryAddressState from a KiddoDeliveryAddressData read
 * out of navData. handleEvent then replaces one field at a time through setState copies, but only
 * after isValidInput accepts the text. onResume consumes one-shot county and city results from
 * navData and clears them. The companion holds the length limits and the allowed-character
 * pattern, and builds every navData key and that pattern at run time through decode, which calls
 * reflectively looked-up, cached methods.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import core.CipherState
import domain.FieldState
import core.InjectConstructor
import core.KiddoDeliveryAddressContract
import core.KiddoDeliveryAddressData
import core.KiddoDeliveryAddressState
import core.ParcelableUnwrapper
import core.ReflectionCache
import core.TextFieldItem
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

class KiddoDeliveryAddressViewModel @InjectConstructor constructor() :
    ComposeViewModel<KiddoDeliveryAddressState, KiddoDeliveryAddressContract.Event, KiddoDeliveryAddressContract.Effect>() {

    override fun setInitialState(): KiddoDeliveryAddressState {
        // The navigation entry must hold a KiddoDeliveryAddressData; if it is absent, casting null
        // to this non-null type throws, so the screen cannot start without it.
        val initData = navData.getSerializable(decode(-562022557, 38, 222475924, -108, -31236).intern()) as KiddoDeliveryAddressData
        val kiddoNameItem = FieldState(initData.kiddoName)
        val countyItem = FieldState(initData.county)
        val cityItem = FieldState(initData.city)

        // Free-text fields are trimmed, and a null value becomes an empty string, each wrapped
        // with the flag false; name, county and city are taken as they are, without trimming.
        val postalCodeItem = FieldState(TextFieldItem(initData.postalCode?.trim() ?: "", false))
        val streetItem = FieldState(TextFieldItem(initData.street?.trim() ?: "", false))
        val streetNumberItem = FieldState(TextFieldItem(initData.streetNumber?.trim() ?: "", false))
        val blockItem = FieldState(TextFieldItem(initData.block?.trim() ?: "", false))
        val staircaseItem = FieldState(TextFieldItem(initData.staircase?.trim() ?: "", false))
        val floorItem = FieldState(TextFieldItem(initData.floor?.trim() ?: "", false))
        val apartmentItem = FieldState(TextFieldItem(initData.apartment?.trim() ?: "", false))

        return KiddoDeliveryAddressState(
            kiddoName = kiddoNameItem,
            county = countyItem,
            city = cityItem,
            postalCode = postalCodeItem,
            street = streetItem,
            streetNumber = streetNumberItem,
            block = blockItem,
            staircase = staircaseItem,
            floor = floorItem,
            apartment = apartmentItem
        )
    }

    override fun handleEvent(event: KiddoDeliveryAddressContract.Event) {
        // The base class sees every event before this method handles it.
        super.handleEvent(event)

        when (event) {
            is KiddoDeliveryAddressContract.Event.OnApartmentChanged -> {
                // Rejected input returns before setState, so the field keeps its previous text and
                // the change is dropped; every field except street number allows up to
                // MAX_CHAR_NUMBERS_LIMIT (100) characters.
                if (!isValidInput(event.apartment, MAX_CHAR_NUMBERS_LIMIT)) return
                setState {
                    copy(
                        apartment = FieldState(TextFieldItem(event.apartment, false))
                    )
                }
            }

            is KiddoDeliveryAddressContract.Event.OnFloorChanged -> {
                if (!isValidInput(event.floor, MAX_CHAR_NUMBERS_LIMIT)) return
                setState {
                    copy(
                        floor = FieldState(TextFieldItem(event.floor, false))
                    )
                }
            }

            is KiddoDeliveryAddressContract.Event.OnStreetNumberChanged -> {
                // Street number has the tighter limit of 10: an 11-character value is refused here
                // even if every character is allowed.
                if (!isValidInput(event.streetNumber, MAX_CHAR_NUMBERS_LIMIT_STREET_NUMBER)) return
                setState {
                    copy(
                        streetNumber = FieldState(TextFieldItem(event.streetNumber, false))
                    )
                }
            }

            is KiddoDeliveryAddressContract.Event.OnStreetChanged -> {
                if (!isValidInput(event.street, MAX_CHAR_NUMBERS_LIMIT)) return
                setState {
                    copy(
                        street = FieldState(TextFieldItem(event.street, false))
                    )
                }
            }

            is KiddoDeliveryAddressContract.Event.OnStaircaseChanged -> {
                if (!isValidInput(event.staircase, MAX_CHAR_NUMBERS_LIMIT)) return
                setState {
                    copy(
                        staircase = FieldState(TextFieldItem(event.staircase, false))
                    )
                }
            }

            is KiddoDeliveryAddressContract.Event.OnPostalCodeChanged -> {
                if (!isValidInput(event.postalCode, MAX_CHAR_NUMBERS_LIMIT)) return
                setState {
                    copy(
                        postalCode = FieldState(TextFieldItem(event.postalCode, false))
                    )
                }
            }

            is KiddoDeliveryAddressContract.Event.OnBlockChanged -> {
                if (!isValidInput(event.block, MAX_CHAR_NUMBERS_LIMIT)) return
                setState {
                    copy(
                        block = FieldState(TextFieldItem(event.block, false))
                    )
                }
            }

            is KiddoDeliveryAddressContract.Event.OnCityCleared -> {
                // Clearing resets city to a CardDeliveryCity built from two empty strings rather
                // than null, so the state still holds a city object.
                setState {
                    copy(
                        city = FieldState(CardDeliveryCity("", ""))
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Accepts input only when its length is within maxLimit, inclusive, and the whole string, not
     * just part of it, matches ALLOWED_CHARACTERS, since String.matches requires a full match; the
     * Regex is rebuilt from the pattern on each call.
     */
    private fun isValidInput(input: String, maxLimit: Int): Boolean {
        return if (
            input.length <= maxLimit &&
            input.matches(Regex(ALLOWED_CHARACTERS))
        ) true
        else false
    }

    override fun onResume() {
        super.onResume()

        // A county picked on another screen arrives as a Parcelable under this key; it is
        // unwrapped and cast to CardDeliveryCounty, so any other type stored there fails the cast.
        navData.getParcelable<Parcelable>(decode(-562022558, 1, 222475868, -56, -31236).intern())?.let {
            val selectedCounty = ParcelableUnwrapper.unwrap(it) as CardDeliveryCounty
            setState {
                copy(
                    county = FieldState(selectedCounty)
                )
            }
            // Writing null under the same key consumes the result, so a later resume does not
            // apply the same county again over newer edits.
            navData.putParcelable(decode(-562022558, 1, 222475868, -56, -31236).intern(), null)
        }

        // The city result is read once to test for presence and again to cast it, both under the
        // same key; it is then cleared like the county.
        if (navData.getSerializable(decode(-562022558, 26, 222475897, -52, -31236).intern()) != null) {
            val selectedCity = navData.getSerializable(decode(-562022558, 26, 222475897, -52, -31236).intern()) as CardDeliveryCity
            setState {
                copy(
                    city = FieldState(selectedCity)
                )
            }

            navData.putSerializable(decode(-562022558, 26, 222475897, -52, -31236).intern(), null)
        }
    }

    companion object {
        /**
         * Limits used by isValidInput; both are inclusive maximum lengths.
         */
        const val MAX_CHAR_NUMBERS_LIMIT = 100
        const val MAX_CHAR_NUMBERS_LIMIT_STREET_NUMBER = 10

        /**
         * In decode, table entries are XORed with MASK, and so are indexOffset and charOffset
         * wherever they enter index or length arithmetic.
         */
        private const val MASK = 0x264559edf55e2f5eL
        /**
         * Tables read by decode and decodeName; decode reads encodedBytes when it is non-null and
         * otherwise uses encodedChars.
         */
        private val nameBytes = byteArrayOf()
        private val encodedBytes: ByteArray? = null
        private val indexOffset = 132343448
        private val charOffset = -178367139
        private val seed = -735975841
        private val encodedChars = shortArrayOf()

        @JvmField
        val ALLOWED_CHARACTERS: String = decode(-562022563, -17, 222475834, -30, -31236).intern()

        // Reflection failures are rethrown as their cause when one is present.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Resolves a static method taking two ints, named by decodeName(0, 0, 0), and caches it in
         * ReflectionCache.methodCache under a fixed key, so later decode calls skip the class load
         * and lookup.
         */
        private fun indexMethod(): Method {
            var method = ReflectionCache.methodCache[-2013912985]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-2013912985, method)
            }
            return method as Method
        }

        /**
         * Same cache pattern for a static one-int method, which decode applies to each
         * encodedBytes entry.
         */
        private fun byteMethod(): Method {
            var method = ReflectionCache.methodCache[26780931]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                method = type.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(26780931, method)
            }
            return method as Method
        }

        /**
         * Looks up a four-argument method on the same class as byteMethod, with its name built
         * from the size of nameBytes; decode passes it the CipherState, salt, seed and builder and
         * treats the result as a StringBuilder.
         */
        private fun appendMethod(): Method {
            var method = ReflectionCache.methodCache[-225920088]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val size = nameBytes.size.toByte()
                method = type.getMethod(
                    decodeName(0, size.toInt(), (size - 4).toByte().toShort()),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methodCache.put(-225920088, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string constant from the cipher tables above.
        private fun decode(salt: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int): String {
            val state = CipherState()
            val builder = StringBuilder()
            // The first reflective call yields the output length; -1 marks the indirect case,
            // where the length is instead read from a table at a position derived from start.
            var length = unwrapping { indexMethod().invoke(null, lengthSeed, charOffset) as Int }
            val indirect = length == -1
            if (indirect) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index].toInt()
                        converted[index] = unwrapping { byteMethod().invoke(null, value) as Byte }
                    }
                    bytes = converted
                }
                length = if (bytes != null) {
                    val position = unwrapping { indexMethod().invoke(null, start, indexOffset) as Int }
                    ((encodedBytes!![position].toLong() xor MASK).toInt().toByte() +
                        (charOffset.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedChars[(indexOffset.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                        (charOffset.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string before CipherState is used
            // further.
            if (length <= 0) {
                return builder.toString()
            }

            // The read index starts at the last table slot of this string (start + length - 2,
            // plus indexOffset XOR MASK, plus one more in the indirect case), and the loop walks
            // it backwards with index--.
            state.index = (if (indirect) 1 else 0) + ((indexOffset.toLong() xor MASK).toInt() + (start + length - 2))
            val output = unwrapping { appendMethod().invoke(null, state, salt, seed, builder) } as StringBuilder
            // The returned builder gets state.current, which becomes the base for the first delta
            // in the loop.
            output.append(state.current)
            state.previous = state.current

            val useBytes = encodedBytes != null
            state.counter = 1
            // Each further character is a delta: the table entry is XORed with MASK, shift is
            // added, the sum is XORed with mask, and the previous character's code is added;
            // counter starts at 1 because one character was already appended before the loop.
            while (state.counter < length) {
                state.current = if (useBytes) {
                    val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                    (((value + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    ((((encodedChars[state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                        xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.counter++
            }
            return builder.toString()
        }

        /**
         * Builds a name of length 1 - 4 * first; the first character code is start * 2 + 102, and
         * each later one adds the next nameBytes entry, reading from index 4 - 3 * offset onward.
         * With first 0, as in each call here, the size is 1 and nameBytes is never read.
         */
        private fun decodeName(first: Byte, start: Int, offset: Short): String {
            var value = start * 2 + 102
            var position = 3 - offset * 3
            val size = 1 - first * 4
            val result = ByteArray(size)
            result[0] = value.toByte()
            for (index in 1 until size) {
                position++
                value += nameBytes[position]
                result[index] = value.toByte()
            }
            // Each byte is masked with 0xff, so values above 127 map to chars 128-255 instead of
            // negative codes.
            return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
