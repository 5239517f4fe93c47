/*
 * Drives a chatbot info screen: it builds its first state from navigation data, loads error
 * messages as soon as it is created, and on a start-chat event asks for a session and emits an
 * effect that either opens the chat or reports it unavailable. Events enter through handleEvent,
 * state changes go through setState or a use case's state reducer on InfoScreenState, and one-shot
 * outcomes go through setEffect. The companion turns char arrays into the navigation key and the
 * session status values at run time, using reflective helpers fetched from ProtectedClassTable and
 * kept in its methodCache under integer ids.
 */
package ro.fenbeto.feature_chatbot.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import common.ChatbotScope
import common.CipherState
import common.ConstructorInjection
import common.DataHolder
import common.ErrorMessagesParams
import common.GetChatbotErrorMessagesUseCase
import common.GetChatbotSessionUseCase
import common.InfoScreenContract
import common.InfoScreenState
import common.PairCipherState
import common.ParcelableUnwrapper
import common.ProtectedClassTable
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_chatbot.model.ChatbotInfoScreenWithActionsConfiguration

/**
 * Both use cases come in through the constructor, and each is run with this view model passed as
 * its first argument.
 */
class ChatbotInfoScreenWithActionsViewModel @ConstructorInjection constructor(
    private val chatbotErrorMessagesUseCase: GetChatbotErrorMessagesUseCase,
    private val getChatbotSessionUseCase: GetChatbotSessionUseCase,
) : ComposeViewModel<InfoScreenState, InfoScreenContract.Event, InfoScreenContract.Effect>() {
    override fun setInitialState(): InfoScreenState {
        // The result is interned and used as the navData key. A missing or null value falls back
        // to a configuration for ChatbotScope.EMPTY_SCREEN, but a non-null value of another type
        // throws ClassCastException at the cast.
        val configuration = ParcelableUnwrapper.unwrap(
            navData.getParcelable<Parcelable>(
                decodeString(charArrayOf(), 665493504, charArrayOf(), '\u0000', charArrayOf()).intern()
            )
        ) as ChatbotInfoScreenWithActionsConfiguration?
            ?: ChatbotInfoScreenWithActionsConfiguration(ChatbotScope.EMPTY_SCREEN)
        // Only the configuration is set here; every other InfoScreenState field keeps its
        // constructor default.
        return InfoScreenState(configuration = DataHolder(configuration))
    }

    override fun onCreate() {
        super.onCreate()
        // Runs once per creation, after the base setup, so the screen starts loading error
        // messages without waiting for user input.
        handleEvent(InfoScreenContract.Event.LoadErrorMessages)
    }

    override fun handleEvent(event: InfoScreenContract.Event) {
        // The base handler sees every event before the branch below runs.
        super.handleEvent(event)
        // StartChat opens the chat only if the session status equals one of two decoded values and
        // the reflective flag is true; every other outcome shows ChatUnavailable.
        // LoadErrorMessages reads the scope key from the current configuration and applies the
        // result only when it has no error, which also clears showLoading. ShowAction stores a
        // shown-dialog pair with the action, and any other event is ignored.
        when (event) {
            is InfoScreenContract.Event.StartChat ->
                getChatbotSessionUseCase.launch(this, onResult = { result ->
                    if (result.data.status == decodeSessionString(charArrayOf(), 7).intern() ||
                        result.data.status == decodeSessionString(charArrayOf(), 17).intern()
                    ) {
                        // Flag read through the protected class table
                        val flags = (ProtectedClassTable.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getField("IconCompatParcelizer").get(null)
                        // The flag comes from a static field, a getter called on it, and a Boolean
                        // method called on the getter's result, in that order.
                        val enabled = try {
                            // Each Method is looked up once and then reused from methodCache under
                            // its id, so later StartChat events skip the reflective lookup.
                            var getter = ProtectedClassTable.methodCache.get(1846808193)
                            if (getter == null) {
                                getter = (ProtectedClassTable.loadClass('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                                ProtectedClassTable.methodCache.put(1846808193, getter)
                            }
                            val holder = (getter as Method).invoke(flags)
                            var check = ProtectedClassTable.methodCache.get(1518491198)
                            if (check == null) {
                                check = (ProtectedClassTable.loadClass('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("setExpandActivityOverflowButtonDrawable")
                                ProtectedClassTable.methodCache.put(1518491198, check)
                            }
                            (check as Method).invoke(holder) as Boolean
                        } catch (e: Throwable) {
                            // Rethrows the cause, so an exception wrapped by Method.invoke reaches
                            // the caller as the original exception.
                            throw e.cause ?: e
                        }
                        if (enabled) {
                            setEffect { InfoScreenContract.Effect.OpenChat }
                        } else {
                            setEffect { InfoScreenContract.Effect.ShowChatUnavailable }
                        }
                    } else {
                        // A status matching neither value never reads the flag.
                        setEffect { InfoScreenContract.Effect.ShowChatUnavailable }
                    }
                })
            is InfoScreenContract.Event.LoadErrorMessages ->
                chatbotErrorMessagesUseCase.execute(
                    this,
                    ErrorMessagesParams(viewState.value.configuration.data.scope.key),
                    shouldApply = { !it.hasError },
                ) { state, result ->
                    state.copy(
                        errorMessages = DataHolder(result.data, isLoading = false),
                        showLoading = DataHolder(false),
                    )
                }
            is InfoScreenContract.Event.ShowAction ->
                setState { state ->
                    state.copy(
                        actionDialog = DataHolder(Pair(true, event.action))
                    )
                }
            else -> Unit
        }
    }

    private companion object {
        /**
         * Each of these three keys is XORed with CIPHER_MASK inside decodeString's output step.
         */
        private const val CIPHER_KEY_LONG = 47309903825036843L
        private const val CIPHER_KEY_INT = 1657103114
        private const val CIPHER_KEY_CHAR = '\u630a'
        private const val CIPHER_MASK = 0x7e2d2a1262c5630aL
        /**
         * decodeMethodName reads this source from position 4 - offsetSeed * 4 onward, but only
         * when it needs more than one byte.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()

        /**
         * Used in decodeSessionString: the ADD keys are XORed with SESSION_MASK and cut to a Char
         * before being added, and the MIX keys go straight to the helper.
         */
        private const val FIRST_ADD_KEY = '\ubfcf'
        private const val FIRST_MIX_KEY = '\ue925'
        private const val SECOND_ADD_KEY = '\u6e9f'
        private const val SECOND_MIX_KEY = '\u318b'
        private val SESSION_MASK = 0xbe1ed7534af03308uL.toLong()
        private val LOOKUP_NAME_BYTES = byteArrayOf()

        // Decodes a string protected at build time
        private fun decodeString(
            base: CharArray,
            offset: Int,
            encrypted: CharArray,
            seedMask: Char,
            seed: CharArray,
        ): String {
            // Works on copies, so the caller's seed and base arrays are never changed.
            val state = CipherState()
            val mixed = CharArray(seed.size)
            val work = CharArray(base.size)
            System.arraycopy(seed, 0, mixed, 0, mixed.size)
            System.arraycopy(base, 0, work, 0, work.size)
            mixed[0] = (mixed[0].code xor seedMask.code).toChar()
            // offset.toChar() keeps only the low 16 bits; for example, 65537 adds 1. This step
            // needs base to hold at least three chars.
            work[2] = (work[2].code + offset.toChar().code).toChar()
            val length = encrypted.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The helper computes this index from the cipher state alone.
                val workIndex = try {
                    var method = ProtectedClassTable.methodCache.get(-818761910)
                    if (method == null) {
                        method = (ProtectedClassTable.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        ProtectedClassTable.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedIndex = try {
                    var method = ProtectedClassTable.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ProtectedClassTable.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ProtectedClassTable.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char cycles through the first four slots of mixed, so index 5 reads
                // mixed[1], and mixed must hold at least four chars.
                val round = mixed[state.index % 4].code * 32718
                val workChar = work[workIndex]
                try {
                    var method = ProtectedClassTable.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ProtectedClassTable.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ProtectedClassTable.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, round, workChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextRound = mixed[mixedIndex].code * 32718
                val nextWorkChar = work[workIndex]
                // The new char replaces work[mixedIndex], so later positions decode with the
                // updated work array.
                val replaced = try {
                    var method = ProtectedClassTable.methodCache.get(-1139470247)
                    if (method == null) {
                        method = (ProtectedClassTable.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeMethodName(0, 1, 0), Int::class.java, Int::class.java)
                        ProtectedClassTable.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextRound, nextWorkChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[mixedIndex] = replaced
                // Feeding carry back into mixed chains each output char to every earlier step, so
                // the loop's order cannot change.
                mixed[mixedIndex] = state.carry
                // The Int and Char key terms are cut to 32 and 16 bits before widening again, and
                // the final toInt().toChar() keeps the low 16 bits of the combined XOR.
                decoded[state.index] = ((encrypted[state.index].code xor mixed[mixedIndex].code).toLong()
                    xor (CIPHER_KEY_LONG xor CIPHER_MASK)
                    xor (CIPHER_KEY_INT.toLong() xor CIPHER_MASK).toInt().toLong()
                    xor (CIPHER_KEY_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The result always has exactly as many chars as the encrypted array.
            return String(decoded)
        }

        // Builds the name of a protected helper method
        private fun decodeMethodName(sizeSeed: Byte, valueSeed: Byte, offsetSeed: Byte): String {
            var value = valueSeed * 7 + 114
            // With sizeSeed 0, as in both calls here, size is 1, so the loop returns on its first
            // pass without reading the source.
            val size = sizeSeed * 4 + 1
            val source = METHOD_NAME_BYTES
            var position = 4 - offsetSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + -value
                position++
            }
            // Each byte after the first equals the previous one minus the next source byte.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor treats the 0 as the high byte, so each char is its
                    // byte masked to 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                val next = source[position]
                index++
                position++
                value += -next
            }
        }

        // Decodes a string protected at build time, two chars per block
        private fun decodeSessionString(encrypted: CharArray, length: Int): String {
            val state = PairCipherState()
            val decoded = CharArray(encrypted.size)
            state.index = 0
            // Decoding works on pairs and reads encrypted[index + 1], so the input must have an
            // even length.
            val block = CharArray(2)
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // sum starts at 58224 and falls by 40503 each round, so after the first round it
                // is 17721.
                var sum = 58224
                repeat(16) {
                    // Each of the 16 rounds first updates block[1] from block[0], then updates
                    // block[0] from the new block[1].
                    val high = block[1]
                    val first = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_ADD_KEY.code.toLong() xor SESSION_MASK).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    val firstKey = FIRST_MIX_KEY
                    block[1] = try {
                        // Both half-rounds share one cached method under this id, so whichever
                        // runs first does the lookup.
                        var method = ProtectedClassTable.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ProtectedClassTable.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ProtectedClassTable.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, first, firstShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val low = block[0]
                    val second = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_ADD_KEY.code.toLong() xor SESSION_MASK).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    val secondKey = SECOND_MIX_KEY
                    block[0] = try {
                        var method = ProtectedClassTable.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ProtectedClassTable.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ProtectedClassTable.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, second, secondShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The decoded pair goes into the same positions that it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // The shown loop never increments state.index itself, so it relies on this call to
                // move the state forward to the next pair.
                try {
                    var method = ProtectedClassTable.methodCache.get(-1313859182)
                    if (method == null) {
                        method = (ProtectedClassTable.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeLookupName(0, 0, 0), Any::class.java, Any::class.java)
                        ProtectedClassTable.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the output to the requested length, which must not exceed the encrypted
            // array's size; the callers ask for 7 and 17.
            return String(decoded, 0, length)
        }

        // Builds the name of a protected helper method
        private fun decodeLookupName(sizeSeed: Byte, offsetSeed: Short, valueSeed: Byte): String {
            // sizeSeed 0 gives a single byte, so the source is not read.
            val size = sizeSeed * 3 + 1
            val source = LOOKUP_NAME_BYTES
            var index = -1
            var position = 4 - offsetSeed * 3
            var value = valueSeed * 2 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + -value
                position++
            }
            while (true) {
                // index starts at -1, so the first byte is written at 0.
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                // Later bytes subtract source bytes taken from position 4 - offsetSeed * 3 onward.
                value += -source[position]
                position++
            }
        }
    }
}
