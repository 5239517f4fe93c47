/*
 * Renders one page of account cards as a Compose row. It picks the item list for the page index
 * from validate, builds a row layout node, and emits one AccountCard per item, each with a
 * remembered select action that wraps main. invoke unpacks the untyped lambda arguments and passes
 * them to pageContent. pageContent follows the Compose protocol of dirty-bit checks, optional
 * skipping, and nested groups that must close in reverse order. decodeString and decodeName build
 * the trace label and a reflective method name, and cache looked-up methods in
 * ReflectionCache.methods. The companion counters are shared by every instance and are stepped on
 * each pass.
 */
package app

import o.RowScopeHolder
import o.LayoutArrangement
import o.LayoutAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * validate is indexed by page, and each entry must be a list of AccountItem. analyze is the
 * selected item. setCursor, initDecodeTable, takeString and cardOption pass straight to each
 * AccountCard, while main is wrapped first.
 */
class AccountCardsPageContent(
    private val validate: List<*>,
    private val analyze: AccountItem,
    private val setCursor: Boolean,
    private val initDecodeTable: (AccountItem) -> Unit,
    private val takeString: (AccountItem) -> Unit,
    private val cardOption: Boolean,
    private val main: (AccountItem) -> Unit
) : Lambda<Any?>(4), IndexedComposableContent {

    /**
     * This is the entry point for the four-argument lambda form. It steps the shared counters,
     * delegates to pageContent and returns Unit.
     */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val step = invokeState + 97
        invokeCounter = step % 128
        // The casts require page to be a Number and composer to be a Composer, or a
        // ClassCastException is thrown before any composition work.
        pageContent(scope as PageScope, (page as Number).toInt(), composer as Composer, (changed as Number).toInt())
        if (step % 2 != 0) {
            // always throws NullPointerException
            val length = (null as Array<Any?>?)!!.size
        }
        return Unit
    }

    fun pageContent(scope: PageScope, page: Int, composer: Composer, changed: Int) {
        // Bits 1 to 3 of changed describe scope. When the caller left them zero, the composer is
        // asked directly, and 4 (changed) or 2 (unchanged) is merged in.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4 to 6 do the same for page: 32 means changed and 16 unchanged. The composer is
        // asked only when the caller gave no information about page.
        if ((changed and 0x70) == 0) {
            dirty = (if (composer.changed(page)) 32 else 16) or dirty
        }
        // Skipping is considered only when the masked bits equal 146. For example, changed = 0
        // with scope and page both unchanged gives dirty = 2 or 16 = 18, and 18 and 0x2db is 18,
        // not 146, so the page recomposes anyway.
        if ((dirty and 0x2db) == 146) {
            val step = invokeState + 103
            invokeCounter = step % 128
            val skipping = composer.skipping
            if (step % 2 != 0) {
                // always throws NullPointerException
                val length = (null as Array<Any?>?)!!.size
            }
            // Even when the bits match, the page is skipped only if the composer is currently
            // skipping; skipToGroupEnd then keeps the content emitted before.
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace start here is matched by traceEventEnd at the end of the method, and both are
        // guarded by the same check.
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(true, 33, chars, 67, 139, out)
            traceEventStart(-632812321, dirty, -1, (out[0] as String).intern())
        }
        // This throws if page is outside validate or the entry is not a List. Each element is cast
        // to AccountItem later.
        val list = validate[page] as List<*>
        val invoke = ModifierDefaults.decorate(UiModifier.EMPTY)
        val arrangement = LayoutArrangement.RowSpacing.defaultSpacing()
        // Group keys are fixed constants, so the composer can match this structure across
        // recompositions. Each start below has a matching end after the loop.
        composer.startReplaceableGroup(693286680)
        // The measure policy combines the default row spacing with the default row alignment.
        val measurePolicy = RowLayout.measurePolicy(arrangement, LayoutAlignment.defaults.rowDefault(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val read = CompositionSupport.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.companion.nodeConstructor()
        val materializer = ModifierMaterializer.of(invoke)
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        // A new layout node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
            val step = invokeCounter + 105
            invokeState = step % 128
        } else {
            composer.useNode()
        }
        // The measure policy and the composition locals are written through the updater on every
        // pass.
        val nodeComposer = NodeUpdater.create(composer)
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.companion.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.companion.setLocalMap())
        val setKeyHash = UiNode.companion.setKeyHash()
        // The key hash is remembered and applied to the node when inserting, or when the
        // remembered value differs from read. An unchanged hash therefore causes no node update.
        if (!nodeComposer.inserting) {
            val step = invokeCounter + 3
            invokeState = step % 128
            if (step % 2 == 0) {
                val areEqual = nodeComposer.rememberedValue() == read
                // always throws NullPointerException
                val hash = (null as Any?)!!.hashCode()
                if (!areEqual) {
                    nodeComposer.updateRememberedValue(read)
                    nodeComposer.apply(read, setKeyHash)
                }
            } else if (nodeComposer.rememberedValue() != read) {
                nodeComposer.updateRememberedValue(read)
                nodeComposer.apply(read, setKeyHash)
            }
        } else {
            nodeComposer.updateRememberedValue(read)
            nodeComposer.apply(read, setKeyHash)
        }
        // The modifier materializer runs after the node's properties are set.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val rowScope = RowScopeHolder.INSTANCE
        composer.startReplaceableGroup(954890364)
        val iterator = list.iterator()
        // One AccountCard is emitted per item, in list order. An empty list yields an empty row.
        while (iterator.hasNext()) {
            val next = iterator.next() as AccountItem
            // selectedId is the same for every card. The per-card flag is true only for items
            // equal, by equals, to the selected item, and the local analyze shadows the field of
            // the same name.
            val selectedId = this.analyze.getId()
            val analyze = next == this.analyze
            composer.startReplaceableGroup(-39839984)
            val changedInstance = composer.changedInstance(main)
            var remembered = composer.rememberedValue()
            // The wrapper around main is rebuilt only when main is a different instance or nothing
            // is remembered yet, so the cards keep a stable callback across recompositions.
            if (changedInstance || remembered == Composer.Empty) {
                remembered = AccountCardsSelectAction(main)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = remembered as (AccountItem) -> Unit
            composer.endReplaceableGroup()
            AccountCards.AccountCard(next, selectedId, setCursor, analyze, initDecodeTable, takeString, cardOption, onSelect, composer, 0, 0)
        }
        // Groups close in the reverse of their opening order: the loop group, the content group,
        // the node, then the two outer groups. A different order would break the composer's group
        // structure.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads these entries as deltas, adding each one to the running value to form
         * the next name byte.
         */
        private val DECODE_TABLE = byteArrayOf()
        private const val DECODE_SEED = 141

        // counters stepped on every pass to vary the control flow
        private var flowCounter = 0
        private var flowState = 1
        private var invokeCounter = 0
        private var invokeState = 1
        /**
         * This value is passed as the second int to the reflective per-char transform in
         * decodeString.
         */
        private var decodeKey = 661538571

        // Builds a string from the input chars through reflective per-char transforms and stores it in out[0]
        private fun decodeString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            // chars has exactly length slots, so input must hold at least length chars.
            var chars = CharArray(length)
            state.index = 0
            try {
                // The loop never increments state.index itself. It relies on the reflective
                // advance call at the end of each pass, and would not end if that call left the
                // index unchanged.
                while (state.index < length) {
                    val step = flowCounter + 43
                    flowState = step % 128
                    state.current = input[state.index]
                    // Each char is first shifted by offset, then replaced by the transform's
                    // result for the shifted code and decodeKey.
                    chars[state.index] = state.current + offset
                    val position = state.index
                    val c = chars[position]
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decodeKey
                    args[0] = c.code
                    // Looked-up methods are cached under fixed int keys, so reflection runs only
                    // on the first miss and later calls reuse the cached Method.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val valueSeed: Byte = 0
                        val indexSeed: Byte = valueSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(valueSeed, indexSeed, indexSeed.toInt(), name)
                        transform = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    // The transform is called as a static method (null receiver) and must return a
                    // Char, or the cast fails.
                    chars[position] = (transform as Method).invoke(null, *args) as Char
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                }
                // This rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab.
                // A rotation above length makes arraycopy throw.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Reversal writes into a fresh array so reads from chars are never overwritten
                // mid-loop. The even branch maps index i to length - i - 1.
                if (reverse) {
                    val step = flowCounter + 103
                    flowState = step % 128
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        val nextStep = flowState + 29
                        flowCounter = nextStep % 128
                        if (nextStep % 2 != 0) {
                            reversed[state.index] = chars[(length ushr state.index) shr 1]
                        } else {
                            reversed[state.index] = chars[length - state.index - 1]
                        }
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = state
                        advanceArgs[0] = state
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    }
                    chars = reversed
                }
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when present; otherwise the original error propagates.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // out[0] is written only on success; if anything throws, it is left untouched.
            out[0] = String(chars)
        }

        // Builds a method name from the decode table and stores it in out[0]
        private fun decodeName(valueSeed: Byte, indexSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            val table = DECODE_TABLE
            // index, size and the starting value are derived linearly from the seeds. size must be
            // at least 1: zero fails on the first write, and a negative size fails on allocation.
            var index = indexSeed * 4 + 4
            val size = 1 - lengthSeed * 3
            var value = valueSeed * 4 + 122
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = size + index
                index++
            } else {
                position = 0
            }
            // The first byte is the starting value, and each later byte adds the next table entry.
            // For example, start 10 with deltas 3 and -1 gives bytes 10, 13, 12. The loop stops
            // after size bytes.
            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                if (nextPosition == size) {
                    // each byte becomes the char with the same unsigned code
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The table must hold at least size - 1 entries from the start index, or this read
                // throws ArrayIndexOutOfBoundsException.
                val delta = table[index]
                position = nextPosition
                value += delta
                index++
            }
        }
    }
}
