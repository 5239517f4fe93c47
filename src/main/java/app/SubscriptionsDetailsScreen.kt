/*
 * Shows the subscription details screen and turns its navigation outputs into moves between
 * screens. Content renders a ScreenContent bound to a Hilt-provided SubscriptionsDetailsViewModel
 * and passes an EffectHandler that receives each Navigation output. Back only navigates back.
 * PaymentResult navigates back, then opens the success-confirmation destination. That destination
 * gets a Bundle holding a parcelable scope with a message chosen by isBlocked, and the effect's
 * type name, stored under two keys that EffectKeys.decode builds at run time. Counters in the
 * companion and in EffectKeys are rewritten modulo 128 on most calls and are shared by every
 * instance.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.feature_subscriptions.viewmodel.SubscriptionsDetailsViewModel
import ro.fenbeto.pay.R

/**
 * Holds the NavigationHost given at construction; the effect handler reaches it through
 * navigationHost and casts it to AppNavigator, so a host of any other type fails with a
 * ClassCastException.
 */
class SubscriptionsDetailsScreen(private val host: NavigationHost) :
    ComposeScreen() {
    companion object {
        /**
         * These counters live in the companion, so every screen instance reads and rewrites the
         * same pair.
         */
        private var branchCounter = 0
        private var branchState = 1
    }

    /**
     * Built once per instance and returned as the same list by requirements.
     */
    private val screenRequirements = listOf(ScreenRequirement.DEFAULT)

    @Composable
    override fun Content() {
        // The four type arguments tie the content to this screen's event, state, output and
        // navigation-output types, so Render accepts only a matching view model and handler.
        val content: ScreenContent<
            SubscriptionsDetailsEvent,
            SubscriptionsDetailsContract.State,
            SubscriptionsDetailsContract.Output,
            SubscriptionsDetailsContract.Output.Navigation,
            > = SubscriptionsDetailsContent()
        // hiltViewModel scopes the view model to the current navigation entry, so recomposition
        // gets the same instance back.
        val viewModel = hiltViewModel<SubscriptionsDetailsViewModel>()
        // A new EffectHandler is created on every recomposition; it holds no state of its own, and
        // the counters it touches are in EffectKeys.
        content.Render(viewModel, EffectHandler())
    }

    fun navigationHost(): NavigationHost {
        // The counter arithmetic never changes the returned value. Starting from branchState 1,
        // entry is 110, so branchCounter becomes 110.
        val entry = branchState + 109
        branchCounter = entry % 128
        val result = host
        val exit = branchState + 113
        branchCounter = exit % 128
        return result
    }

    override fun requirements(): List<ScreenRequirement> {
        // Starting from branchState 1, entry is 28, so branchCounter becomes 28, then exit is 57,
        // so branchState becomes 57. The returned list does not depend on these values.
        val entry = branchState + 27
        branchCounter = entry % 128
        val result = screenRequirements
        val exit = branchCounter + 29
        branchState = exit % 128
        return result
    }

    /**
     * A function object, so Render can call it directly with each navigation output.
     */
    private inner class EffectHandler : (SubscriptionsDetailsContract.Output.Navigation) -> Unit {
        override fun invoke(effect: SubscriptionsDetailsContract.Output.Navigation) {
            val entry = EffectKeys.effectCounter + 43
            EffectKeys.effectState = entry % 128
            handle(effect)
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            val exit = EffectKeys.effectState + 75
            EffectKeys.effectCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Any navigation output other than Back and PaymentResult is ignored.
         */
        fun handle(effect: SubscriptionsDetailsContract.Output.Navigation) {
            if (effect is SubscriptionsDetailsContract.Output.Navigation.Back) {
                val round = EffectKeys.effectState + 41
                EffectKeys.effectCounter = round % 128
                NavigationActions.navigateBack(navigationHost() as AppNavigator, null, null, 3)
            } else if (effect is SubscriptionsDetailsContract.Output.Navigation.PaymentResult) {
                // Navigates back first, so the confirmation is opened from the screen below this
                // one.
                NavigationActions.navigateBack(navigationHost() as AppNavigator, null, null, 3)
                val navigator = navigationHost() as AppNavigator
                val destination = Destinations.confirmationWithSuccess
                val scope = ConfirmationScope.SUBSCRIPTION_REACTIVATE_PAYMENT_CONFIRMATION_SCOPE
                val message: String
                // isBlocked only picks which string resource becomes the confirmation message; the
                // scope stays the same for both cases.
                if (effect.isBlocked()) {
                    val round = EffectKeys.effectCounter + 125
                    EffectKeys.effectState = round % 128
                    message = ResourceStrings.getString(R.string.subscription_payment_blocked)
                    if (round % 2 == 0) {
                        throw NullPointerException()
                    }
                } else {
                    message = ResourceStrings.getString(R.string.subscription_payment_reactivated)
                }
                // The scope object is converted to a Parcelable so it can travel in the
                // destination's Bundle.
                val parcelable: Parcelable = Parcelables.toParcelable(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SubscriptionPaymentWithSuccessConfirmation(
                        scope,
                        message,
                        "",
                        "",
                    ),
                )
                // decode writes its result into index 0 of this one-element array instead of
                // returning it.
                val firstKeyOut = arrayOfNulls<Any>(1)
                EffectKeys.decode(-1886818912, 115.toByte(), 1919474176, 0.toShort(), -61, firstKeyOut)
                // intern returns the canonical String instance, so every call yields the same key
                // object.
                val firstKey = (firstKeyOut[0] as String).intern()
                val firstPair = Pair(firstKey, parcelable)
                val secondKeyOut = arrayOfNulls<Any>(1)
                EffectKeys.decode(-1886818910, (-59).toByte(), 1919474206, 0.toShort(), -65, secondKeyOut)
                val secondKey = (secondKeyOut[0] as String).intern()
                // The effect's type name goes into the Bundle as a plain string next to the
                // parcelable.
                val typeName = effect.type().name
                val secondPair = Pair(secondKey, typeName)
                // Replaces the arguments on the destination object from
                // Destinations.confirmationWithSuccess right before navigating, so the next screen
                // reads this payment's values.
                destination.setArguments(Bundles.bundleOf(firstPair, secondPair))
                NavigationActions.navigateTo(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }
        }
    }

    /**
     * A singleton, so the tables, keys and round counters below are shared by every decode call
     * and by the effect handler.
     */
    private object EffectKeys {
        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private var roundA = 0
        private var roundB = 1
        /**
         * Read and rewritten by EffectHandler on each invoke and handle call.
         */
        var effectCounter = 0
        var effectState = 1
        /**
         * Each of these keys is XORed with 0x264559edf55e2f5e before use as a table index, offset
         * or seed.
         */
        private var indexKey = 2026441054
        private var offsetKey = -178376958
        private var seedKey = -2060927587
        private var byteTable: ByteArray? = byteArrayOf()

        /** Decodes an obfuscated string key; the result is stored in [out] at index 0. */
        fun decode(seed: Int, xorKey: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries index, position, current and previous between the reflective call and
            // the character loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = offsetKey
            var length: Int = try {
                // The Method is looked up once and kept in ReflectionCache.methods under this int
                // key. Later calls skip loadClass, methodName and getMethod.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, offset) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause lets the caller see the original
                // exception.
                throw e.cause ?: e
            }
            // A returned length of -1 means the real length must be read from byteTable, or from
            // shortTable when byteTable is null.
            val fromTable = length == -1
            if (fromTable) {
                val original = byteTable
                var table = original
                if (original != null) {
                    val size = original.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Each byte is passed through a single-int reflective method into decoded. The
                    // result only decides the null test below, because the length read that
                    // follows uses byteTable itself.
                    while (index < size) {
                        val round = roundB + 5
                        roundA = round % 128
                        val value = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(zero, minusOne.toInt(), (-minusOne).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, original[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        if (round % 2 != 0) {
                            index = index ushr 1
                        } else {
                            index++
                        }
                    }
                    val round = roundA + 39
                    roundB = round % 128
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val currentIndexKey = indexKey
                    val tableIndex = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, currentIndexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table entry XORed with the key, truncated to a byte, plus
                    // the XORed offsetKey, and the sum is truncated to a signed byte again, so it
                    // falls in -128..127.
                    length = ((source!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // For zero or negative lengths no character is appended, and out[0] receives whatever
            // builder holds.
            if (length > 0) {
                // Reading starts near the end of the string's slot and moves toward the start. For
                // start S and length 5 read from the table, state.index is the XORed indexKey plus
                // S plus 4.
                val base = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
                val extra = if (fromTable) 1 else 0
                state.index = extra + base
                val seedValue = seedKey
                val result = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, (zero - 1).toByte().toInt(), size.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        // The cached four-argument method fills state.current with the first
                        // character. Its return value is cast to StringBuilder before that
                        // character is appended.
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is computed from the one before it, so previous must be set
                // before the loop.
                state.previous = state.current
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val round = roundA + 83
                        roundB = round % 128
                        if (round % 2 == 0) {
                            copy[index] = (table[index].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
                            index = index shr 1
                        } else {
                            copy[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                        }
                    }
                    decoded = copy
                } else {
                    decoded = table
                }
                // Chooses whether characters come from byteTable or from shortTable.
                val useTable = decoded != null
                state.position = 1
                // Position starts at 1 because the first character is already in place, so a
                // length of n appends n minus 1 more.
                while (state.position < length) {
                    if (useTable) {
                        // The entry is XORed with the key and truncated to a byte, shift is added,
                        // the result is XORed with xorKey, then the previous character's code is
                        // added. The index moves down by one for each character.
                        state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) +
                            state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) +
                            state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                    val round = roundA + 111
                    roundB = round % 128
                }
            }
            // The output array is the only way decode returns its result.
            out[0] = builder.toString()
        }

        /** Builds the name of a reflectively looked-up method; the result is stored in [out] at index 0. */
        private fun methodName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // With the arguments used above, i is -1, so index starts at 3.
            var index = i + 4
            val bytes: ByteArray? = nameBytes
            // With b of 0 the array has one byte, so the loop writes one value and returns before
            // nameBytes is read.
            val size = b * 3 + 1
            // The first byte is s times two plus 102, so the three lookups get different names
            // only through s.
            var value = s * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                // The Int is narrowed to its low 8 bits when stored.
                result[position] = value.toByte()
                index++
                val next = position + 1
                // The last position returns at once, so bytes is indexed only while more positions
                // remain.
                if (position == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![index]
                position = next
                // Each later byte is the previous value plus the next entry of nameBytes, which
                // makes the name a running sum.
                value += step
            }
        }
    }
}
