/*
 * Builds the next delivery address view state from a country list Resource, taking the first of
 * four branches that applies. The first two branches change only the loading flag on the selected
 * state option. The third stores the list on the view model, finds the country whose name matches
 * a decoded text, and fills the country, the state list and the selected state from it. Otherwise
 * the state is copied unchanged. The companion holds the string decoding and the reflective calls
 * those lookups depend on, and caches each looked-up Method in ReflectionRegistry.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.CipherState
import o.Country
import shared.DeliveryAddressViewState
import shared.ReflectionRegistry
import shared.Resource
import shared.TextMatcher

/**
 * Reduces the delivery address view state for a country list result.
 */
internal class HandleEvent1Lambda3(
    private val viewModel: OnboardingDeliveryAddressViewModel
) : Lambda<DeliveryAddressViewState>(2), (DeliveryAddressViewState, Resource<List<Country>>) -> DeliveryAddressViewState {

    override fun invoke(
        prevState: DeliveryAddressViewState,
        handleOneOfUIEvent: Resource<List<Country>>
    ): DeliveryAddressViewState {
        return if (handleOneOfUIEvent.invoke()) {
            // The option data comes from the view model's current state, not from prevState, and
            // only its loading flag is set here.
            val viewState = (viewModel.viewState.read() as DeliveryAddressViewState)
            val selectedStateOption = viewState.selectedStateOption.data()
            prevState.copy(
                selectedStateOption = Resource(selectedStateOption, isLoading = true)
            )
        } else if (Resource.dispatch(
                arrayOf<Any?>(handleOneOfUIEvent),
                324526967,
                -324526966,
                System.identityHashCode(handleOneOfUIEvent)
            ) as Boolean
        ) {
            val viewState = (viewModel.viewState.read() as DeliveryAddressViewState)
            val selectedStateOption = viewState.selectedStateOption.data()
            prevState.copy(
                selectedStateOption = Resource(selectedStateOption, isLoading = false)
            )
        } else if (Resource.hasData(handleOneOfUIEvent)) {
            // This is stored before the lookups below, so the view model keeps the list even when
            // no country matches and the NoSuchElementException ends the reduction.
            viewModel.initialCountryList = handleOneOfUIEvent.data()
            val countryList = handleOneOfUIEvent.data()
            // TextMatcher compares each name against a fixed decoded text; the name is null when
            // details() is null. Because firstOrNull is followed by a throw, a list with no match,
            // including an empty list, fails the whole reduction.
            val countryName = countryList.firstOrNull { TextMatcher.invoke(it.details()?.name(), decrypt(intArrayOf(), 7)) }
                ?: throw NoSuchElementException(decrypt(intArrayOf(), 54))
            val selectedCountry = Resource(countryName)
            val viewState = (viewModel.viewState.read() as DeliveryAddressViewState)
            var selectedState = viewState.selectedState.data()
            // A non-empty selection from the current view state is kept; only an empty one falls
            // back to the matched country's name, or to an empty string when its details or name
            // are null.
            if (selectedState.isEmpty()) {
                val countries = handleOneOfUIEvent.data()
                val lambda = countries.firstOrNull {
                    TextMatcher.invoke(it.details()?.name(), decrypt(intArrayOf(), 7))
                } ?: throw NoSuchElementException(decrypt(intArrayOf(), 54))
                selectedState = lambda.details()?.name() ?: ""
            }
            val selectedStateResource = Resource(selectedState)
            // The same lookup runs a third time to get the country whose states feed listStates;
            // states is null when details() is null.
            val item = handleOneOfUIEvent.data().firstOrNull {
                TextMatcher.invoke(it.details()?.name(), decrypt(intArrayOf(), 7))
            } ?: throw NoSuchElementException(decrypt(intArrayOf(), 54))
            val states = item.details()?.states()
            // Both lists come from this resource, while selectedStateOption again reads the view
            // model's state and ends with loading off.
            prevState.copy(
                selectedCountry = selectedCountry,
                listStates = Resource(states),
                listCountry = Resource(handleOneOfUIEvent.data()),
                selectedState = selectedStateResource,
                selectedStateOption = Resource(
                    (viewModel.viewState.read() as DeliveryAddressViewState).selectedStateOption.data(),
                    isLoading = false
                )
            )
        } else {
            // Any other resource leaves every field as it was.
            prevState.copy()
        }
    }

    companion object {
        private val METHOD_NAME_BYTES = byteArrayOf()
        private val CIPHER_KEYS = intArrayOf()

        /**
         * Decodes key two ints at a time as one block. Each int is split into high and low 16-bit
         * chars, which are rejoined into 32-bit left and right halves. The halves go through 16
         * rounds that xor left with a round key and swap, then are un-swapped and xored with
         * keys[16] and keys[17]. Each block writes four chars starting at index*2, and the text is
         * cut to length chars and returned in output[0].
         */
        private fun decrypt(key: IntArray, length: Int, output: Array<Any?>) {
            val cipher = CipherState()
            val chars = CharArray(4)
            val outputChars = CharArray(key.size * 2)
            // The round keys are rebuilt on every call by passing each CIPHER_KEYS entry through
            // callIntMethod.
            val keys = IntArray(CIPHER_KEYS.size) { callIntMethod(CIPHER_KEYS[it]) }
            cipher.index = 0
            while (cipher.index < key.size) {
                // Example: key[index] = 0x00030004 gives the chars 0x0003 and 0x0004, and left is
                // then rebuilt as 0x00030004.
                chars[0] = (key[cipher.index] shr 16).toChar()
                chars[1] = (key[cipher.index] and 65535).toChar()
                chars[2] = (key[cipher.index + 1] shr 16).toChar()
                chars[3] = (key[cipher.index + 1] and 65535).toChar()
                cipher.left = (chars[0].code shl 16) + chars[1].code
                cipher.right = (chars[2].code shl 16) + chars[3].code
                // mixKeys runs on the keys before and after each block, so the keys differ from
                // block to block and blocks must be handled in order.
                CipherState.mixKeys(keys)
                var round = 0
                while (round < 16) {
                    cipher.left = cipher.left xor keys[round]
                    // The round function's result becomes the new right half while the old right
                    // half moves left, which is the swap each round needs.
                    val temp = callReflectInt(cipher, CipherState.transform(cipher.left), cipher, cipher)
                    cipher.left = cipher.right
                    cipher.right = temp
                    round++
                }
                // swap the two halves
                val tmp = cipher.left
                cipher.left = cipher.right
                cipher.right = tmp
                cipher.right = cipher.right xor keys[16]
                cipher.left = cipher.left xor keys[17]
                // ushr treats the halves as unsigned when splitting them back into 16-bit chars.
                chars[0] = (cipher.left ushr 16).toChar()
                chars[1] = (cipher.left and 65535).toChar()
                chars[2] = (cipher.right ushr 16).toChar()
                chars[3] = (cipher.right and 65535).toChar()
                CipherState.mixKeys(keys)
                val resultChars = outputChars
                val idx = cipher.index * 2
                val value = chars[0]
                resultChars[idx] = value
                val idx1 = cipher.index * 2 + 1
                val value1 = chars[1]
                resultChars[idx1] = value1
                val idx2 = cipher.index * 2 + 2
                val value2 = chars[2]
                resultChars[idx2] = value2
                val idx3 = cipher.index * 2 + 3
                val value3 = chars[3]
                resultChars[idx3] = value3
                // advances the block index
                callReflectVoid(cipher, cipher)
            }
            // length can be shorter than outputChars, which drops the trailing chars of the last
            // block.
            output[0] = String(outputChars, 0, length)
        }

        /**
         * Calls a static int-to-int method found by reflection. The Method is cached under a fixed
         * id, so the class load and the name decoding happen only on the first call. Any Throwable
         * is replaced by its cause when it has one, so an InvocationTargetException surfaces as
         * the invoked method's own exception.
         */
        private fun callIntMethod(value: Int): Int {
            try {
                val cls = ReflectionRegistry.methodCache.get(-1907295932)
                    ?: run {
                        val cls = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                        val buf = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, buf)
                        cls.getMethod(buf[0] as String, Int::class.java)
                            .also { ReflectionRegistry.methodCache.put(-1907295932, it) }
                    }
                return (cls as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-then-invoke pattern for a static method taking (Any, Int, Any, Any)
         * and returning Int, which decrypt uses as its round function.
         */
        private fun callReflectInt(first: Any?, value: Int, second: Any?, third: Any?): Int {
            try {
                val cls = ReflectionRegistry.methodCache.get(-1961624268)
                    ?: run {
                        val cls = ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>
                        cls.getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            .also { ReflectionRegistry.methodCache.put(-1961624268, it) }
                    }
                return (cls as Method).invoke(null, first, value, second, third) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same pattern for a two-argument static method with no result, which decrypt
         * calls to move the block index forward.
         */
        private fun callReflectVoid(first: Any?, second: Any?) {
            try {
                val cls = ReflectionRegistry.methodCache.get(1839068945)
                    ?: run {
                        val cls = ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>
                        cls.getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionRegistry.methodCache.put(1839068945, it) }
                    }
                return (cls as Method).invoke(null, first, second).let { Unit }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 + count*3 bytes. The first byte is 103 + seed*4, and
         * each later byte subtracts the next METHOD_NAME_BYTES entry, starting at position 4 -
         * start*2. For example, count = 2 gives seven bytes and reads six table entries.
         */
        private fun decodeString(seed: Int, count: Int, start: Short, buf: Array<Any?>) {
            var i = 3 - (start.toInt() * 2)
            val value = METHOD_NAME_BYTES
            var offset = 103 + (seed * 4)
            val length = 1 + (count * 3)
            val chars = ByteArray(length)
            val size = length - 1
            var index = 0
            while (true) {
                chars[index] = offset.toByte()
                i++
                if (index == size) {
                    break
                }
                val next = value[i]
                index++
                offset += -next
            }
            buf[0] = String(chars, Charsets.ISO_8859_1)
        }

        private fun decrypt(key: IntArray, length: Int): String {
            val buf = arrayOfNulls<Any>(1)
            decrypt(key, length, buf)
            // intern makes equal decoded texts share one String instance across the repeated
            // lookups.
            return (buf[0] as String).intern()
        }
    }
}
