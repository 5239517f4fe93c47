/*
 * Hosts the account settings Compose screen and turns the navigation effects from its view model
 * into calls on the screen's host. Content builds the content, gets the Hilt view model and passes
 * an AccountSettingsNavigationHandler that keeps the screen. Every effect therefore reaches the
 * host through readHost. The handler closes the screen, with or without a name-change result,
 * opens a success confirmation after account deletion, or opens a destination whose arguments
 * NavigationArgumentsWriter fills from an Open effect. Bundle keys in both handler classes come
 * from a private decode routine, and the counters in each companion object are shared by all
 * instances of that class.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.enrollment.viewmodel.AccountSettingsViewModel
import ro.fenbeto.pay.R

/**
 * Screen with one default page whose navigation goes out through the ScreenHost given at
 * construction.
 */
class AccountSettingsScreen(private val host: ScreenHost) : ComposeScreen() {

    /**
     * Built once per instance, so getPages returns this same list object on each call that returns
     * normally.
     */
    private val pages: List<ScreenPage> = listOf(ScreenPage.DEFAULT)

    override fun getPages(): List<ScreenPage> {
        val entry = stateCounter + 103
        stateIndex = entry % 128
        val result = pages
        val exit = stateIndex + 39
        stateCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    @Composable
    override fun Content() {
        val entry = stateIndex + 3
        stateCounter = entry % 128
        val content = AccountSettingsContent()
        val ownerStep = stateIndex + 21
        stateCounter = ownerStep % 128
        // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so recomposition
        // gets the same instance back instead of a new one.
        val viewModel = hiltViewModel<AccountSettingsViewModel>()
        // The handler keeps a reference to this screen so it can navigate later, when effects
        // arrive, through readHost.
        content.Render(viewModel, AccountSettingsNavigationHandler(this))
        val exit = stateIndex + 95
        stateCounter = exit % 128
    }

    /**
     * Exposes the private host to the handler, which casts the result to NavigationHost before
     * every navigation call.
     */
    fun readHost(): ScreenHost {
        val entry = stateCounter + 49
        stateIndex = entry % 128
        val result = host
        val exit = stateCounter + 23
        stateIndex = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Branch counters updated on every call; their parity picks the branch taken.
        private var stateCounter = 0
        private var stateIndex = 1
    }
}

/**
 * The content receives this as a plain function type; each navigation effect it reports is
 * forwarded to handle.
 */
internal class AccountSettingsNavigationHandler(
    private val screen: AccountSettingsScreen
) : (AccountSettingsContract.Effect.Navigation) -> Unit {

    override fun invoke(navigation: AccountSettingsContract.Effect.Navigation) {
        val entry = handlerIndex + 79
        handlerCounter = entry % 128
        handle(navigation)
        val exit = handlerCounter + 69
        handlerIndex = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Branches on the effect's subtype; an effect that is none of Back, AccountDeleted or Open
     * passes every check and nothing happens.
     */
    fun handle(navigation: AccountSettingsContract.Effect.Navigation) {
        val entry = handlerCounter + 53
        handlerIndex = entry % 128
        if (navigation is AccountSettingsContract.Effect.Navigation.Back) {
            val step = handlerIndex + 43
            handlerCounter = step % 128
            val nameChanged = navigation.nameChanged
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // A changed name closes the screen with a one-entry bundle that carries CHANGE_NAME
            // back to the host; an unchanged name closes it with no bundle.
            if (nameChanged) {
                // The cast throws ClassCastException if the host given to the screen is not a
                // NavigationHost.
                val navigationHost = screen.readHost() as NavigationHost
                val result = AccountSettingsResult.CHANGE_NAME
                val out = arrayOfNulls<Any>(1)
                // The key is decoded into out[0] at call time; intern makes equal keys share one
                // String instance.
                decode(charArrayOf(), 12, out)
                val key = (out[0] as String).intern()
                HostNavigation.closeScreen(navigationHost, BundleFactory.bundleOf(Pair(key, result)), null, 2)
            } else {
                HostNavigation.closeScreen(screen.readHost() as NavigationHost, null, null, 3)
            }
        } else if (navigation is AccountSettingsContract.Effect.Navigation.AccountDeleted) {
            val navigationHost = screen.readHost() as NavigationHost
            val destination = Destinations.CONFIRMATION_WITH_SUCCESS
            val type = ConfirmationType.DELETE_ACCOUNT
            val message = ResourceStrings.getString(R.string.delete_account_success)
            // The confirmation model is wrapped so it can be stored in a Bundle as a Parcelable.
            val confirmation: Parcelable = ParcelWrapper.wrap(
                ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.DeleteAccountWithSuccessConfirmation(
                    type, message, "", ""
                )
            )
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 31, out)
            val key = (out[0] as String).intern()
            // The arguments go onto the same destination object that is dispatched next, so they
            // must be set before the dispatch.
            destination.setArguments(BundleFactory.bundleOf(Pair(key, confirmation)))
            HostNavigation.dispatch(
                arrayOf<Any?>(navigationHost, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        } else if (navigation is AccountSettingsContract.Effect.Navigation.Open) {
            // The destination is built from a writer that keeps the Open effect, so the effect's
            // argument reaches the bundle through NavigationArgumentsWriter.writeArguments.
            HostNavigation.dispatch(
                arrayOf<Any?>(
                    screen.readHost() as NavigationHost,
                    ArgumentsDestination.Factory.create(NavigationArgumentsWriter(navigation)),
                    false, false, false, false, 510
                ),
                1269420002, -1269419997, 510
            )
            val exit = handlerCounter + 25
            handlerIndex = exit % 128
        }
    }

    /**
     * Keys, name table and counters belong to this class alone; the writer class has its own set
     * with different key values.
     */
    companion object {
        private const val MIX_KEY_FIRST = '\u4888'
        private const val ROUND_KEY_FIRST = '\u5b8d'
        private const val MIX_KEY_SECOND = '\u001e'
        private const val ROUND_KEY_SECOND = '\u34c1'
        /**
         * Each mix key is XORed with this mask, then cut to Int and to Char, so only the low 16
         * bits of the result are used.
         */
        private const val KEY_MASK = -0x41E128ACB50FCCF8L
        private val NAME_TABLE = byteArrayOf()
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var handlerCounter = 0
        private var handlerIndex = 1

        // Decodes an encrypted string constant; the cipher rounds and the block advance run through reflectively resolved methods.
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Holds the read position; the reflective call after each block receives this object.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            val start = decodeCounterA + 29
            decodeCounterB = start % 128
            // The loop ends only if the reflective call at the end of each block moves
            // state.position forward, because nothing else in the loop writes it.
            while (state.position < encoded.size) {
                block[0] = encoded[state.position]
                // Each block reads two chars, so encoded must have a char at position + 1 whenever
                // position is still inside the array.
                block[1] = encoded[state.position + 1]
                // sum starts again for every block and drops by 40503 each round: 58224, 17721,
                // -22782, and after sixteen rounds 58224 - 16 * 40503 = -589824.
                var sum = 58224
                val blockStep = decodeCounterA + 103
                decodeCounterB = blockStep % 128
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounterA + 5
                    decodeCounterB = roundStep % 128
                    val high = block[1]
                    // Mixes the low char with sum and with itself shifted left by 4 plus the
                    // masked first key; the call below combines this with the high char, the low
                    // char shifted right by 5 and the first round key.
                    val mixedLow = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (MIX_KEY_FIRST.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    // The Method is cached under a fixed id, so the class load and lookup run only
                    // when the cache has no entry yet.
                    val newHigh = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, ROUND_KEY_FIRST.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the caller sees the exception
                        // thrown inside the invoked method.
                        throw e.cause ?: e
                    }
                    // The high char is updated first, and the second half of the round reads this
                    // new value, so the two halves must keep this order.
                    block[1] = newHigh
                    val low = block[0]
                    val mixedHigh = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (MIX_KEY_SECOND.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    val newLow = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, ROUND_KEY_SECOND.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                    round++
                    val roundEnd = decodeCounterB + 27
                    decodeCounterA = roundEnd % 128
                }
                // The finished block is stored at the offsets it was read from.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        // The method name comes from decodeName, and the method takes two Object
                        // parameters, so state is passed as both.
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size or the
            // String constructor throws IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a reflective method name from the byte table.
        private fun decodeName(seed: Byte, offset: Short, base: Short, out: Array<Any?>) {
            // With seed 0 the size is 1 - 0 * 3 = 1, so the first pass writes one byte and returns
            // before any table read.
            val size = 1 - seed * 3
            // value starts at 72 - base * 3, and each later byte subtracts the next table entry
            // from the running value.
            var value = 72 - base * 3
            val table: ByteArray? = NAME_TABLE
            var index = 3 - offset * 2
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = index + -value
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // index is incremented before this read, so the first table entry used is at 3 -
                // offset * 2 + 1.
                val delta = table!![index]
                position = next
                value += -delta
            }
        }
    }
}

/**
 * Writes an Open effect's argument into a destination's bundle; the effect is cast to Open, so any
 * other subtype throws ClassCastException.
 */
internal class NavigationArgumentsWriter(
    private val navigation: AccountSettingsContract.Effect.Navigation
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        val entry = writerCounter + 91
        writerIndex = entry % 128
        // All bundle writing happens in writeArguments; this entry point only adds counter updates
        // around it.
        writeArguments(bundle)
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = writerCounter + 55
        writerIndex = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun writeArguments(bundle: Bundle) {
        val entry = writerIndex + 35
        writerCounter = entry % 128
        val current = navigation
        val out = arrayOfNulls<Any>(1)
        // The key is decoded again on every write, and 18 is the number of decoded chars kept.
        decode(charArrayOf(), 18, out)
        bundle.putString(
            (out[0] as String).intern(),
            (current as AccountSettingsContract.Effect.Navigation.Open).argument
        )
        val exit = writerIndex + 107
        writerCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private const val MIX_KEY_FIRST = '\u4e5b'
        private const val ROUND_KEY_FIRST = '\ue5d4'
        private const val MIX_KEY_SECOND = '\u7114'
        private const val ROUND_KEY_SECOND = '\u6696'
        private const val KEY_MASK = -0x41E128ACB50FCCF8L
        private val NAME_TABLE = byteArrayOf()
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var writerCounter = 0
        private var writerIndex = 1

        // Decodes an encrypted string constant; the cipher rounds and the block advance run through reflectively resolved methods.
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Same block routine as the handler's decode, run with this class's key constants and
            // counters.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < encoded.size) {
                val blockStep = decodeCounterA + 95
                decodeCounterB = blockStep % 128
                block[0] = encoded[state.position]
                block[1] = encoded[state.position + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    val mixedLow = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (MIX_KEY_FIRST.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    val newHigh = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, ROUND_KEY_FIRST.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newHigh
                    val low = block[0]
                    val mixedHigh = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (MIX_KEY_SECOND.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    val newLow = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, ROUND_KEY_SECOND.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                    round++
                }
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // start -1 gives a first index of -1 + 4 = 3, while seed 0 and offset 0
                        // give the same one-byte result shape as the handler's call.
                        decodeName(0, 0, -1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded, 0, length)
            val exit = decodeCounterA + 89
            decodeCounterB = exit % 128
            if (exit % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = text
        }

        // Decodes a reflective method name from the byte table.
        private fun decodeName(seed: Short, offset: Int, start: Int, out: Array<Any?>) {
            // With seed 0 the size is 0 * 4 + 1 = 1 and last is 0, so the first pass writes value
            // 72 - offset * 4 and returns before the table is read.
            var value = 72 - offset * 4
            var index = start + 4
            val table: ByteArray? = NAME_TABLE
            val size = seed * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value += -index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // index is incremented before this read, so the first table entry used is at start
                // + 5.
                val delta = table!![index]
                position++
                value += -delta
            }
        }
    }
}
