/*
 * Drives an add-card screen: on creation it reads a string payload and a boolean flag from navData
 * under keys built by decode, turning the payload into a NavDataReceived event and the flag into a
 * loading status. handleEvent sends that event to GetFxEligibleCardsUseCase, whose reducer folds
 * the result into AddCardState, while ShowError and ShowLoading each set one field directly. The
 * companion object sets fixed key values once when it is first loaded, before decode reads them,
 * and caches reflected methods in the shared ReflectionCache.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.AddCardContract.AddCardEvent
import o.AddCardState
import o.Async
import o.CipherState
import o.FxEligibleCardsParams
import o.GetFxEligibleCardsUseCase
import o.Inject
import o.ReflectionCache
import o.ScreenState
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * The use case arrives by constructor injection, and every state change goes through setState,
 * which returns a copy of the prior AddCardState.
 */
class FxAddCardViewModel @Inject constructor(
    private val getFxEligibleCardsUseCase: GetFxEligibleCardsUseCase
) : ComposeViewModel<AddCardState, AddCardEvent>() {
    override fun setInitialState() = AddCardState()

    override fun onCreate() {
        super.onCreate()
        // The payload is forwarded only when the lookup returns non-null; otherwise no fetch
        // starts here.
        navData.getString(decode(charArrayOf(), -161753819, charArrayOf(), '\u91d1', charArrayOf()).intern())
            ?.let { handleEvent(AddCardEvent.NavDataReceived(it)) }
        // The flag can only switch loadingStatus on; a false value leaves the initial state as it
        // is.
        if (navData.getBoolean(decode(charArrayOf(), 2076136100, charArrayOf(), '\u0000', charArrayOf()).intern())) {
            setState { copy(loadingStatus = Async(ScreenState.Mode.LOADING)) }
        }
        // The flag is removed once it has been read, so a later read of navData no longer finds
        // it.
        navData.remove(decode(charArrayOf(), 2076136100, charArrayOf(), '\u0000', charArrayOf()).intern())
    }

    override fun handleEvent(event: AddCardEvent) {
        super.handleEvent(event)
        when (event) {
            is AddCardEvent.NavDataReceived -> {
                // loading is set to true before the use case runs and stays true until the reducer
                // below replaces it.
                setState { copy(loading = Async(true)) }
                // The lambda runs with the current state as its receiver, and the value it returns
                // becomes the new state.
                getFxEligibleCardsUseCase.execute(this, FxEligibleCardsParams(event.payload)) { result ->
                    if (Async.isSuccess(result)) {
                        // On success, loading drops to false and cards and accounts are filled
                        // from the result; a null message becomes an empty string.
                        copy(
                            loading = Async(false),
                            cards = Async(result.data.cards),
                            accounts = Async(result.data.accounts),
                            message = result.data.message ?: ""
                        )
                    } else {
                        // On failure, cards, accounts and message keep their earlier values, and
                        // only loading changes, set to whatever result.invoke() returns.
                        copy(loading = Async(result.invoke()))
                    }
                }
            }

            is AddCardEvent.ShowError -> setState { copy(error = Async(event.error)) }
            is AddCardEvent.ShowLoading -> setState { copy(loadingStatus = Async(event.isLoading)) }
        }
    }

    companion object {
        /**
         * KEY_MASK is XORed with longKey, intKey and charKey inside decode, so each key reaches
         * the output combined with the mask.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private val seedBytes = byteArrayOf()
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'

        init {
            // The companion's init block calls this, so the keys are set before decode can run for
            // any instance.
            initKeys()
        }

        private fun initKeys() {
            longKey = -6241325175283282776L
            intKey = 1657103114
            charKey = '\u630a'
        }

        // Decodes an obfuscated string literal.
        private fun decode(key: CharArray, shift: Int, input: CharArray, seed: Char, state: CharArray): String {
            // cipher holds the loop index and a value that the reflected helpers produce; that
            // value is written back into stateCopy on each pass.
            val cipher = CipherState()
            // Working copies keep the caller's arrays unchanged while the loop writes into them.
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val length = input.size
            val output = CharArray(length)
            cipher.index = 0
            // On each pass two indices come from reflected helpers, key and state characters go
            // through two more helpers, and then the input character is XORed with the updated
            // state character and the masked keys.
            while (cipher.index < length) {
                val keyIndex = try {
                    cachedMethod(-818761910) {
                        (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(byteString(0, 0, 0), Any::class.java)
                    }.invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause lets the helper's own exception escape instead of the
                    // reflection wrapper around it.
                    throw e.cause ?: e
                }
                val stateIndex = try {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val first = stateCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                    }.invoke(null, cipher, first, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = stateCopy[stateIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val mixed = try {
                    cachedMethod(-1139470247) {
                        (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(byteString(0, 0, 1), Integer.TYPE, Integer.TYPE)
                    }.invoke(null, second, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyCopy is updated before stateCopy takes cipher.value, and the output step
                // below reads that new stateCopy entry.
                keyCopy[stateIndex] = mixed
                stateCopy[stateIndex] = cipher.value
                output[cipher.index] = (input[cipher.index].code.toLong()
                        xor stateCopy[stateIndex].code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            return String(output)
        }

        /**
         * The lookup runs only when the id is missing from the cache; its result is stored there,
         * so later calls with the same id reuse that Method.
         */
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        private fun byteString(first: Byte, second: Byte, third: Int): String {
            // The string has first*2+1 characters. It starts from the value third*7+114, and each
            // further character adds the next seedBytes entry, beginning at index 4 - second*3;
            // with first = 0 the string has one character and seedBytes is never read.
            var index = 4 - second * 3
            val size = first * 2 + 1
            var value = third * 7 + 114
            val source = seedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns each signed byte into a char from 0 to 255.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
