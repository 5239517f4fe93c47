/*
 * Builds the next issue-branch state after a county is chosen. The typed invoke takes the current
 * IssueBranchState and returns a copy with the chosen county, the view model's cities and county
 * names, an empty branch field, a blanked branch name, and a selected city. That city is either a
 * decoded default or an empty string. The untyped invoke casts its argument and delegates. decode
 * produces the strings that are compared and stored, and buildName supplies the method names
 * decode looks up by reflection. All counters live in the companion, so every instance shares
 * them.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import shared.DecoderState
import shared.FieldValue
import shared.IssueBranchContract
import shared.IssueBranchState
import shared.ReflectionCache
import shared.StringCompare

/**
 * The event is cast to CountySelected on each call, so an event of any other type fails with
 * ClassCastException.
 */
internal class OnboardingIssueBranchViewModelHandleEvent5(
	private val event: IssueBranchContract.Event,
	private val viewModel: OnboardingIssueBranchViewModel,
) : Function1<Any, Any> {
    /**
     * Entry point used as Function1; the argument must be an IssueBranchState or the cast throws.
     */
    override fun invoke(p1: Any): Any {
        // Counter-driven branches; the counters keep their parity, so neither throw is reached.
        val step = invokeCounter + 89
        invokeCheck = step % 128
        val result = invoke(p1 as IssueBranchState)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = invokeCounter + 3
        invokeCheck = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    operator fun invoke(e: IssueBranchState): IssueBranchState {
        val countyName = (event as IssueBranchContract.Event.CountySelected).county
        // Every FieldValue built here passes the same trailing arguments null, false, null, false,
        // 30, so only the wrapped value differs.
        val selectedCounty = FieldValue(countyName, null, false, null, false, 30)
        val cities = viewModel.citiesList
        val citiesValue = FieldValue(cities, null, false, null, false, 30)
        val matchOut = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), matchOut)
        val selectedCity: FieldValue<String>
        // The decoded string is compared with the selected county through StringCompare.areEqual
        // with its flag set to true; only a match fills in a default city.
        if (StringCompare.areEqual(
                (matchOut[0] as String).intern(),
                (event as IssueBranchContract.Event.CountySelected).county,
                true,
            )
        ) {
            val cityOut = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), cityOut)
            // intern() returns the pooled instance of the decoded string, so equal strings share
            // one object.
            val defaultCity = (cityOut[0] as String).intern()
            selectedCity = FieldValue(defaultCity, null, false, null, false, 30)
            val step = invokeCheck + 55
            invokeCounter = step % 128
        } else {
            selectedCity = FieldValue("", null, false, null, false, 30)
        }
        val branchField = FieldValue("", null, false, null, false, 30)
        val counties = viewModel.countiesList
        // A null county list from the view model stays null rather than becoming an empty list; a
        // county with a null name maps to an empty string, keeping list size and order.
        val countyNames = if (counties != null) {
            counties.map { county ->
                val step = invokeCounter + 57
                invokeCheck = step % 128
                county.name ?: ""
            }
        } else {
            val step = invokeCheck + 23
            invokeCounter = step % 128
            null
        }
        val countiesValue = FieldValue(countyNames, null, false, null, false, 30)
        // e.branch.value must be an ApplicantBranchModel; the copy keeps every other field of the
        // branch and blanks only branchName.
        val branch = (e.branch.value as ApplicantBranchModel).copy(branchName = "")
		// In 16004 the clear bits are 0, 1, 3, 4, 5, 6 and 8, the slots holding counties, cities,
		// branch, selected county, selected city, branch field and the first false; null slots 2,
		// 7, 12 and 13 and the falses in 9 to 11 have their bits set.
		return IssueBranchState.copyWith(
			e,
			countiesValue,
			citiesValue,
			null,
			FieldValue(branch, null, false, null, false, 30),
			selectedCounty,
			selectedCity,
			branchField,
			null,
			false,
			false,
			false,
			false,
			null,
			null,
			16004,
		)
    }

    /**
     * Each counter pair steps by odd amounts modulo 128: invokeCounter only ever receives an odd
     * value plus an odd step, so it stays even while invokeCheck stays odd, and decodeCounter and
     * decodeCheck keep the same parities.
     */
    private companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val SEED = 13
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var invokeCounter = 0
        private var invokeCheck = 1
        /**
         * Source table for decode; when non-null, every char is first mapped through a reflected
         * single-int method before the window is sliced out.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string from the encoded table into out[0].
        private fun decode(reverse: Boolean, mask: ByteArray?, codes: IntArray, out: Array<Any?>) {
            // codes holds start, length, shift and rotation in that order, so it needs at least
            // four entries, and start plus length must fit inside the mapped table.
            val state = DecoderState()
            val start = codes[0]
            val length = codes[1]
            val shift = codes[2]
            val rotation = codes[3]
            var source = encodedChars
            if (source != null) {
                val count = source.size
                val mapped = CharArray(count)
                for (i in 0 until count) {
                    val c = source[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Lookups are cached in ReflectionCache.methods under a fixed int key, so
                        // loadClass and getMethod run only on the first miss and later calls reuse
                        // the cached Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, keyBytes!!.size.toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        // A null receiver means the looked-up method is static.
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            val slice = CharArray(length)
            // Only the length chars starting at start are used; the rest of the table is ignored.
            System.arraycopy(source, start, slice, 0, length)
            var result: CharArray
            if (mask != null) {
                result = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                // The body never increments state.index itself; the reflected advance call at the
                // end of each pass receives the state object and is what moves the index forward.
                while (state.index < length) {
                    val step = decodeCheck + 57
                    decodeCounter = step % 128
                    try {
                        val position = state.index
                        val current = slice[state.index]
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        val value: Char
                        // The mask byte at each position picks one of two reflected transforms: 1
                        // selects one, any other value the other; mask must be at least length
                        // long.
                        if (mask[state.index] == 1.toByte()) {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } else {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, 0, 1, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        }
                        result[position] = value
                        // Reading back result at state.index gives the value just stored, because
                        // advance has not yet moved the index past position.
                        previous = result[state.index]
                        var advance = ReflectionCache.methods.get(-1571968791)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = slice
            }
            // Left rotation by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val step = decodeCounter + 93
                decodeCheck = step % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so with rotation 2 "abcde" ends as "baedc", not as the
            // rotation of the reversed text.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            if (shift > 0) {
                val step = decodeCounter + 121
                decodeCheck = step % 128
                // decodeCounter is always even, so step is odd and the subtraction starts at index
                // 0, covering every char; for shift 3 a char with code 100 becomes 97.
                state.index = if (step % 2 == 0) 1 else 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - codes[2]
                    state.index++
                }
            }
            // The string is built from the char array directly, with no charset conversion.
            out[0] = String(result)
        }

        // Builds a reflected method name from the key bytes into out[0].
        private fun buildName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            // Every call here passes 0 for first and second, so size is 1 and last is 0, and the
            // loop writes only the starting byte third plus 107 and returns before reading source.
            val source = keyBytes
            var value = third + 107
            val size = 1 - second * 4
            var index = -1
            var position = 3 - first * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name holds exactly the bytes written.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
            }
        }
    }
}
