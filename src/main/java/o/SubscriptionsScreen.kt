/*
 * Shows the subscriptions list and turns its navigation effects into screen changes. Content()
 * builds the content renderer and a Hilt view model, and gives both to the renderer with a
 * callback that handles each navigation effect. Detail and type effects set Bundle arguments on a
 * destination before navigating. The argument key comes from decryptString in the companion
 * object, which reverses a 16-round cipher over pairs of chars. Its round step and its
 * index-advance step are Methods found by reflection and kept in DecryptionRuntime.methodCache, so
 * each one is looked up only once per cache id.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen

import common.AppNavigator
import shared.Destination

import shared.Navigator
import shared.ParcelableMapper

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_subscriptions.viewmodel.SubscriptionsViewModel

/**
 * The navigator is typed as Navigator, but every branch casts it to AppNavigator, so any other
 * implementation throws ClassCastException once a navigation effect arrives.
 */
class SubscriptionsScreen(
    val navigator: Navigator,
) : ComposeScreen() {

    override val configurations: List<ScreenConfiguration> =
        listOf(ScreenConfiguration.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<SubscriptionsState, SubscriptionsContract.Event, SubscriptionsContract.Effect, SubscriptionsContract.Effect.Navigation> =
            SubscriptionsContent()
        val viewModel: SubscriptionsViewModel = hiltViewModel()
        // Effects that match none of the four subtypes are ignored.
        val onNavigation: (SubscriptionsContract.Effect.Navigation) -> Unit = { navigation ->
            if (navigation is SubscriptionsContract.Effect.Navigation.Back) {
                NavigationUtils.navigateBack(navigator as AppNavigator)
            } else if (navigation is SubscriptionsContract.Effect.Navigation.ToDetails) {
                val appNavigator = navigator as AppNavigator
                val destination: Destination = SubscriptionDetailsDestination
                // The subscription is turned into a Parcelable because Bundle arguments can only
                // hold values that Android can marshal.
                val parcelable: Parcelable = ParcelableMapper.toParcelable(navigation.subscription)
                val keyHolder = arrayOfNulls<Any>(1)
                // The string is built again on each effect and is not stored.
                decryptString(charArrayOf(), 27, keyHolder)
                val key = (keyHolder[0] as String).intern()
                destination.setArguments(BundleUtils.createBundle(Pair(key, parcelable)))
                NavigationUtils.navigate(appNavigator, destination)
            } else if (navigation is SubscriptionsContract.Effect.Navigation.ToType) {
                val appNavigator = navigator as AppNavigator
                val destination: Destination = SubscriptionTypeDestination
                // Only the enum-like name is passed, so the receiving screen has to map the String
                // back to its type.
                val typeName = navigation.type.name
                val keyHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 27, keyHolder)
                val key = (keyHolder[0] as String).intern()
                destination.setArguments(BundleUtils.createBundle(Pair(key, typeName)))
                NavigationUtils.navigate(appNavigator, destination)
                // navigateBack runs right after navigate, in that order, in the same callback.
                NavigationUtils.navigateBack(navigator as AppNavigator)
            } else if (navigation is SubscriptionsContract.Effect.Navigation.Close) {
                NavigationUtils.navigateUp(navigator as AppNavigator)
            }
        }
        // The renderer drives the view model and reports navigation effects back through
        // onNavigation.
        content.Content(viewModel, onNavigation)
    }

    companion object Helpers {
        private val methodNameBytes = byteArrayOf()

        private val key0 = '\u56d2'
        private val key1 = '\u439f'
        private val key2 = '\u2513'
        private val key3 = '\uda5d'

        /**
         * The ULong literal keeps all 64 bits; toLong reinterprets them as a signed Long for the
         * xor with each key char.
         */
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        // Decrypts an obfuscated string constant in two-char blocks; the round function is resolved reflectively.
        private fun decryptString(
            encrypted: CharArray,
            length: Int,
            result: Array<Any?>,
        ) {
            val state = DecryptionState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass handles two chars, at state.index and state.index + 1. This loop changes
            // state.index only through the reflective advance call below, and its exit depends on
            // that call.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // The round constant starts here for each block and drops by 40503 after each of
                // the 16 rounds, as in a TEA-style decrypt schedule.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The round key is the key char xored with KEY_MASK and cut to 16 bits by
                    // toInt().toChar().
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val firstKey = key1
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The Method is cached under a fixed integer id, so the class load and
                        // getMethod run only on the first miss.
                        var roundMethod = DecryptionRuntime.methodCache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (DecryptionRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            DecryptionRuntime.methodCache.put(1430812162, roundMethod)
                        }
                        newRight = (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause brings back the original
                        // exception type.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the left half's mix is computed,
                    // since that mix reads block[1].
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = key3
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var roundMethod = DecryptionRuntime.methodCache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (DecryptionRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            DecryptionRuntime.methodCache.put(1430812162, roundMethod)
                        }
                        newLeft = (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Int arithmetic wraps on overflow, so the schedule stays defined across all
                    // 16 rounds.
                    sum -= 40503
                }
                // A block is written back only after all 16 rounds have run on it.
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The same state object is passed as both arguments.
                    var advanceMethod = DecryptionRuntime.methodCache.get(-1313859182)
                    if (advanceMethod == null) {
                        val runtimeClass = DecryptionRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The arguments are zero, minus one and zero again. In decodeMethodName
                        // these give length 1 and a start index of 3.
                        decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), nameHolder)
                        advanceMethod = runtimeClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DecryptionRuntime.methodCache.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, which the caller reads from
            // result[0].
            result[0] = String(decrypted, 0, length)
        }

        /**
         * Builds a byte string where each byte is the previous byte minus the next entry of
         * methodNameBytes, starting from a value set by offset.
         */
        private fun decodeMethodName(
            offset: Short,
            start: Int,
            lengthSeed: Short,
            result: Array<Any?>,
        ) {
            // With lengthSeed 0 the length is 1. A positive seed gives zero or a negative length,
            // and ByteArray throws on a negative size.
            val length = 1 - lengthSeed * 2
            var value = offset * 3 + 72
            var index = start + 4
            val source = methodNameBytes
            val bytes = ByteArray(length)
            var position = 0
            // The length check comes before the source read, so the last byte never reads
            // methodNameBytes. With length 1 the array is never read at all.
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Adding a negated Byte is done in Int and then cut to 8 bits by toByte, so a
                // value out of range wraps.
                value += -source[index]
            }
        }
    }
}
