/*
 * A Compose screen that shows a funds view through an injected view model and turns its Back and
 * Navigate actions into navigator calls. Content builds the renderer, gets the view model through
 * Hilt and sends every emitted action to handleAction. For Navigate, a destination is read from a
 * shared holder and given a bundle of two action values. Three serializable extras are then added
 * to its arguments before the navigation call. The companion rebuilds the argument keys at runtime
 * from stored tables, calling helper methods that are found by reflection and cached under integer
 * ids.
 */
package o

import shared.ComposeScreen

import common.AppNavigator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_assetmanagement.viewmodel.AllFundsViewModel

/**
 * The injected dao is what navigator() returns, and handleAction casts it to AppNavigator, so at
 * runtime it must also be that type or a ClassCastException is thrown.
 */
class BCDSAPublicKey(private val systemIdInfoDao: SystemIdInfoDao_Impl) : ComposeScreen() {

    private val items = listOf(ScreenFeature.MAIN)

    @Composable
    override fun Content() {
        val response = KeyTransRecipientInfo()
        // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions
        // receive the same view model.
        val viewModel: ComposeViewModel =
            hiltViewModel<AllFundsViewModel>()
        response.Render(viewModel) { action -> handleAction(action) }
    }

    /**
     * Actions that are neither Back nor Navigate fall through both checks and do nothing.
     */
    private fun handleAction(action: AllFundsContract.Event.Action) {
        if (action is AllFundsContract.Event.Action.Back) {
            CaptureSDKStudioTaskserializer.navigateBack(navigator() as AppNavigator, null, null, 3)
        } else if (action is AllFundsContract.Event.Action.Navigate) {
            val appNavigator = navigator() as AppNavigator
            val destination = InternalSDKTokenPayloadFieldCompanion.read
            // The bundle is set first, and the later putSerializable calls add three more keys
            // through destination.arguments().
            destination.setArguments(
                BundleFactory.bundleOf(
                    decodeActionKey(20, '\u0000', 0).intern() to action.read(),
                    decodeActionKey(22, '\u2601', 20).intern() to action.write(),
                ),
            )
            val selectedArguments = destination.arguments()
            // The result is cast to NfcHostViewModelUIMessageExitOnfidoFlow? and then to
            // Serializable?, so a non-null value of another type throws ClassCastException, while
            // null passes through.
            val selected = AllFundsContract.Event.Action.Navigate.read(
                arrayOf<Any?>(action),
                2061448701,
                -2061448701,
                System.identityHashCode(action),
            ) as NfcHostViewModelUIMessageExitOnfidoFlow? as Serializable?
            selectedArguments.putSerializable(decodeActionKey(26, '\u0000', 42).intern(), selected)
            val primaryArguments = destination.arguments()
            val primary = action.primaryExtra() as Serializable?
            primaryArguments.putSerializable(decodeActionKey(22, '\u6fdf', 68).intern(), primary)
            val secondaryArguments = destination.arguments()
            val secondary = action.secondaryExtra() as Serializable?
            secondaryArguments.putSerializable(decodeActionKey(23, '\u0560', 90).intern(), secondary)
            // Navigation runs last, after every extra has been placed on the destination.
            CaptureSDKStudioTaskserializer.read(
                arrayOf<Any?>(appNavigator, destination, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510,
            )
        }
    }

    /**
     * The same single-entry list is returned on every call.
     */
    override fun write(): List<ScreenFeature> = items

    fun navigator(): SystemIdInfoDao_Impl = systemIdInfoDao

    companion object {
        private val actionKeyData: CharArray = charArrayOf()
        private const val actionKeyMask: Long = -1183470063063318733L
        private val actionNameBytes: ByteArray = byteArrayOf()

        // Reflective calls report failures wrapped; the underlying cause is rethrown when present.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // When there is no cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }

        /**
         * Works in two passes: each char at offset+i is expanded to a Long, then mixed with its
         * index, the mask and key; the Longs are then narrowed to chars. For example, length 22
         * with offset 20 reads positions 20 through 41.
         */
        private fun decodeActionKey(length: Int, key: Char, offset: Int): String {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = actionKeyData[state.index + offset]
                val expanded = unwrapInvocation {
                    // Each reflected method is looked up once, stored in methodCache under its id
                    // and reused on later calls.
                    var method = ReflectionRegistry.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeActionName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val index = state.index.toLong()
                val mixed = unwrapInvocation {
                    var method = ReflectionRegistry.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionRegistry.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, index, actionKeyMask, key.code) as Long
                }
                values[position] = mixed
                // The loop only ends if advance moves state.index forward.
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves the decode state on to the next position.
        private fun advance(state: DecodeState) {
            // Calls the reflected static method with the same state object as both arguments.
            unwrapInvocation {
                var method = ReflectionRegistry.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeActionName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * Builds count*2+1 bytes. The first byte is 116 - seed*4, so seed 1 gives 112. Each later
         * byte subtracts source[index], starting at index 4 - offset*2. With count 0 the size is
         * 1, and the method returns before it reads source.
         */
        private fun decodeActionName(count: Byte, offset: Short, seed: Int): String {
            val start = 4 - offset * 2
            var value = 116 - seed * 4
            val source: ByteArray? = actionNameBytes
            var position = -1
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = start
            // Without a source, the start index and first value are shifted, and the loop then
            // dereferences source with !!, which only holds when count is 0.
            if (source == null) {
                index++
                value = start + -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                val next = source!![index]
                index++
                value -= next
            }
        }
    }
}
