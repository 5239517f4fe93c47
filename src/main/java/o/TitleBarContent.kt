/*
 * Renders the co-insured screen's title bar in two forms: a composable extension that wires the
 * back button to the view model's navigation callback, and a composable lambda class that reads
 * the title from a state provider and remembers a click handler. The class's content path checks
 * Compose's skip and trace flags, caches the click handler in the composer keyed by the event
 * callback, and passes an actions lambda to the title bar. A companion holds mod-128 counters
 * updated on each call, plus a decoder that runs a sixteen-round block transform through
 * reflectively resolved helpers; the shown code uses it only for the trace event name.
 */
package o

import shared.ScreenContract

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Back clicks go through the coordinator's perform, so the Back destination is sent only if the
 * coordinator runs the block.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ScreenScope.TitleBarContent(
    coordinator: TitleBarCoordinator,
    owner: TravelInsuranceCoInsuredViewModel,
) {
    TitleBar(
        resourceId = ro.fenbeto.pay.R.string.travel_insurance_co_insured_top_bar_title,
        onBackClicked = {
            coordinator.perform {
                // the owner's navigation callback is resolved through the call router
                (CallRouter.route(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner))
                    as (CoInsuredEvent.Navigation.Destination) -> Unit)
                    .invoke(CoInsuredEvent.Navigation.Destination.Back)
            }
        },
        style = TitleBarStyle.standard(),
    )
}

/**
 * Compose lambda of arity three; the Lambda base records the arity, and Function3 gives the scope,
 * composer and changed-flags signature that invoke forwards to content.
 */
internal class TitleBarContent(
    internal val stateHolder: ScreenStateProvider,
    internal val onEvent: (ScreenContract.Event.Action) -> Unit,
    internal val shouldDisplayCancelButton: Boolean
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Delegates to content and advances the shared counters before and after; the counters live in
     * the companion, so every instance shares them.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = callState + 91
        callStep = step % 128
        content(scope, composer, changed)
        val next = callStep + 11
        callState = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = callState + 99
        callStep = entry % 128
        // The parity of the counter step picks the mask, so the skip decision depends on shared
        // state as well as on the changed flags; for example, a first entry of 0 + 99 = 99 is odd
        // and selects the 0x51 test, which matches only when the masked bits equal 16.
        val unchanged = if (entry % 2 == 0) {
            (changed and 9) == 117
        } else {
            (changed and 0x51) == 16
        }
        if (unchanged) {
            val skipStep = callState + 47
            callStep = skipStep % 128
            // Skipping happens only when the masked flags matched and the composer reports it may
            // skip; the whole group is then jumped over and no title is read.
            if (composer.skipping) {
                val skipped = callStep + 19
                callState = skipped % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace section name is decoded only while a trace is running; it is interned and
        // passed with the fixed key and the changed flags.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 104, name)
            traceEventStart(-1636686081, changed, -1, (name[0] as java.lang.String).intern())
        }
        // The title is read from the provider's current state on each run of content.
        val title = stateHolder.currentState().title()
        // The replaceable group brackets the remember logic so the click handler's slot stays
        // aligned across recompositions; start and end must stay paired on every path.
        composer.startReplaceableGroup(351313355)
        val eventChanged = composer.changedInstance(onEvent)
        val handler = onEvent
        var remembered = composer.rememberedValue()
        // Recreate the click handler only when the event callback changed or nothing is remembered yet
        if (eventChanged || remembered === Composer.Empty) {
            // The new handler wraps the onEvent captured in this composition, so a later callback
            // is picked up only after changedInstance reports a change.
            val click = TitleBarClickHandler(handler) as Function0<Unit>
            composer.updateRememberedValue(click)
            val rememberStep = callStep + 31
            callState = rememberStep % 128
            remembered = click
        }
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Only the title, onClick and the actions lambda come from this instance; the factory
        // wraps TitleBarActionsContent, built from shouldDisplayCancelButton and onEvent, into a
        // composable lambda under key 1247462224, and every other argument is a fixed constant.
        TitleBarComposables.titleBar(
            0, title, 0.0f, onClick,
            ComposableLambdaFactory.create(
                composer,
                1247462224,
                TitleBarActionsContent(shouldDisplayCancelButton, onEvent)
            ) as Function2<Composer, Int, Unit>,
            0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4069
        )
        // Trace end is guarded by the same check as the start, so each started event is closed
        // while tracing stays on.
        if (isTraceInProgress()) {
            val endStep = callStep + 89
            callState = endStep % 128
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Byte table that decodeName reads, one byte for each output byte after the first.
         */
        private val stringTable: ByteArray? = byteArrayOf()
        private val nameSeed = 154

        // Mod-128 counters that steer the flow of the decoding helpers
        private var decodeState = 0
        private var decodeStep = 1

        // Mod-128 counters that steer the flow of invoke and content
        private var callState = 0
        private var callStep = 1

        /**
         * Source of round keys for decode; it is passed through the reflective transform twice,
         * once to size the round key array and once to fill it.
         */
        private var cipherKey: IntArray? = intArrayOf()

        /**
         * Decodes an encrypted string: each pair of ints is run through sixteen
         * reflectively resolved cipher rounds and written out as four chars.
         */
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key entry goes through a static one-int method resolved by reflection and
            // cached under a fixed id, so the lookup runs only while the cache holds no entry for
            // that id.
            var key = cipherKey
            if (key != null) {
                val transformed = IntArray(key.size)
                for (i in key.indices) {
                    transformed[i] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the underlying error, or the wrapper itself when it
                        // has no cause.
                        throw e.cause ?: e
                    }
                }
                key = transformed
            }
            // Round keys need at least eighteen entries: sixteen for the rounds and two for the
            // final xor after them.
            val roundKeys = IntArray(key!!.size)
            var keyCopy = cipherKey
            if (keyCopy != null) {
                val transformed = IntArray(keyCopy.size)
                for (i in keyCopy.indices) {
                    transformed[i] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keyCopy[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keyCopy = transformed
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Nothing else in this loop body changes state.index, so progress depends on the
            // reflective call at the end of each block.
            while (state.index < data.size) {
                val step = decodeStep + 31
                decodeState = step % 128
                // Each int gives two chars, high 16 bits then low; for example, 0x00410042 gives
                // 0x0041 and 0x0042, and left rebuilds exactly 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKey runs on the round keys before and after every block, so any change it
                // makes carries into the next block and ties the output to block order.
                BlockCipherState.mixKey(roundKeys)
                // In each round the keyed left half goes through round and the reflective call,
                // whose result becomes the new right while the old right becomes left.
                for (round in 0 until 16) {
                    val roundStep = decodeState + 19
                    decodeStep = roundStep % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.round(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap from the last round, then xors keys 16 and 17 into right and
                // left.
                val left = state.left
                val right = state.right
                state.left = right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val words = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKey(roundKeys)
                // Each pair of ints fills four chars starting at index * 2, which is why chars is
                // twice the length of data.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed twice data.size.
            val text = String(chars, 0, length)
            val endStep = decodeStep + 21
            decodeState = endStep % 128
            if (endStep % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            out[0] = text
        }

        /** Builds a reflective member name from the string table. */
        private fun decodeName(offset: Short, count: Byte, base: Byte, out: Array<Any?>) {
            // Each output byte after the first is the previous value minus the next table byte;
            // with all-zero arguments size is 1, so only the starting value is written and the
            // table is never read.
            val table = stringTable
            // Start, first value and size are linear in the arguments: each unit of offset moves
            // the start back four bytes, each unit of base lowers the first value by three, and
            // each unit of count adds four bytes.
            val index = 4 - offset * 4
            var value = 103 - base * 3
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            var cursor: Int
            if (table == null) {
                pos = 0
                cursor = index
                cursor++
                value = last + -index
            } else {
                pos = 0
                cursor = index
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // The byte-and-high-byte String constructor with high byte zero maps each byte
                    // to a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val next = table!![cursor]
                pos++
                cursor++
                value += -next
            }
        }
    }
}
