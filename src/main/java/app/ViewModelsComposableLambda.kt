/*
 * Renders one pager page for a screen: invoke unpacks the four pager lambda arguments for
 * composableInvoke, which emits no UI while the loading holder reads true. Otherwise it picks the
 * item holder and action matching whether pages[page] is a Primary or Secondary page, emits a
 * filling column, and fills it with the items and the selection or with the screen's empty
 * content, then a footer. A companion helper rebuilds the trace label from an int array, unmasking
 * keys and fetching per-block helpers through ReflectionCache. Companion counters are shared by
 * all instances.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ViewModelsComposableLambda(
    private val loading: ValueHolder<Boolean>,
    private val pages: List<Page>,
    private val primaryItems: ValueHolder<List<PageItem>>,
    private val secondaryItems: ValueHolder<List<PageItem>>,
    private val primaryAction: ViewModelsArrayLambda,
    private val secondaryAction: ViewModelsArrayLambda,
    private val screen: PagerScreen,
    private val selection: ValueHolder<PageItem>,
) : Lambda<Any?>(4), PageContent {
    /**
     * Arguments arrive untyped as scope, page index, composer and changed flags; a wrong type
     * fails its cast before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The counters advance modulo 128 and stay in 0..127; a seed of 1 gives step 14 and state
        // 14.
        val step = branchSeed + 13
        branchState = step % 128
        composableInvoke(
            p1 as PagerItemScope,
            (p2 as Number).toInt(),
            p3 as Composer?,
            (p4 as Number).toInt()
        )
        if (step % 2 != 0) {
            // Integrity trap: always throws on this branch.
            val trap = 49 / 0
        }
        return Unit
    }

    fun composableInvoke(
        scope: PagerItemScope,
        page: Int,
        composer: Composer?,
        changed: Int
    ) {
        // The end call at the bottom checks the same condition, so trace starts and ends stay
        // paired.
        if (isTraceInProgress()) {
            val encoded = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decodeString writes its result into out[0] instead of returning it.
            decodeString(encoded, 106, out)
            traceEventStart(1108088170, changed, -1, (out[0] as String).intern())
        }
        // While loading, no group or node is emitted, so the page stays empty until the holder
        // reads false.
        if (!loading.current()) {
            val step = branchState + 55
            branchSeed = step % 128
            val items: ValueHolder<List<PageItem>>
            // The page index must be within pages, otherwise this lookup throws
            // IndexOutOfBoundsException.
            val current = pages[page]
            if (step % 2 == 0) {
                // Integrity trap: always throws on this branch.
                (null as Array<Any>?)!!.size
            }
            // Only Primary and Secondary pages are handled; any other Page ends in
            // NoWhenBranchMatchedException.
            if (current is Page.Primary) {
                val next = branchState + 13
                branchSeed = next % 128
                items = primaryItems
                if (next % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            } else if (current is Page.Secondary) {
                val next = branchState + 119
                branchSeed = next % 128
                items = secondaryItems
                val after = branchSeed + 115
                branchState = after % 128
            } else {
                throw NoWhenBranchMatchedException()
            }
            // The page is read again to choose the action, so for an unchanged list a Primary page
            // pairs primaryItems with primaryAction and a Secondary page pairs secondaryItems with
            // secondaryAction.
            val shown = pages[page]
            val action: ViewModelsArrayLambda
            if (shown is Page.Primary) {
                action = primaryAction
            } else {
                if (shown !is Page.Secondary) {
                    throw NoWhenBranchMatchedException()
                }
                val next = branchState + 43
                branchSeed = next % 128
                action = secondaryAction
                val after = branchSeed + 9
                branchState = after % 128
            }
            val modifier = LayoutModifiers.fill(UiModifier.DEFAULT)
            val pagerScreen = screen
            val selectedItem = selection
            // Opens the outermost group; every start below has a matching end in reverse order,
            // which the composer needs to keep its group stack consistent.
            composer!!.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.INSTANCE.top(),
                Alignments.DEFAULT.start(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeFactory()
            val content = LayoutMaterializer.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                val next = branchState + 25
                branchSeed = next % 128
                ComposeNodes.invalidApplier()
                if (next % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            }
            else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.FACTORY.setLocalMap())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            // The key hash is written only while inserting or when it differs from the remembered
            // value, so an unchanged hash skips the setter.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkipUpdater.box(SkipUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
            // Each branch has its own group key, so switching between items and the empty content
            // replaces the children rather than reusing them.
            if (!items.current().isEmpty()) {
                composer.startReplaceableGroup(-1799705279)
                PagerScreen.showItems(
                    pagerScreen,
                    action,
                    items,
                    composer,
                    64
                )
                PagerScreen.showSelection(
                    pagerScreen,
                    selectedItem,
                    composer,
                    8
                )
                composer.endReplaceableGroup()
            }
            else {
                composer.startReplaceableGroup(-1799704972)
                // The empty case goes through a generic dispatch with the screen and composer
                // packed into an array.
                PagerScreen.dispatch(arrayOf<Any?>(pagerScreen, composer, 0), 917805378, -917805378, 0)
                composer.endReplaceableGroup()
            }
            PagerFooter.render(composer, 0)
            // Closes, in order, the content group, the node, the layout group and the outer group
            // opened above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            val step = branchSeed + 47
            branchState = step % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Companion fields are static, so their values persist across calls and are shared by
         * every instance.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private val decodeSeed = 69
        private var decodeCounter = 0
        private var decodeState = 1
        private var branchState = 0
        private var branchSeed = 1
        private var keySchedule: IntArray? = intArrayOf()

        // Decodes an obfuscated string; the block cipher rounds run through reflectively resolved helpers.
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // Each schedule entry is unmasked through a static Int-to-Int method found by
            // reflection and cached in ReflectionCache under a fixed key, so only the first call
            // pays for the lookup.
            var schedule = keySchedule
            if (schedule != null) {
                val step = decodeCounter + 79
                decodeState = step % 128
                val size = schedule.size
                val unmasked = IntArray(size)
                for (index in 0 until size) {
                    val value = try {
                        val args = arrayOf<Any?>(schedule[index])
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the called method in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    unmasked[index] = value
                }
                schedule = unmasked
            }
            // keys is sized from the first unmasked copy and filled from a second one, so it never
            // shares storage with keySchedule.
            val keys = IntArray(schedule!!.size)
            var source = keySchedule
            if (source != null) {
                val size = source.size
                val unmasked = IntArray(size)
                for (index in 0 until size) {
                    val value = try {
                        val args = arrayOf<Any?>(source[index])
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[index] = value
                }
                source = unmasked
            }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            // Each pass consumes two ints of encoded, and each int supplies two chars, high 16
            // bits first.
            while (state.index < encoded.size) {
                val step = decodeCounter + 113
                decodeState = step % 128
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // For example chars 0x0001, 0x0002, 0x0003, 0x0004 give left 0x00010002 and right
                // 0x00030004.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys changes keys in place before and after every block, so each block sees a
                // different schedule.
                CipherState.mixKeys(keys)
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounter + 49
                    decodeState = roundStep % 128
                    // Each round xors the left half with its round key, passes it through round
                    // and a reflective helper, then swaps halves so the helper's result becomes
                    // the new right half.
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round += if (roundStep % 2 == 0) 48 else 1
                }
                // The last swap is undone and the halves are xored with keys[16] and keys[17], so
                // keys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val outputBlock = intArrayOf(state.left, state.right)
                // ushr keeps the sign bit out of the high char when splitting the halves back into
                // chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(keys)
                // Output chars go at twice the block index; the reflective call below advances
                // state.index for the next block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index of the state.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, dropping padding from the last block.
            out[0] = String(chars, 0, length)
        }

        // Decodes the name of a reflectively resolved method from the byte table.
        private fun decodeName(count: Short, sourceStep: Int, valueStep: Int, out: Array<Any?>) {
            // Start offsets shift with the step arguments, for example sourceStep 1 gives source 0
            // and valueStep 1 gives value 101.
            var source = 3 - sourceStep * 3
            var value = 103 - valueStep * 2
            // The output holds count * 2 + 1 bytes, so count 0 yields a single byte.
            val size = count * 2 + 1
            var target = -1
            val table = decodeTable
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + -source
            }
            // Each pass stores value as the next byte and stops after the last slot; otherwise it
            // subtracts the next table byte, so bytes form a running difference from the start.
            while (true) {
                target++
                source++
                bytes[target] = value.toByte()
                if (target == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to one
                    // char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table!![source]
            }
        }
    }
}
