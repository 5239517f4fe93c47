/*
 * Reduces a DeliveryAddressState for a RegionSelected event into a new state. The current region
 * name is compared with the one in the event; if they differ, every address field that depends on
 * the region is replaced by a blank FormField, and if not, the existing field is kept. The area
 * name and area details are cleared in both cases, and one region, matched against a string built
 * at run time by decryptChars, gets a preset city. The companion helpers build their strings with
 * reflectively resolved static methods, which are looked up once and then reused from
 * ReflectionRegistry.methodCache under fixed integer keys. Casting the event means any event type
 * other than RegionSelected throws ClassCastException.
 */
package ro.fenbeto.feature_designated_owner.viewmodel

import java.lang.reflect.Method
import common.DecodeCursor
import domain.DeliveryAddressContract
import shared.DeliveryAddressState
import common.FormField
import common.InputFieldState
import common.ReflectionRegistry
import common.StringMatcher

// Applies a region selection; the fields that depend on the region are reset when it changes
internal class DesignatedOwnerDeliveryAddressViewModelHandleEvent37(
    private val event: DeliveryAddressContract.Event,
    private val viewModel: DesignatedOwnerDeliveryAddressViewModel,
) : (DeliveryAddressState) -> DeliveryAddressState {
    /**
     * The companion members are shared by every handler instance, so the cached Method objects
     * serve all calls.
     */
    private companion object {
        // Byte table used to build the name of the character transform method
        private val NAME_TABLE = ByteArray(0)
        /**
         * Passed as the second int argument to the transform method for every character.
         */
        private const val CHAR_KEY = 661538644

        // Decodes an obfuscated character sequence: each char is shifted and passed through a
        // reflectively resolved transform, then the result is rotated and optionally reversed
        fun decryptChars(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Only advance changes cursor.index, so each loop below ends only when the
            // reflectively invoked step has moved the index up to length.
            val cursor = DecodeCursor()
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // Char plus Int shifts the character code by offset before the transform sees it.
                decoded[cursor.index] = cursor.current + offset
                val position = cursor.index
                val encodedChar = decoded[position]
                val decodedChar = try {
                    // This is a cache lookup: the Method is resolved and stored only on the first
                    // miss, and later characters and calls reuse it.
                    var transform = ReflectionRegistry.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, nameOut)
                        // The method is resolved as taking two ints and is invoked with a null
                        // receiver, so it must be static.
                        transform = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionRegistry.methodCache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, encodedChar.code, CHAR_KEY) as Char
                } catch (thrown: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown to surface
                    // the real error; a throwable with no cause is rethrown as is.
                    throw thrown.cause ?: thrown
                }
                decoded[position] = decodedChar
                advance(cursor)
            }
            // This is a left rotation: with length 9 and rotation 3, decoded[3..8] move to
            // positions 0..5 and decoded[0..2] move to 6..8. A rotation of zero or less skips this
            // step, and a rotation greater than length gives negative copy bounds.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            val result: CharArray
            // Reversal runs after the rotation, so result[i] = decoded[length - 1 - i], for
            // example result[0] = decoded[8] when length is 9.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    advance(cursor)
                }
            } else {
                result = decoded
            }
            // The string is handed back through out[0], which callers read and cast to String.
            out[0] = String(result)
        }

        // Advances the cursor through a reflectively resolved helper
        private fun advance(cursor: DecodeCursor) {
            try {
                // Uses the same cache-then-resolve pattern as the transform lookup in
                // decryptChars, under its own key.
                var step = ReflectionRegistry.methodCache.get(-508744446)
                if (step == null) {
                    step = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-508744446, step)
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
        }

        // Builds a method name from the byte table
        private fun decodeName(start: Short, step: Short, size: Int, out: Array<Any?>) {
            // Each output byte is the previous byte plus the next table entry, a running sum that
            // starts from value at index start + 5.
            val table = NAME_TABLE
            var position = start + 4
            var value = 122 - step * 2
            // With size 0 the count is 1, so only the starting value is written and the table is
            // never read; a positive size makes the count negative.
            val count = 1 - size * 4
            val bytes = ByteArray(count)
            val last = count - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xFF maps each signed byte to a character code from 0 to 255,
                    // so a byte of -1 becomes 255 rather than a negative code.
                    out[0] = String(CharArray(count) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += table[position]
                index = next
            }
        }
    }

    override fun invoke(
        state: DeliveryAddressState,
    ): DeliveryAddressState {
        // Every field below repeats this test: inequality means the region changed, and the field
        // is reset to a blank FormField.
        val regionName = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField((event as DeliveryAddressContract.Event.RegionSelected).regionName(), null, false, null, false, 30)
        } else {
            state.regionName()
        }
        val region = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField((event as DeliveryAddressContract.Event.RegionSelected).region(), null, false, null, false, 30)
        } else {
            state.region()
        }
        // Area details are cleared whether or not the region changed.
        val areaDetails = FormField("", null, false, null, false, 30)
        val regionMatchOut = arrayOfNulls<Any>(1)
        // Builds the name of the region that has a preset city, reversing the chars after a left
        // rotation of 3 over 9 chars.
        decryptChars(true, 3, CharArray(0), 9, 191, regionMatchOut)
        // One particular region comes with a preset city
        val cityName = if (StringMatcher.matches((regionMatchOut[0] as String).intern(), (event as DeliveryAddressContract.Event.RegionSelected).regionName(), true)) {
            // The preset check runs before the change test, so choosing this region sets the
            // preset city even when it was already selected.
            val presetCityOut = arrayOfNulls<Any>(1)
            decryptChars(false, 5, CharArray(0), 9, 219, presetCityOut)
            FormField((presetCityOut[0] as String).intern(), null, false, null, false, 30)
        } else if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField("", null, false, null, false, 30)
        } else {
            state.cityName()
        }
        val entrance = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            // Text inputs reset to an empty InputFieldState wrapped in a fresh FormField.
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.entrance()
        }
        val sector = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField("", null, false, null, false, 30)
        } else {
            state.sector()
        }
        val streetNumber = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.streetNumber()
        }
        val apartment = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.apartment()
        }
        val postalCode = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            // On the unchanged path the postal code is read through DeliveryAddressState.dispatch
            // with the state as its only argument; the generic part of the cast is erased, so a
            // wrong payload type would fail only where the field is used.
            DeliveryAddressState.dispatch(arrayOf<Any?>(state), 1568617845, -1568617840, System.identityHashCode(state)) as FormField<InputFieldState>
        }
        val street = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.street()
        }
        val floor = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            // Floor uses the same dispatch route as postal code, with a different pair of keys.
            DeliveryAddressState.dispatch(arrayOf<Any?>(state), 1645463425, -1645463424, System.identityHashCode(state)) as FormField<InputFieldState>
        }
        val building = if (state.regionName().value() != (event as DeliveryAddressContract.Event.RegionSelected).regionName()) {
            FormField(InputFieldState("", false, false, false, null, null, null, null, null, 508), null, false, null, false, 30)
        } else {
            state.building()
        }
        // The area name is always cleared, the same as the area details.
        val areaName = FormField("", null, false, null, false, 30)
        // The region options are rebuilt from viewModel.regionItemModels() and a trailing list
        // slot gets an empty FormField; slots not computed above are passed as null.
        return DeliveryAddressState.copyWithDefaults(state, null, null, null, street, streetNumber, building, entrance, floor, apartment, postalCode, null, FormField(viewModel.regionItemModels(), null, false, null, false, 30), null, null, null, regionName, sector, null, cityName, null, areaName, areaDetails, false, false, false, false, region, null, null, null, null, FormField(emptyList(), null, false, null, false, 30), null, null, 2068476935, 3)
    }
}
