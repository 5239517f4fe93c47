/*
 * Drives a consent screen. On creation it builds a nav-argument key through decodeString, reads
 * the consent text stored under that key and puts it on the UI state. Events go through
 * handleEvent: Cancel emits a back-navigation effect, and Accept sets isProcessing and runs the
 * use case. That use case's success callback re-enters handleEvent with AcceptSucceeded unless
 * Resource.dispatch returns true, and AcceptSucceeded emits the identity-selection effect. The
 * companion fills decodeTable in its init block, and its decoders cache reflected methods in
 * ReflectionCache.methods so later calls reuse them.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AcceptUserConsentUseCase
import o.AuthenticatedData.UserConsentUiEffect2
import o.AuthenticatedData.UserConsentUiEvent2
import common.IndexHolder
import common.ReflectionCache
import common.Resource
import common.UserConsentUiState2
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * ViewModel for the user consent screen.
 *
 * On create, reads the consent text from the nav arguments and puts it on the UI state.
 * Handles accept and cancel, and calls the accept use case on accept.
 */
class UserConsentViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val acceptUserConsentUseCase: AcceptUserConsentUseCase,
) : ComposeViewModel<UserConsentUiState2, UserConsentUiEvent2, UserConsentUiEffect2>() {

    override fun setInitialState() = UserConsentUiState2()

    override fun onCreate() {
        super.onCreate()
        // Read the consent text from nav arguments
        val key = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes into key[0], which the next line casts to String
        // and interns before the lookup.
        decodeString(false, byteArrayOf(), intArrayOf(), key)
        val userConsentText = navData.getString((key[0] as String).intern())
        // A missing argument leaves the initial state as it is instead of storing a null text.
        if (userConsentText != null) {
            setState { copy(userConsentText = Resource(userConsentText)) }
        }
    }

    override fun handleEvent(event: UserConsentUiEvent2) {
        super.handleEvent(event)
        when (event) {
            is UserConsentUiEvent2.Cancel -> {
                setEffect { UserConsentUiEffect2.Navigation.NavigateBack }
            }

            is UserConsentUiEvent2.Accept -> {
                // Mark the request as in progress
                setState { copy(isProcessing = Resource(true)) }

                // Success is fed back through handleEvent as AcceptSucceeded instead of setting
                // the effect here, so the navigation effect is set in one branch only.
                acceptUserConsentUseCase.execute(
                    this,
                    onSuccess = { result ->
                        if (!(Resource.dispatch(
                                arrayOf<Any?>(result),
                                324526967,
                                -324526966,
                                System.identityHashCode(result),
                            ) as Boolean)
                        ) {
                            // Reached only when the dispatch result is false; a true result drops
                            // the success without navigating or resetting isProcessing.
                            handleEvent(UserConsentUiEvent2.AcceptSucceeded)
                        }
                    },
                    // On failure clear the processing state
                    onError = { copy(isProcessing = Resource(false)) },
                )
            }

            is UserConsentUiEvent2.AcceptSucceeded -> {
                setEffect { UserConsentUiEffect2.NavigateToIdentitySelection }
            }

            is UserConsentUiEvent2.StopProcessing -> {
                setState { copy(isProcessing = Resource(false)) }
            }

            else -> Unit
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()

        private var decodeTable: CharArray? = null

        /**
         * Runs when the companion is initialized, so decodeTable is already set when onCreate
         * calls decodeString.
         */
        init {
            decodeStaticInitializer()
        }

        fun decodeStaticInitializer() {
            decodeTable = charArrayOf()
        }

        // Decodes an obfuscated string into out[0]
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // holder serves as the shared loop counter for every pass below, and the flagged pass
            // also hands it to a reflected method.
            val holder = IndexHolder()
            // params needs at least four entries, read as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = decodeTable
            // When a table is present, each of its chars is replaced by the result of a reflected
            // one-argument method before any slicing.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        // The method is looked up by name only on the first miss, then stored
                        // under the same key for later calls.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, encodedBytes.size.toByte().toInt(), name)
                            method = (ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the invoked method's exception, so the cause is
                        // rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            val segment = CharArray(length)
            // Copies length chars starting at offset; the later passes work on this slice only.
            System.arraycopy(table, offset, segment, 0, length)
            var result: CharArray
            // flags chooses, per position, which of two reflected two-argument methods combines
            // the current char with the previous output char.
            if (flags != null) {
                result = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    val current = segment[holder.index]
                    if (flags[holder.index].toInt() == 1) {
                        result[position] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 0, name)
                                method = (ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 1, name)
                                method = (ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the output char, not the input char, so each result depends
                    // on the one decoded before it.
                    previous = result[holder.index]
                    // The counter is not incremented in this loop; it advances only through this
                    // call on holder.
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = segment
            }

            // Rotates left by rotation; for "abcde" with rotation 2, chars 0..1 go to positions
            // 3..4 and chars 2..4 go to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reversal is applied after rotation, so swapping these two blocks changes the output.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index++
                }
                result = reversed
            }

            // Subtracts shift from every char code; for example 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = result[holder.index] - params[2]
                    holder.index++
                }
            }

            // The decoded string is written to out[0] instead of being returned.
            out[0] = String(result)
        }

        // Builds a reflective member name from the encoded bytes into out[0]
        private fun decodeName(start: Int, count: Int, seed: Int, out: Array<Any?>) {
            var value = seed + 107
            // With count 0, as in every call in this file, size is 1, so the loop writes one byte
            // and returns before reading encodedBytes.
            val size = count * 4 + 1
            val source = encodedBytes
            // position is incremented before the first read, so the first byte read from
            // encodedBytes is at index start + 5.
            var position = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 turns each byte into exactly one char, keeping the name length
                    // equal to size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
            }
        }
    }
}
