/*
 * Renders a Compose marketing-options screen and routes its navigation events. Content gets the
 * current ViewModelStoreOwner, builds the Hilt view model and passes it to
 * MarketingOptionsContent. The Render callback then maps each navigation event to a close, an open
 * of the next destination, or an activity restart, all through the Navigator returned by getDao.
 * Bundle keys and the missing-owner message come at runtime from decryptChars or decryptString,
 * which write their result into element 0 of a one-slot array. Their helper methods are looked up
 * by reflection once and cached in ReflectionCache.methods under fixed integer keys. Counters in
 * NavigationStrings and in the companion are updated modulo 128 as a side effect of many calls.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryMarketingOptionsViewModel

/**
 * The Navigator is held privately and is read only through getDao, so every navigation branch goes
 * through getDao's counter updates.
 */
class ForeignCountryMarketingOptionsScreen(
    private val dao: Navigator
) : ComposeScreen() {

    /**
     * The getter always returns the backing list, which holds only ScreenFlag.DEFAULT; the counter
     * writes are side effects of each read.
     */
    override val items: List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)
        get() {
            counterB = (counterA + 35) % 128
            val value = field
            // This second write replaces the first, so after any read counterB is (counterA + 61)
            // % 128; for example, counterA 10 gives 71.
            counterB = (counterA + 61) % 128
            return value
        }

    @Composable
    override fun Content() {
        val content: ScreenContent<ViewState, MarketingOptionsContract.State, MarketingOptionsContract.Event, MarketingOptionsContract.Event.Navigation> =
            MarketingOptionsContent()
        // The lambda runs only when no owner is present, so the message is decrypted only on that
        // path; checkNotNull then throws IllegalStateException with that message.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            val message = arrayOfNulls<Any>(1)
            // decryptString fills message[0] with a String of outputSize characters, which is read
            // on the next line.
            decryptString(intArrayOf(), 64, message)
            (message[0] as String).intern()
        }
        // The view model is scoped to this owner, so it is shared by anything else that asks the
        // same owner for this type.
        val viewModel = hiltViewModel<OnboardingForeignCountryMarketingOptionsViewModel>(owner)
        // Render gets the view model and a callback that receives each navigation event emitted by
        // the content.
        content.Render(viewModel) { navigation ->
            NavigationStrings.counterB = (NavigationStrings.counterA + 55) % 128
            when (navigation) {
                is MarketingOptionsContract.Event.Navigation.Close -> {
                    NavigationStrings.counterA = (NavigationStrings.counterB + 101) % 128
                    // getDao's Navigator is cast to NavigationHost, so a Navigator that does not
                    // implement it makes this throw ClassCastException.
                    NavigationCommands.close(getDao() as NavigationHost, null, null, 3)
                }

                is MarketingOptionsContract.Event.Navigation.Open -> {
                    val host = getDao() as NavigationHost
                    val destination = Destinations.NEXT
                    // The event argument is turned into a Parcelable so that it can be stored in
                    // the Bundle built below.
                    val parcelable: Parcelable = ParcelableMapper.toParcelable(navigation.argument())
                    val keyHolder = arrayOfNulls<Any>(1)
                    // The bundle key is produced into keyHolder[0] and interned, so repeated
                    // navigations reuse one String instance for the key.
                    NavigationStrings.decryptChars(charArrayOf(), 28, keyHolder)
                    val key = (keyHolder[0] as String).intern()
                    // Arguments must be attached to the destination before dispatch, because
                    // dispatch receives the destination object itself.
                    destination.setArguments(Bundles.create(key to parcelable))
                    // The host, the destination, four false flags and 510 are packed into an
                    // Object array and passed with the integer selectors that dispatch expects.
                    NavigationCommands.dispatch(
                        arrayOf<Any?>(host, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is MarketingOptionsContract.Event.Navigation.Restart -> {
                    val factory = ActivityLauncher.FACTORY
                    // The factory is called with the Navigator's context, and the result is cast
                    // to ActivityLauncher and aimed at the default launch target.
                    val request = (ActivityLauncher.Factory.dispatch(
                        arrayOf<Any?>(factory, getDao().context()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as ActivityLauncher).forTarget(LaunchTargets.DEFAULT.target())
                    val extra = navigation.extra()
                    val keyHolder = arrayOfNulls<Any>(1)
                    NavigationStrings.decryptChars(charArrayOf(), 44, keyHolder)
                    val key = (keyHolder[0] as String).intern()
                    // The inner dispatch attaches a bundle that maps the decrypted key to the
                    // event's extra. withFlags is applied to that result, and the outer dispatch
                    // sends the finished request.
                    LaunchRequest.dispatch(
                        arrayOf<Any?>(
                            (LaunchRequest.dispatch(
                                arrayOf<Any?>(request, Bundles.create(key to extra)),
                                -1390584318, 1390584321, System.identityHashCode(request)
                            ) as LaunchRequest).withFlags(335577088)
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                    // counterA takes the new step modulo 128; for example, counterB 5 gives
                    // restartStep 24 and counterA 24.
                    val restartStep = NavigationStrings.counterB + 19
                    NavigationStrings.counterA = restartStep % 128
                    if (restartStep % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                else -> Unit
            }
            // This runs after every branch except a Restart that has already thrown; for example,
            // counterB 3 gives step 48 and counterA 48.
            val step = NavigationStrings.counterB + 45
            NavigationStrings.counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Holds the navigation counters used by Content, plus the four key chars and the char-pair
     * routine that produces the bundle keys.
     */
    private object NavigationStrings {
        var counterA = 0
        var counterB = 1
        private var cipherCounterA = 0
        private var cipherCounterB = 1

        /**
         * keyC3 and keyC4 feed the update of chunk[1] in each round, and keyC1 and keyC2 feed the
         * update of chunk[0].
         */
        private var keyC1: Char = '\u50b9'

        private var keyC2: Char = '\u186d'

        private var keyC3: Char = '\ub522'

        private var keyC4: Char = '\uf110'

        private val EMPTY_BYTES: ByteArray = byteArrayOf()

        // Decrypts pairs of chars in 16 rounds; the result is stored in decryptedValue[0].
        fun decryptChars(encrypted: CharArray, outputSize: Int, decryptedValue: Array<Any?>) {
            // cursor.index selects the current pair; the loop body never changes it directly, so
            // the loop ends only because the reflective call below moves it on.
            val cursor = CharPairState()
            val result = CharArray(encrypted.size)
            cursor.index = 0
            val chunk = CharArray(2)
            // Two chars are read per pass, so encrypted must have an even length or reading index
            // + 1 goes out of bounds.
            while (cursor.index < encrypted.size) {
                cipherCounterA = (cipherCounterB + 15) % 128
                chunk[0] = encrypted[cursor.index]
                chunk[1] = encrypted[cursor.index + 1]
                // sum is an Int that drops by delta after each round without wrapping; after 16
                // rounds it is 58224 - 16 * 40503 = -589824.
                var sum = 58224
                val delta = 40503
                var round = 0
                while (round < 16) {
                    cipherCounterB = (cipherCounterA + 91) % 128
                    val second = chunk[1]
                    // The key term is the low 16 bits of keyC3 XOR-ed with a fixed Long, added to
                    // chunk[0] shifted left by 4; the result is then XOR-ed with chunk[0] + sum.
                    val mixed = (chunk[0].code + sum) xor
                        ((chunk[0].code shl 4) + ((keyC3.code.toLong() xor -0x41e128acb50fccf8L).toInt() and 0xffff))
                    val shifted = chunk[0].code ushr 5
                    val key = keyC4
                    // The new chunk[1] comes from a reflective static method taking four ints. It
                    // is resolved once and then reused from the cache under 1430812162.
                    chunk[1] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, second.code, mixed, shifted, key.code) as Char
                    } catch (e: Throwable) {
                        // Reflective failures arrive wrapped, so the cause is rethrown when
                        // present and the caller sees the underlying exception.
                        throw e.cause ?: e
                    }
                    // This half reads the chunk[1] just written, so both halves must update in
                    // this order within a round.
                    val first = chunk[0]
                    val mixed2 = (chunk[1].code + sum) xor
                        ((chunk[1].code shl 4) + ((keyC1.code.toLong() xor -0x41e128acb50fccf8L).toInt() and 0xffff))
                    val shifted2 = chunk[1].code ushr 5
                    val key2 = keyC2
                    chunk[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, first.code, mixed2, shifted2, key2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= delta
                    round++
                }
                // Each processed pair goes into the same two positions it came from, so result
                // keeps the input's length and order.
                result[cursor.index] = chunk[0]
                result[cursor.index + 1] = chunk[1]
                try {
                    // The cached two-argument method is handed the cursor twice; it is the only
                    // code in this loop that can move cursor.index forward.
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With zero seeds, decodeMethodName produces a one-byte name.
                        decodeMethodName(zero, zero.toInt(), zero, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first outputSize chars are kept; an outputSize larger than the input length
            // makes the String constructor throw IndexOutOfBoundsException.
            decryptedValue[0] = String(result, 0, outputSize)
        }

        /**
         * Builds an ISO-8859-1 string whose first byte is 72 - valueSeed * 2 and whose later bytes
         * each subtract the next source byte. With lengthSeed 0 the length is 1, so the loop
         * stores one byte and returns before it reads source.
         */
        private fun decodeMethodName(valueSeed: Byte, lengthSeed: Int, positionSeed: Byte, out: Array<Any?>) {
            var position = 3 - positionSeed * 2
            var value = 72 - valueSeed * 2
            val length = 1 - lengthSeed * 4
            val source = EMPTY_BYTES
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source[position]
            }
        }
    }

    /**
     * The counter writes use the outer class's counters, which are the companion's and not
     * NavigationStrings'. The final write leaves counterA at (counterB + 111) % 128; for example,
     * counterB 1 gives 112.
     */
    fun getDao(): Navigator {
        val step = counterB + 65
        counterA = step % 128
        val dao = dao
        if (step % 2 != 0) {
            72 / 0
        }
        counterA = (counterB + 111) % 128
        return dao
    }

    /**
     * Holds the key words, the companion's own counters, and the name builder used by
     * decryptString.
     */
    companion object {
        private val EMPTY_KEY_BYTES: ByteArray = byteArrayOf()

        private val keyWords: IntArray = intArrayOf()

        private var counterA = 0
        private var counterB = 1
        private var cipherCounterA = 0
        private var cipherCounterB = 1

        /**
         * Differs from the NavigationStrings builder in argument order, a length of 1 - lengthSeed
         * * 2, and a starting byte of 103 - valueSeed * 4; zero seeds still give one byte without
         * reading source.
         */
        private fun decodeMethodName(positionSeed: Byte, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val source = EMPTY_KEY_BYTES
            val length = 1 - lengthSeed * 2
            var position = 3 - positionSeed * 2
            var value = 103 - valueSeed * 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source[position]
                index = next
                value += -step
            }
        }
    }

    // Decrypts pairs of ints in 16 Feistel rounds; the result is stored in decryptedValue[0].
    private fun decryptString(encryptedValue: IntArray, outputSize: Int, decryptedValue: Array<Any?>) {
        // block carries the two 32-bit halves and the position of the current int pair across the
        // reflective calls below.
        val block = BlockState()
        val chunk = CharArray(4)
        val result = CharArray(encryptedValue.size * 2)
        val words = keyWords
        // Each key word goes through a one-int reflective transform that is cached under
        // -1907295932.
        val keyWordsEncoded = IntArray(words.size)
        var index = 0
        while (index < words.size) {
            keyWordsEncoded[index] = try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toInt(), zero, nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                (method as Method).invoke(null, words[index]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            index++
        }
        // keys is filled from a second pass of the same transform over keyWords, copied in by
        // arraycopy.
        val keys = IntArray(keyWordsEncoded.size)
        val source = keyWords
        val byteKey = IntArray(source.size)
        var i = 0
        while (i < source.size) {
            byteKey[i] = try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toInt(), zero, nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                (method as Method).invoke(null, source[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            i++
        }
        System.arraycopy(byteKey, 0, keys, 0, keys.size)
        block.index = 0
        while (block.index < encryptedValue.size) {
            cipherCounterB = (cipherCounterA + 57) % 128
            // Each pair of ints is split into four 16-bit chars and rejoined into two halves; for
            // example, 0x00010002 gives chars 0x0001 and 0x0002, and left becomes 0x00010002.
            chunk[0] = (encryptedValue[block.index] shr 16).toChar()
            chunk[1] = encryptedValue[block.index].toChar()
            chunk[2] = (encryptedValue[block.index + 1] shr 16).toChar()
            chunk[3] = encryptedValue[block.index + 1].toChar()
            block.left = (chunk[0].code shl 16) + chunk[1].code
            block.right = (chunk[2].code shl 16) + chunk[3].code
            // keys is permuted in place before each block's rounds and again after them, so every
            // block sees the permutation state left by the one before it.
            BlockState.permute(keys)
            var round = 0
            while (round < 16) {
                cipherCounterB = (cipherCounterA + 23) % 128
                // Each round XORs left with keys[round], mixes it, derives next from the
                // reflective method, and then shifts right into left. Rounds use keys 0 to 15 and
                // the final step uses 16 and 17, so keys needs at least 18 entries.
                block.left = block.left xor keys[round]
                val mixed = BlockState.mix(block.left)
                val next = try {
                    var method = ReflectionCache.methods[-1961624268]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[-1961624268] = method
                    }
                    (method as Method).invoke(null, block, mixed, block, block) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block.left = block.right
                block.right = next
                round++
                cipherCounterB = (cipherCounterA + 5) % 128
            }
            // This swap undoes the exchange from the last round before the halves are XOR-ed with
            // keys[16] and keys[17].
            val swap = block.left
            block.left = block.right
            block.right = swap
            block.right = block.right xor keys[16]
            block.left = block.left xor keys[17]
            chunk[0] = (block.left ushr 16).toChar()
            chunk[1] = block.left.toChar()
            chunk[2] = (block.right ushr 16).toChar()
            chunk[3] = block.right.toChar()
            BlockState.permute(keys)
            // Four chars are written starting at twice block.index. The cached call below is the
            // only code that moves block.index, and it must step by 2 for the loop to read whole
            // int pairs.
            result[block.index * 2] = chunk[0]
            result[block.index * 2 + 1] = chunk[1]
            result[block.index * 2 + 2] = chunk[2]
            result[block.index * 2 + 3] = chunk[3]
            try {
                var method = ReflectionCache.methods[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "", Any::class.java, Any::class.java
                    )
                    ReflectionCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The output is cut to outputSize chars, which must not exceed twice the input length.
        val decryptedValue2 = String(result, 0, outputSize)
        cipherCounterB = (cipherCounterA + 51) % 128
        decryptedValue[0] = decryptedValue2
    }
}
