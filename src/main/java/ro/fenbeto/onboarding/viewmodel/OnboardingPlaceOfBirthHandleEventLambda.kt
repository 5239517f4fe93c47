/*
 * Folds a countries loading result into the place-of-birth view state. Three cases are checked in
 * turn. While loading, the place-of-birth field is flagged as loading. When FieldState.dispatch
 * returns true, that flag is cleared. On success, the list is stored on the view model, and the
 * country whose code matches a decoded string becomes the selected country and the source of the
 * regions. Strings come from a companion decoder that builds a character table through static
 * methods it looks up by reflection and caches in ReflectionCache, then applies mask, rotation,
 * reversal and shift steps.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import common.Country
import common.DecodeCursor
import common.FieldState
import common.PlaceOfBirthViewState
import common.ReflectionCache
import common.StringMatcher

/**
 * A two-argument function from the current state and the countries field to the next state. It
 * reads viewModel.viewState and writes viewModel.initialCountryList.
 */
internal class OnboardingPlaceOfBirthHandleEventLambda(
    private val viewModel: OnboardingPlaceOfBirthViewModel
) : Lambda<PlaceOfBirthViewState>(2), Function2<PlaceOfBirthViewState,
        FieldState<List<Country>>,
        PlaceOfBirthViewState> {

    override fun invoke(
        currentState: PlaceOfBirthViewState,
        countries: FieldState<List<Country>>
    ): PlaceOfBirthViewState {
        // placeOfBirth keeps the value from viewModel.viewState rather than from currentState, and
        // only its loading flag is set.
        if (countries.isLoading) {
            return currentState.copy(
                placeOfBirth = FieldState(viewModel.viewState.value.placeOfBirth.value, isLoading = true)
            )
        }

        // The check is made by FieldState.dispatch, given the countries object and its identity
        // hash. When it returns true, only placeOfBirth changes, with loading cleared.
        if (FieldState.dispatch(
                arrayOf<Any?>(countries), 324526967, -324526966, System.identityHashCode(countries)
            ) as Boolean
        ) {
            return currentState.copy(
                placeOfBirth = FieldState(viewModel.viewState.value.placeOfBirth.value, isLoading = false)
            )
        }

        // Successful response
        if (FieldState.isSuccess(countries)) {
            // This is stored before the lookup below, so it stays set even when that lookup
            // throws.
            viewModel.initialCountryList = countries.value
            // Takes the first country whose code matches the decoded string. If none matches,
            // NoSuchElementException is thrown with a decoded message, so the success branch needs
            // that country in the list.
            val defaultCountry = countries.value.firstOrNull {
                StringMatcher.matches(it.details?.code, decoded(true, byteArrayOf(), intArrayOf()))
            } ?: throw NoSuchElementException(decoded(false, byteArrayOf(), intArrayOf()))
            val selectedCountry = FieldState(defaultCountry, isLoading = false)

            // Keep the current country name unless it is empty or the default one
            val countryName: FieldState<String>
            // The existing name is kept unless it is empty or equal to the same decoded string
            // used for the code match. In those cases the matched country's name is used, or ""
            // when its details or name is null.
            if (viewModel.viewState.value.countryName.value != ""
                && viewModel.viewState.value.countryName.value != decoded(true, byteArrayOf(), intArrayOf())
            ) {
                countryName = viewModel.viewState.value.countryName
            } else {
                // Repeats the defaultCountry lookup with the same predicate, so it returns the
                // same element.
                val nameCountry = countries.value.firstOrNull {
                    StringMatcher.matches(it.details?.code, decoded(true, byteArrayOf(), intArrayOf()))
                } ?: throw NoSuchElementException(decoded(false, byteArrayOf(), intArrayOf()))
                countryName = FieldState(nameCountry.details?.name ?: "")
            }

            val countriesField = FieldState(countries.value)
            val placeOfBirth = FieldState(viewModel.viewState.value.placeOfBirth.value, isLoading = false)
            // Regions come from the same matched country. Null details give a FieldState holding
            // null.
            val regionCountry = countries.value.firstOrNull {
                StringMatcher.matches(it.details?.code, decoded(true, byteArrayOf(), intArrayOf()))
            } ?: throw NoSuchElementException(decoded(false, byteArrayOf(), intArrayOf()))
            // Only these five fields change; every other field carries over from currentState.
            return currentState.copy(
                countryName = countryName,
                countries = countriesField,
                regions = FieldState(regionCountry.details?.regions),
                placeOfBirth = placeOfBirth,
                selectedCountry = selectedCountry
            )
        }

        // Reached when countries is neither loading, matched by dispatch, nor a success per
        // FieldState.isSuccess. The state comes back unchanged.
        return currentState.copy()
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val encodedChars = charArrayOf()

        /**
         * Runs decodeString into a one-slot array and interns the result, so equal decoded strings
         * share one instance.
         */
        private fun decoded(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(reverse, mask, params, out)
            return (out[0] as String).intern()
        }

        // Decodes a string from the encoded character table into out[0]
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The cursor position drives the mask loop, the reverse loop and the shift loop.
            val cursor = DecodeCursor()
            // params is read as offset, length, shift and rotation, in that order, so it must hold
            // at least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Each table character is produced by a one-int static method. The method is found by
            // reflection and cached in ReflectionCache.methods under a fixed key, so the lookup
            // runs only while that slot is empty.
            val table = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                table[i] = try {
                    var method = ReflectionCache.methods[26989468]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[26989468] = method
                    }
                    (method as Method).invoke(null, encodedChars[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method, so rethrowing the cause
                    // surfaces the original exception.
                    throw e.cause ?: e
                }
            }

            // The segment is table[offset until offset + length]. arraycopy throws if that range
            // runs past the table.
            val segment = CharArray(length)
            System.arraycopy(table, offset, segment, 0, length)

            val unmasked: CharArray
            if (mask != null) {
                unmasked = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = segment[cursor.position]
                    if (mask[cursor.position] == 1.toByte()) {
                        unmasked[index] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, NAME_BYTES.size.toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        unmasked[index] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Records the output character, not the input, for the next step.
                    previous = unmasked[cursor.position]
                    // Advances the cursor
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without a mask, the same segment array is used as is.
                unmasked = segment
            }

            // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab". A
            // rotation greater than length makes arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(unmasked, 0, copy, 0, length)
                System.arraycopy(copy, 0, unmasked, length - rotation, rotation)
                System.arraycopy(copy, rotation, unmasked, 0, length - rotation)
            }

            val output: CharArray
            // Reversing writes into a new array; otherwise output is the same array as unmasked.
            if (reverse) {
                output = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    output[cursor.position] = unmasked[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                output = unmasked
            }

            // Subtracts params[2] from each character code. For example, 'd' with shift 3 becomes
            // 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    output[cursor.position] = output[cursor.position] - params[2]
                    cursor.position++
                }
            }
            out[0] = String(output)
        }

        // Builds a method name from the name byte table into out[0]
        private fun decodeName(start: Int, size: Short, base: Short, out: Array<Any?>) {
            var index = -1
            val length = 1 - size * 2
            val first = start * 2 + 4
            val data = NAME_BYTES
            var value = 111 - base
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                position = first
                position++
                value = last + first
            } else {
                position = first
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated hibyte String constructor with high byte 0 turns each byte
                    // into a char in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next delta from the table.
                val delta = data[position]
                position++
                value += delta
            }
        }
    }
}
