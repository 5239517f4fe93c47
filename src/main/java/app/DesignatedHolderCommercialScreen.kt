/*
 * Shows a Compose screen that renders DesignatedHolderCommercialContent with a Hilt-provided
 * DesignatedHolderCommercialViewModel and turns the content's events into navigation calls. The
 * nested EventHandler receives each event and casts the injected dao to Navigator for every
 * navigation call, so that object must also implement Navigator. One event type pops the back
 * stack, another pops and then exits the flow, and a third navigates with a one-entry argument
 * bundle whose key comes from decode. The counter pairs live in companion objects, so every
 * instance shares them.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import o.EACObjectIdentifiers
import o.EACTags
import o.MRTDData
import o.SystemIdInfoDao_Impl
import ro.fenbeto.feature_designated_owner.viewmodel.DesignatedHolderCommercialViewModel

/**
 * The dao is both exposed through getDao and used by EventHandler as the navigation target.
 */
class DesignatedHolderCommercialScreen(
    private val dao: SystemIdInfoDao_Impl
) : ComposeScreen() {

    /**
     * Built once per instance, so attributes returns the same list object on every call.
     */
    private val parsers: List<ScreenAttribute> = listOf(ScreenAttribute.DEFAULT)

    @Composable
    override fun Content() {
        // The content is created on every recomposition; the view model is what keeps state across
        // recompositions.
        val content: BiometricTokenEncryptionResponse<EACTags, EACObjectIdentifiers.ActivityViewModelLazyKt, EACObjectIdentifiers.write, EACObjectIdentifiers.write.RemoteActionCompatParcelizer> =
            DesignatedHolderCommercialContent()
        // Counters stay in 0..127; for example, flowEven 0 gives flowOdd (0 + 121) % 128 = 121.
        flowOdd = (flowEven + 121) % 128
        val viewModel = hiltViewModel<DesignatedHolderCommercialViewModel>()
        // EventHandler holds this screen so that later events can reach the dao through getDao.
        content.Content(viewModel, EventHandler(this))
        flowOdd = (flowEven + 77) % 128
    }

    override fun attributes(): List<ScreenAttribute> {
        flowEven = (flowOdd + 109) % 128
        val result = parsers
        val step = flowOdd + 117
        flowEven = step % 128
        if (step % 2 != 0) {
            16 / 0
        }
        return result
    }

    fun getDao(): SystemIdInfoDao_Impl {
        flowEven = (flowOdd + 103) % 128
        val result = dao
        flowOdd = (flowEven + 125) % 128
        return result
    }

    private class EventHandler(
        private val screen: DesignatedHolderCommercialScreen
    ) : (EACObjectIdentifiers.write.RemoteActionCompatParcelizer) -> Unit {

        /**
         * Only handle decides what an event does; the counter updates around it have no effect on
         * which branch is taken.
         */
        override fun invoke(event: EACObjectIdentifiers.write.RemoteActionCompatParcelizer) {
            counterOdd = (counterEven + 83) % 128
            handle(event)
            counterEven = (counterOdd + 37) % 128
        }

        fun handle(event: EACObjectIdentifiers.write.RemoteActionCompatParcelizer) {
            // Events that match none of the three types are ignored without any error.
            if (event is EACObjectIdentifiers.write.RemoteActionCompatParcelizer.ActivityViewModelLazyKt) {
                counterOdd = (counterEven + 75) % 128
                // The dao is cast to Navigator here; if it does not implement Navigator, the cast
                // throws ClassCastException.
                NavigationActions.popBackStack(screen.getDao() as Navigator, null, null, 3)
                val step = counterEven + 51
                counterOdd = step % 128
                if (step % 2 == 0) {
                    33 / 0
                }
            } else if (event is EACObjectIdentifiers.write.RemoteActionCompatParcelizer.write_2) {
                // Pops first and then exits, so the flow is left from the screen below this one.
                NavigationActions.popBackStack(screen.getDao() as Navigator, null, null, 3)
                NavigationActions.exitFlow(screen.getDao() as Navigator)
            } else if (event is EACObjectIdentifiers.write.RemoteActionCompatParcelizer.IconCompatParcelizer) {
                val navigator = screen.getDao() as Navigator
                val factory = NavArguments.factory
                // Holds a single pair: the decoded key mapped to the value returned by the event's
                // IconCompatParcelizer.
                val pairs = arrayOf<Pair<*, *>>(
                    Tuples.pair(decode(charArrayOf(), 1).intern(), event.IconCompatParcelizer())
                )
                NavigationActions.navigate(
                    arrayOf<Any?>(navigator, factory.create(pairs), false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }

        companion object {
            // Opaque branch counters; their parity never changes the flow.
            private var counterEven = 0
            private var counterOdd = 1
            private var decodeEven = 0
            private var decodeOdd = 1
            private val KEY = 4388337521718255239L

            // Decodes an obfuscated string constant.
            private fun decode(chars: CharArray, length: Int): String {
                val state = MRTDData()
                // The buffer's first four characters act as a repeating mask for every later
                // character.
                val buffer = MRTDData.RemoteActionCompatParcelizer(KEY xor -0x3d9cc8e7288da91cL, chars, length)
                state.IconCompatParcelizer = 4
                // The loop has no increment of its own, so it ends only if
                // state.IconCompatParcelizer is changed outside this body.
                while (state.IconCompatParcelizer < buffer.size) {
                    decodeEven = (decodeOdd + 93) % 128
                    // The output position counts from zero: buffer index 4 gives position 0, and
                    // index 7 gives position 3.
                    state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4
                    val index = state.IconCompatParcelizer
                    val mixed = (buffer[state.IconCompatParcelizer].code xor buffer[state.IconCompatParcelizer % 4].code).toLong()
                    val position = state.RemoteActionCompatParcelizer.toLong()
                    val decoded = try {
                        // Reflective methods are cached under an integer id, so each one is looked
                        // up only once.
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, mixed, position, KEY) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so that a failure inside the invoked method surfaces
                        // instead of the InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                    buffer[index] = decoded
                    try {
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodeOdd = (decodeEven + 51) % 128
                }
                // Drops the four mask characters; a 10-character buffer yields a 6-character
                // string.
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }

    companion object {
        // Opaque branch counters; their parity never changes the flow.
        private var flowEven = 0
        private var flowOdd = 1
    }
}
