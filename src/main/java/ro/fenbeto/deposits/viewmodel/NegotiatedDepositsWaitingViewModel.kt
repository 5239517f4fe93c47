/*
 * Runs the negotiated-deposits waiting screen: it keeps a NegotiatedDepositsWaitingState and
 * updates it from navigation data and from screen events, and it can start a cancel use case. On
 * each resume, onResume calls decryptString to build the key for navData. decryptString relies on
 * decodeMethodName to produce the names of helper methods, which it looks up by reflection and
 * caches in ReflectionCache. The companion init fills the cipher fields before any decryptString
 * call can read them. handleEvent either stores a new flag or starts the cancellation, which
 * yields the FlowCancelled effect.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method
import shared.CancelNegotiatedDepositFlowParams
import shared.CancelNegotiatedDepositFlowUseCase
import o.DecryptState
import o.InjectConstructor
import o.NegotiatedDepositsWaitingContract
import o.NegotiatedDepositsWaitingState
import o.ReflectionCache
import shared.ResourceState
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The use case is injected through the constructor, and this is the only dependency the view model
 * holds.
 */
public final class NegotiatedDepositsWaitingViewModel @InjectConstructor constructor(
    private val cancelNegotiatedDepositFlowUseCase: CancelNegotiatedDepositFlowUseCase,
) : ComposeViewModel<NegotiatedDepositsWaitingState, NegotiatedDepositsWaitingContract.Event, NegotiatedDepositsWaitingContract.Effect>() {

    companion object {
        /**
         * decodeMethodName reads its per-byte steps from this array, starting at a seed-derived
         * index.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 145
        /**
         * Stays null until initCipherData runs; decryptString copies it char by char through a
         * reflected method.
         */
        private var cipherChars: CharArray? = null
        private var cipherKey: Int = 0
        /**
         * These two flags choose the index array that decryptString reads. initCipherData sets
         * both to true, so the byte branch runs unless a flag is changed later.
         */
        private var useCharKey = false
        private var useByteKey = false

        init {
            // This runs when the class loads, so the cipher fields are set before any
            // decryptString call.
            initCipherData()
        }

        internal fun initCipherData() {
            cipherChars = charArrayOf()
            cipherKey = -1975575429
            useCharKey = true
            useByteKey = true
        }

        // Decodes an obfuscated string, picked through one of the index arrays, into out[0].
        private fun decryptString(
            intIndices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>,
        ) {
            val state = DecryptState()
            val source = cipherChars
            val chars: CharArray?
            if (source != null) {
                chars = CharArray(source.size)
                for (i in source.indices) {
                    val charValue: Char
                    try {
                        // The reflected Method is resolved only once and kept under this int key,
                        // and every later call reuses it.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflection wrapper, so the caller sees the exception
                        // raised inside the invoked method.
                        throw e.cause ?: e
                    }
                    chars[i] = charValue
                }
            } else {
                chars = source
            }
            // cipherKey is not used directly: it first passes through another reflected Int
            // method, and the result is subtracted from every char.
            val keyValue = cipherKey
            val key: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = (nameSeed and 7).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toInt(), b1, b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                key = (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch is checked before the char branch, and the int branch is the
            // fallback. Only the array for the branch that runs has to be non-null; the !! calls
            // fail on the others.
            if (useByteKey) {
                state.length = byteIndices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The indices are read back to front. With length 3, result[0] comes from
                    // byteIndices[2] and result[2] from byteIndices[0]. In this branch offset is
                    // added to each index, while the char and int branches subtract it.
                    result[state.index] = (chars!![byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharKey) {
                state.length = charIndices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (chars!![charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = intIndices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (chars!![intIndices[state.length - 1 - state.index] - offset].code - key).toChar()
                // Unlike the other two branches, this one moves the index forward directly.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the seed bytes into out[0].
        private fun decodeMethodName(seed: Int, step: Byte, count: Short, out: Array<Any?>) {
            // The start index and the first value come from the arguments. For example, step 0 and
            // seed 1 give index 4 and value 100.
            var index = 4 - step * 2
            var value = 101 - seed
            val source = nameBytes
            var position = -1
            // Four bytes are made per count, plus a leading byte: count 2 gives 9 bytes with the
            // last at position 8, and count 0 gives a single byte.
            val size = count * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // The first byte is written before nameBytes is read, so a one-byte result never
                // reads the array.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Every later byte is the running value minus the next step in nameBytes.
                value += -source[index]
                index++
            }
        }
    }

    override fun setInitialState(): NegotiatedDepositsWaitingState {
        // Every field starts from the single byte 0 passed here.
        return NegotiatedDepositsWaitingState(0.toByte())
    }

    override fun onResume() {
        super.onResume()
        // A one-slot array receives the decoded key, following the out[0] pattern that
        // decryptString uses.
        val key = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), key)
        // The key is interned before lookup. State changes only when navData holds a non-null
        // string, and because this runs on each resume, navValue is refreshed every time.
        navData.getString((key[0] as String).intern())?.let { value ->
            setState {
                copy(navValue = ResourceState(value))
            }
        }
    }

    override fun handleEvent(event: NegotiatedDepositsWaitingContract.Event) {
        super.handleEvent(event)
        when (event) {
            is NegotiatedDepositsWaitingContract.Event.FlagChanged -> {
                setState {
                    // The event value is wrapped in a ResourceState before it is stored as flag.
                    copy(flag = ResourceState(event.value))
                }
            }

            is NegotiatedDepositsWaitingContract.Event.CancelFlow -> {
                // The view model is passed as the first argument, together with params that carry
                // the event id. The third-argument lambda is true only when a result is no longer
                // loading and ResourceState.dispatch returns false for it. The sideEffect lambda
                // supplies FlowCancelled as the effect.
                cancelNegotiatedDepositFlowUseCase.execute(
                    this,
                    CancelNegotiatedDepositFlowParams(event.id),
                    { result ->
                        !result.isLoading() &&
                            !(ResourceState.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)
                    },
                    sideEffect = {
                        NegotiatedDepositsWaitingContract.Effect.FlowCancelled
                    },
                )
            }

            else -> Unit
        }
    }
}
