/*
 * Draws a content sheet inside a Compose lambda. It first draws a header from ContentDetails. It
 * then shows a loading view, an entry list or an empty group, depending on the list state of the
 * view model, which it fetches from the screen through ScreenAccessors.dispatch. The companion's
 * decodeString builds the trace event name. It runs 16 rounds over pairs of ints, using a key
 * schedule made from lookupTable, and calls helper methods by reflection that it caches in
 * MethodCache under integer keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Acts as a three-argument function value taking SheetScope, Composer and the changed flags, and
 * carries the details, screen and bindings it draws from.
 */
internal class ContentScreenSheet(
    private val details: ContentDetails,
    private val screen: ContentScreen,
    private val bindings: List<ContentEntry>,
) : Lambda<Unit>(3),
    Function3<SheetScope, Composer, Int, Unit> {
    /**
     * Passes straight through to render, so both entry points behave the same.
     */
    override fun invoke(
        p1: SheetScope,
        p2: Composer,
        p3: Int,
    ) {
        render(p1, p2, p3)
    }

    fun render(
        scope: SheetScope,
        composer: Composer,
        changed: Int,
    ) {
        // The group is skipped only when the flags masked with 0x51 equal 0x10 and the composer
        // allows skipping: changed = 0x10 gives 0x10 and may skip, while 0x11 gives 0x11 and
        // always renders.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The name string is decoded only while tracing is active, so normal frames pay nothing
        // for it.
        if (isTraceInProgress()) {
            traceEventStart(
                -1879843943,
                changed,
                -1,
                decodeString(intArrayOf(), 105).intern(),
            )
        }
        // The header state is rebuilt on every pass. The description comes from dispatch with
        // details as the single argument and is cast to String.
        ContentHeader.draw(
            HeaderState(
                title = details.title(),
                highlighted = details.isHighlighted(),
                subtitle = details.subtitle(),
                description =
                    ContentDetails.dispatch(
                        arrayOf<Any?>(details),
                        -218112395,
                        218112395,
                        System.identityHashCode(details),
                    ) as String,
                caption = details.caption(),
                iconRes = details.iconRes(),
            ),
            composer,
            HeaderState.stableFlags,
        )
        // Loading wins over content. While listState reports loading, the loading view is shown
        // even if the list already holds entries. The view model is fetched again by dispatch at
        // each use rather than kept in a local.
        if ((
                ScreenAccessors.dispatch(
                    arrayOf<Any?>(screen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(screen),
                ) as ContentViewModel
            ).listState()
                .isLoading()
        ) {
            // Each branch opens a replaceable group with its own key so Compose can tell the
            // branches apart when the state switches. Every start must be paired with an end.
            composer.startReplaceableGroup(-1799466707)
            ContentScreen.renderLoading(screen, composer, 0)
            composer.endReplaceableGroup()
        } else if ((
                (
                    ScreenAccessors.dispatch(
                        arrayOf<Any?>(screen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(screen),
                    ) as ContentViewModel
                ).listState()
                    .value() as Collection<*>
            ).isNotEmpty()
        ) {
            composer.startReplaceableGroup(-1799466579)
            // The flags value is 0x200 OR (ContentDetails.$stable shl 9). For example, with
            // $stable equal to 0 it stays 0x200.
            ContentScreen.renderEntries(
                screen,
                ScreenAccessors.dispatch(
                    arrayOf<Any?>(screen),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(screen),
                ) as Function1<*, *>,
                screen.entryCallback(),
                bindings,
                details,
                (
                    ScreenAccessors.dispatch(
                        arrayOf<Any?>(screen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(screen),
                    ) as ContentViewModel
                ).toggleState()
                    .value() as Boolean,
                composer,
                0x200 or (ContentDetails.`$stable` shl 9),
            )
            composer.endReplaceableGroup()
        } else {
            // The empty branch still opens and closes its own group, so switching into it from
            // another branch is tracked like the others.
            composer.startReplaceableGroup(-1799466168)
            composer.endReplaceableGroup()
        }
        // Closes the trace section under the same check that opened it.
        if (isTraceInProgress()) traceEventEnd()
    }

    companion object {
        /**
         * Supplies the increments that buildLookupName adds up to form each following byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Holds the raw keys. Each entry goes through transformKey before it enters the schedule.
         */
        private var lookupTable: IntArray? = intArrayOf()

        // Decodes [length] characters from [data] with a 16-round block cipher keyed by [lookupTable].
        private fun decodeString(
            data: IntArray,
            length: Int,
        ): String {
            // The state carries the block index and both halves, and is passed to the reflective
            // helpers that compute each round result and advance the index.
            val state = BlockState()
            val block = CharArray(4)
            // Output holds two chars per input int, because each step reads two ints and writes
            // four chars.
            val chars = CharArray(data.size * 2)
            val keys = lookupTable
            var converted: IntArray? = keys
            if (keys != null) {
                val size = keys.size
                converted = IntArray(size)
                var i = 0
                while (i < size) {
                    converted[i] = transformKey(keys[i])
                    i++
                }
            }
            // The schedule length follows lookupTable. If lookupTable is null, the !! throws here.
            val schedule = IntArray(converted!!.size)
            var source = lookupTable
            if (source != null) {
                val size = source.size
                val next = IntArray(size)
                for (i in 0 until size) {
                    next[i] = transformKey(source[i])
                }
                source = next
            }
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.index = 0
            // Each pass consumes data[index] and data[index + 1]. The index is moved on by the
            // reflective call after the chars are written.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Joins two 16-bit chars into one int, for example 0x0001 and 0x0002 give
                // 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys runs on the schedule once before the rounds and again after the
                // block is written.
                BlockState.reverseKeys(schedule)
                var round = 0
                // In each round, left is XORed with the round key and mixed by BlockState.round.
                // The reflective helper turns that into the new right, and the old right becomes
                // left.
                while (round < 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.round(state.left)
                    val result =
                        try {
                            // The Method is looked up once and then reused from MethodCache under
                            // this integer key.
                            var method = MethodCache.methods[-1961624268]
                            if (method == null) {
                                method =
                                    (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod(
                                            "",
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                        )
                                MethodCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            // Reflective invoke wraps failures in InvocationTargetException, so
                            // rethrowing the cause brings back the helper's own exception.
                            throw e.cause ?: e
                        }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // The final swap cancels the exchange made by the last round. Entries 16 and 17
                // are then XORed in, so the schedule needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.reverseKeys(schedule)
                // The four chars land at index*2 through index*2+3 in the output.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index.
                try {
                    var method = MethodCache.methods[1839068945]
                    if (method == null) {
                        method =
                            (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed the output size.
            return String(chars, 0, length)
        }

        /**
         * Calls a static one-int method whose name comes from buildLookupName(0, 0, 0). The Method
         * is cached like the others, and wrapped exceptions are unwrapped the same way.
         */
        private fun transformKey(value: Int): Int =
            try {
                var method = MethodCache.methods[-1907295932]
                if (method == null) {
                    val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                    method = type.getMethod(buildLookupName(0, 0, 0), Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1907295932, method)
                }
                (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Builds a reflective method name from the running sums of [encodedBytes].
        private fun buildLookupName(
            countSeed: Byte,
            offsetSeed: Short,
            valueSeed: Byte,
        ): String {
            val bytes = encodedBytes
            // With countSeed 0 the length is 1, so the loop returns after writing one byte and
            // never indexes encodedBytes.
            val nameLen = 1 - countSeed * 4
            val buffer = ByteArray(nameLen)
            var byteIdx = 0
            var idx = 103 - valueSeed * 4
            var off = 3 - offsetSeed * 3
            if (bytes == null) {
                idx += nameLen
            }
            do {
                buffer[byteIdx] = idx.toByte()
                off++
                byteIdx++
                if (byteIdx == nameLen) {
                    // Each byte is read as unsigned, 0 to 255, when it is turned into a char.
                    return String(CharArray(nameLen) { (buffer[it].toInt() and 0xff).toChar() })
                }
                // The next byte is the previous value plus encodedBytes[off]. The offset starts at
                // 3 - 3 * offsetSeed and is incremented before each read.
                idx += bytes!![off]
            } while (true)
        }
    }
}
