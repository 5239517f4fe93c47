/*
 * Loads pension fund details for a carousel screen, optionally limited to the funds tied to a
 * client passed in through navigation data. onCreate reads the client and a filter flag from
 * navData and removes each entry after reading it. It then dispatches the OnCreate intent, and
 * handleEvent builds the request from the two fields onCreate just filled. The companion object
 * rebuilds the navData keys at run time from fixed key values and helper methods found by
 * reflection.
 */
package ro.fenbeto.pensions.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.CipherState
import shared.Client
import shared.GetPensionFundsDetails
import shared.InjectConstructor
import shared.Outcome
import shared.PensionFund
import shared.PensionFundsCarouselContract.PensionFundsCarouselEvent
import shared.PensionFundsCarouselContract.PensionFundsCarouselIntent
import shared.PensionFundsCarouselState
import shared.PensionFundsRequest
import shared.ReflectionCache
import shared.getParcelableFromBundle
import java.lang.reflect.Method

class PensionFundsCarouselViewModel @InjectConstructor constructor(
    private val getPensionFundsDetails: GetPensionFundsDetails,
) : ComposeViewModel<PensionFundsCarouselState, PensionFundsCarouselIntent, PensionFundsCarouselEvent>() {

    /**
     * Read from navData in onCreate. While it is false, the request sends a null filter and the id
     * list is ignored.
     */
    private var shouldFilterFundsDetails = false
    /**
     * Filled only when a client is present. If the flag is true but no client arrived, the request
     * sends this list empty rather than null.
     */
    private var fundsIdsToFilterBy = mutableListOf<Int>()

    override fun setInitialState() = PensionFundsCarouselState()


    override fun onCreate() {
        super.onCreate()
        // decodeString returns its result through slot 0 of this one-element array.
        val lookupKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1695161150, charArrayOf(), '\u7654', charArrayOf(), lookupKey)
        // When no client parcelable is stored, the state keeps its initial client and this list
        // stays empty.
        navData.getParcelableFromBundle<Client>((lookupKey[0] as String).intern())?.let { client ->
            setState { it.copy(client = Outcome(client)) }
            // For a client whose relevant funds have personnelId 4 and 9, the list becomes [4, 9,
            // LEGAL_PENSION.id].
            fundsIdsToFilterBy.addAll(client.relevantFunds.map { it.personnelId })
            fundsIdsToFilterBy.add(PensionFund.LEGAL_PENSION.id)
            // consume nav data
            val consumedKey = arrayOfNulls<Any>(1)
            // The same arguments as the earlier call rebuild the same key. Removing it means a
            // later onCreate on this navData finds no client.
            decodeString(charArrayOf(), -1695161150, charArrayOf(), '\u7654', charArrayOf(), consumedKey)
            navData.remove((consumedKey[0] as String).intern())
        }
        val flagKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u6e67', charArrayOf(), flagKey)
        // Falls back to false when the entry is absent.
        shouldFilterFundsDetails = navData.getBoolean((flagKey[0] as String).intern(), false)
        // consume nav data
        val consumedFlagKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u6e67', charArrayOf(), consumedFlagKey)
        navData.remove((consumedFlagKey[0] as String).intern())
        // Dispatched last because the request reads shouldFilterFundsDetails and
        // fundsIdsToFilterBy. Dispatching earlier would build the request from their default
        // values.
        handleEvent(PensionFundsCarouselIntent.OnCreate)
    }

    override fun handleEvent(event: PensionFundsCarouselIntent) {
        // The base class sees every intent first, and only OnCreate is handled here.
        super.handleEvent(event)
        when (event) {
            is PensionFundsCarouselIntent.OnCreate -> {
                // Set before the call starts. Both result branches below set loading back to
                // false, so the flag cannot stay on after a result.
                setState { it.copy(loading = Outcome(true)) }
                val request = PensionFundsRequest(
                    queryFilterIds = if (shouldFilterFundsDetails) fundsIdsToFilterBy else null
                )
                getPensionFundsDetails.execOutcome(
                    this,
                    request,
                    condition = { !it.invoke() }
                ) { current, outcome ->
                    if (Outcome.hasData(outcome)) {
                        current.copy(
                            loading = Outcome(false),
                            fundsDetails = Outcome(outcome.data.fundsDetails)
                        )
                    } else {
                        // On failure, fundsDetails keeps whatever value the state already held.
                        current.copy(loading = Outcome(false))
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Holds the three key values that, together with KEY_MASK, are XORed into every character
     * decodeString produces.
     */
    private companion object {
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private val nameBytes = byteArrayOf()
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        /**
         * Runs initKeys before any decodeString call can read keyLong, keyInt or keyChar.
         */
        init {
            initKeys()
        }

        fun initKeys() {
            keyLong = 2028906451074822263L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Restores an obfuscated string and stores it in out[0].
        private fun decodeString(
            key: CharArray,
            offset: Int,
            input: CharArray,
            mask: Char,
            seed: CharArray,
            out: Array<Any?>
        ) {
            // Carries index and value between the reflective calls in each loop pass.
            val cipher = CipherState()
            val mixer = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            // Works on copies, so the caller's seed and key arrays are left unchanged.
            System.arraycopy(seed, 0, mixer, 0, mixer.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            mixer[0] = (mixer[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            cipher.index = 0
            // Produces one output character per input character, so the result has the same length
            // as input.
            while (cipher.index < length) {
                val firstIndex = try {
                    // Each reflective method is looked up once per id and cached in
                    // ReflectionCache.methods, and later passes reuse the cached entry.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toByte(), 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the exception thrown inside the invoked
                    // method is the one that propagates.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The modulo cycles through mixer positions 0 to 3; for example, index 5 reads
                // mixer[1]. The mixer therefore needs at least four entries.
                val mixedValue = mixer[cipher.index % 4].code * 32718
                val firstKeyChar = keyCopy[firstIndex]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, cipher, mixedValue, firstKeyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedValue = mixer[secondIndex].code * 32718
                val secondKeyChar = keyCopy[firstIndex]
                val nextChar = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toByte(), 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, seedValue, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyCopy and mixer makes each character depend on the earlier
                // passes, so the characters must be produced in order.
                keyCopy[secondIndex] = nextChar
                mixer[secondIndex] = cipher.value
                val mixed = (input[cipher.index].code xor mixer[secondIndex].code).toLong() xor
                    (keyLong xor KEY_MASK) xor
                    (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                // Converting to Int and then Char keeps only the low 16 bits of the mixed Long.
                result[cipher.index] = mixed.toInt().toChar()
                cipher.index++
            }
            out[0] = String(result)
        }

        // Restores an obfuscated member name and stores it in out[0].
        private fun decodeName(offset: Int, count: Byte, seed: Int, out: Array<Any?>) {
            // Only the starting value depends on seed; the rest of the name comes from nameBytes.
            var value = seed * 7 + 114
            val bytes = nameBytes
            var position = 3 - offset * 4
            // With count 0, size is 1, so the loop stores one byte and returns on its first pass
            // without reading nameBytes.
            val size = count * 3 + 1
            var index = -1
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte is the previous value minus the next entry of nameBytes, with
                // position moving one step per pass.
                value += -bytes[position]
            }
        }
    }
}
