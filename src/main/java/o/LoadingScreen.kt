/*
 * Shows a list of card items in a pager once a content state has loaded, and scrolls the pager and
 * a details scroll state to a requested page whenever that page changes. renderLoadingScreen hands
 * the loaded list to StateScreen, whose content lambda calls renderItems; renderItems builds a
 * column node by hand and gives LoadingItem.show a per-page lambda that draws a CardView and
 * writes the current page into selectedPage. The trace labels for these groups are built only
 * while tracing is active, by decoders that resolve helper methods by reflection and cache them in
 * MethodCache.methods under fixed integer keys. The top-level LoadingScreen composable is
 * separate: a rounded, shadowed card that shows one centered text.
 */
package o

import app.Modifiers
import core.CardItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class LoadingScreen {

    companion object {

        /**
         * Source of per-character values for decodeText when byteTable is null; both the length
         * lookup and the character loop fall back to it.
         */
        private var shortTable: ShortArray? = null

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Only the low two bits are used, to derive the arguments for building a helper method
         * name in decodeText.
         */
        private val KEY_SEED: Int = 79

        /**
         * Masked start offset: decodeText XORs it with the same 64-bit constant used on every
         * table entry, and also passes it raw to the index helper.
         */
        private var tableOffset: Int = -606159349

        /**
         * Passed raw to the length helper as its second argument, and added back in unmasked form
         * when the length is read from a table.
         */
        private var lengthSeed: Int = -178376903

        /**
         * Handed unchanged to the helper that produces the first decoded character.
         */
        private var charSeed: Int = -151183638

        /**
         * When non-null, decodeText reads lengths and characters from this array; when null it
         * uses shortTable instead.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        private var charTable: CharArray = charArrayOf()

        private var longSeed: Long = -4366105468656867926L

        /**
         * Delta bytes that decodePageMethodName adds one by one to build a helper method name.
         */
        private val pageNameBytes: ByteArray = byteArrayOf()

        /**
         * Square substitution table for decodePageTrace; every entry is passed through a
         * reflective helper before use, and rows are width characters long.
         */
        private var pageTable: CharArray? = charArrayOf()

        /**
         * Passed through the same helper as the table entries; the resulting char code becomes the
         * table width.
         */
        private var pageKey: Char = '\u54b2'

        /**
         * Composes under its own restart group, renders the loaded items through StateScreen, and
         * launches a remembered scroll block keyed on page. All groups opened here are closed
         * before endRestartGroup so the slot table stays balanced.
         */
        @JvmStatic
        fun renderLoadingScreen(
            pagerState: CardPagerState,
            available: ContentState<List<CardItem>>,
            selectedPage: ValueHolder<Int>,
            page: Int,
            scrollState: DetailsScrollState,
            title: String,
            composer: Composer,
            changed: Int,
        ) {
            // The group key matches the one passed to traceEventStart, and the group is closed by
            // endRestartGroup near the end; a missing end would unbalance composition.
            val composer1 = composer.startRestartGroup(-370770298)
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                // The label is decoded only while a trace is running, so normal frames never pay
                // for the reflective calls; the decoder writes its result into os[0].
                decodeText(-61026626, 0.toByte(), -780177644, 0.toShort(), -31, os)
                traceEventStart(-370770298, changed, -1, (os[0] as String).intern())
            }
            // StateScreen gets the content state and a composable lambda; once a list of items is
            // available the lambda forwards it, with the pager state, selected-page holder and
            // title, to renderItems.
            StateScreen.render(
                available,
                true,
                ComposableLambdas.composableLambda(
                    composer1,
                    1963421890,
                    { items: List<CardItem>, composer2: Composer, _: Int ->
                        renderItems(pagerState, items, selectedPage, title, composer2, 0)
                    },
                ),
                null,
                null,
                null,
                composer1,
                440,
                28,
            )
            // Wrapping the remember logic in a replaceable group keeps the remembered slot at a
            // stable position in the slot table.
            composer1.startReplaceableGroup(261784416)
            // Each parameter has a three-bit field in changed; pagerState uses bits 1-3. Field 0
            // means unknown, so (0 xor 6) = 6 > 4 asks the composer; field 2 gives (2 xor 6) = 4,
            // not above 4, and (2 and 6) = 2, so false; field 4 is taken as changed because (4 and
            // 6) == 4.
            val pagerChanged = (((changed and 0xe) xor 6) > 4 && composer1.changed(pagerState)) || (changed and 6) == 4
            // Same test for page, whose field sits in bits 10-12 (mask 0x1c00); a field value of
            // 0x800 (2048) means changed, 0x400 (1024) means unchanged, and zero asks the
            // composer.
            val pageChanged = (((changed and 0x1c00) xor 0xc00) > 2048 && composer1.changed(page)) || (changed and 0xc00) == 2048
            // Same test for scrollState in bits 13-15 (mask 0xe000), where 0x4000 (16384) marks a
            // known change.
            val scrollChanged = (((changed and 0xe000) xor 0x6000) > 16384 && composer1.changed(scrollState)) || (changed and 0x6000) == 16384
            // Returns the block stored on an earlier pass, or Composer.Empty on the first
            // composition.
            var effect = composer1.rememberedValue()
            // A new block is built only when one of the captured inputs changed or nothing is
            // stored yet, so the stored lambda always captures the current pagerState, page and
            // scrollState.
            if (pagerChanged || pageChanged || scrollChanged || effect == Composer.Empty) {
                // Scrolls the pager to the requested page, then resets the scroll state to the top.
                val block: suspend CoroutineScope.() -> Unit = {
                    CardPagerState.scrollToPage(pagerState, page)
                    DetailsScrollState.scrollToItem(scrollState, 0)
                }
                effect = block
                composer1.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val function = effect as suspend CoroutineScope.() -> Unit
            composer1.endReplaceableGroup()
            // The effect is keyed on the boxed page. (changed shr 9) and 14 moves the page field
            // from bits 10-12 down to bits 1-3, e.g. 0x800 becomes 4, and 64 is OR-ed in.
            SideEffects.launchedEffect(Integer.valueOf(page), function, composer1, 64 or ((changed shr 9) and 14))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // endRestartGroup returns a scope only when this group can be invalidated; the scope
            // reruns the method with the same captured arguments and with bit 0 of changed forced
            // on.
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                scope.updateScope { composer2: Composer, _: Int ->
                    renderLoadingScreen(
                        pagerState,
                        available,
                        selectedPage,
                        page,
                        scrollState,
                        title,
                        composer2,
                        RecomposeFlags.updateChangedFlags(changed or 1),
                    )
                }
            }
        }

        /**
         * Builds the column layout node inline and asks LoadingItem.show to page through the
         * items, drawing one CardView per page. Groups open in the order 141, 144, node 152, 167
         * and close in reverse at 214-217.
         */
        @JvmStatic
        fun renderItems(
            pagerState: CardPagerState,
            items: List<CardItem>,
            selectedPage: ValueHolder<Int>,
            title: String,
            composer: Composer,
            changed: Int,
        ) {
            // Restart group whose key matches the trace event below; it is closed by
            // endRestartGroup at the end of the method.
            val composer1 = composer.startRestartGroup(-339394980)
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeText(-61026626, 0.toByte(), -780177749, 0.toShort(), -23, os)
                traceEventStart(-339394980, changed, -1, (os[0] as String).intern())
            }
            // Outer group of the inline column; closed by the last endReplaceableGroup before the
            // trace end.
            composer1.startReplaceableGroup(-483455358)
            val modifier = Modifiers.EMPTY
            // Top arrangement with start alignment stacks children vertically from the top-left,
            // as a Column does.
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            // The composite key hash and composition locals are read before the node is created so
            // they can be written onto it by the updater below.
            val keyHash = Composables.currentCompositeKeyHash(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val factory = UiNode.FACTORY.create()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            // The applier must be a Compose Applier before a node is emitted; otherwise
            // invalidApplier is called.
            if (composer1.applier !is Applier<*>) {
                Composables.invalidApplier()
            }
            composer1.startReusableNode()
            // On first insertion a new node comes from the factory; on recomposition the existing
            // node at this slot is reused.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            // The updater writes the measure policy and composition locals onto the node, whether
            // it was just created or reused.
            val updater = NodeUpdater.of(composer1)
            NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.FACTORY.setCompositionLocals())
            val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a redundant set on each recomposition.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the modifier-derived content to the node before the children are composed.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Per-page content lambda invoked by the pager with the page index; it uses its own
            // dirty flags derived from pageChanged.
            val pageContent = content@{ page: Int, composer3: Composer, pageChanged: Int ->
                var dirty = pageChanged
                // If the page field is unknown (0), the composer decides: 4 when the index changed
                // since the last pass, 2 when it is the same.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer3.changed(page)) 4 else 2
                }
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6; the result equals 18 only when the page
                // field reads 2 (unchanged), bit 4 is set and bits 0, 3 and 6 are clear, and only
                // then, if the composer allows skipping, the page body is skipped.
                if ((dirty and 0x5b) == 18 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                    return@content
                }
                if (isTraceInProgress()) {
                    val os1 = arrayOfNulls<Any>(1)
                    decodePageTrace(116.toByte(), 104, charArrayOf(), os1)
                    traceEventStart(-1680073809, dirty, -1, (os1[0] as String).intern())
                }
                // Only the page equal to the pager's current page writes to selectedPage, so the
                // holder follows that page and not the neighbors being composed.
                if (pagerState.currentPage() == page) {
                    selectedPage.update(Integer.valueOf(pagerState.currentPage()))
                }
                // page must be within items, whose size is passed to LoadingItem.show as the page
                // count.
                val primaryText = items[page].primaryText()
                val secondaryText = items[page].secondaryText()
                val detailText = items[page].detailText()
                val item = items[page]
                // Title plus the item's three texts and style go to CardView; the fifth argument
                // is the String returned by CardItem.dispatch for this item.
                CardView.render(
                    title,
                    primaryText,
                    secondaryText,
                    detailText,
                    CardItem.dispatch(arrayOf<Any?>(item), 1366610528, -1366610528, System.identityHashCode(item)) as String,
                    items[page].style(),
                    composer3,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // items.size sets the page count. (changed shl 3) and 112 moves the pagerState field
            // from bits 1-3 to bits 4-6, since pagerState is the second argument here: field 4
            // becomes 32 (0x20).
            LoadingItem.show(
                null,
                pagerState,
                items.size,
                false,
                true,
                ComposableLambdas.composableLambda(composer1, -1680073809, pageContent),
                composer1,
                221184 or ((changed shl 3) and 112),
                9,
            )
            // Closes, in order, the content group, the layout node, the node group and the outer
            // column group opened above.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Same restart contract as in renderLoadingScreen: the scope recomposes only this
            // method, with bit 0 of changed set.
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                scope.updateScope { composer3: Composer, _: Int ->
                    renderItems(
                        pagerState,
                        items,
                        selectedPage,
                        title,
                        composer3,
                        RecomposeFlags.updateChangedFlags(changed or 1),
                    )
                }
            }
        }

        // Rebuilds an encoded string with the help of reflectively resolved and cached helper methods.
        private fun decodeText(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries the decoder's index, count, current and previous characters between
            // the reflective helper and the loop below.
            val state = CharDecodeState()
            val builder = StringBuilder()
            // The length comes from a two-int helper called with lengthKey and lengthSeed; a
            // result of -1 means it must be read from a table instead.
            val seedValue = lengthSeed
            var length = try {
                // Each helper method is resolved once: the class is loaded, its name built by
                // decodeTextPart, the Method looked up and stored under a fixed key, and later
                // calls reuse the cached Method.
                var cached = MethodCache.methods[-2013912985]
                if (cached == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val sizeByte = encodedBytes.size.toByte()
                    val indexByte = (sizeByte - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeTextPart(sizeByte.toInt(), indexByte, indexByte.toShort(), name)
                    cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[-2013912985] = cached
                }
                (cached as Method).invoke(null, lengthKey, seedValue) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception, and the throwable itself when
                // there is no cause.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // Each byte is passed through a one-int helper into a fresh array; the byteTable
                // field itself is never changed here.
                var bs: ByteArray? = byteTable
                if (bs != null) {
                    val copy = ByteArray(bs.size)
                    for (index in bs.indices) {
                        val value = try {
                            var cached = MethodCache.methods[26780931]
                            if (cached == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val maskByte = (KEY_SEED and 3).toByte()
                                val indexByte = (maskByte - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeTextPart(maskByte.toInt(), indexByte, indexByte.toShort(), name)
                                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods[26780931] = cached
                            }
                            (cached as Method).invoke(null, bs[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                    }
                    bs = copy
                }
                if (bs != null) {
                    val table = byteTable
                    val offsetValue = tableOffset
                    // The table index comes from the same two-int helper, this time with offset
                    // and tableOffset.
                    val index = try {
                        var cached = MethodCache.methods[-2013912985]
                        if (cached == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val sizeByte = encodedBytes.size.toByte()
                            val indexByte = (sizeByte - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeTextPart(sizeByte.toInt(), indexByte, indexByte.toShort(), name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[-2013912985] = cached
                        }
                        (cached as Method).invoke(null, offset, offsetValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry and lengthSeed are each unmasked by XOR with the 64-bit constant
                    // and truncation; their sum is cut to a byte, so the length falls in
                    // -128..127.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the entry is read from shortTable at unmasked
                    // tableOffset plus offset and the sum is cut to a short, giving -32768..32767.
                    length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the builder's contents are written out
            // unchanged.
            if (length > 0) {
                // Decoding walks the table backwards from this start; the table path starts one
                // slot later.
                val start = offset + length - 2 + (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt()
                state.index = start + if (fromTable) 1 else 0
                val charKey = charSeed
                // A four-argument helper gets state, seed, charSeed and the builder, produces the
                // first character in state.current and returns the builder.
                val result = try {
                    var cached = MethodCache.methods[-225920088]
                    if (cached == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeTextPart(zero.toInt(), zero, zero.toShort(), name)
                        cached = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        MethodCache.methods[-225920088] = cached
                    }
                    (cached as Method).invoke(null, state, seed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bs = byteTable
                if (bs != null) {
                    val copy = ByteArray(bs.size)
                    for (index in bs.indices) {
                        copy[index] = (bs[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bs = copy
                }
                val useBytes = bs != null
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more, length in all.
                state.count = 1
                while (state.count < length) {
                    // The table is chosen by whether byteTable is null, not by the fromTable flag.
                    if (!useBytes) {
                        val table = shortTable
                        val position = state.index
                        state.index = position - 1
                        // Each character is a delta from the previous one: unmasked entry plus
                        // shift, truncated, XOR mask, plus the previous code; an entry of 3 with
                        // shift 0, mask 0 and previous code 97 gives code 100. The index moves
                        // down by one each step.
                        state.current = ((((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) +
                            state.previous.code).toChar()
                    } else {
                        state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) +
                            state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is always handed back through out[0], which is why callers read and cast
            // os[0].
            out[0] = builder.toString()
        }

        // Builds the name of a reflective helper method from the encoded byte deltas.
        private fun decodeTextPart(start: Int, size: Byte, index: Short, out: Array<Any?>) {
            val bs = encodedBytes
            // Worked case from the all-zero call: start 0, size 0 and index 0 give first byte 110,
            // length 1 and position 4, so one byte is written and encodedBytes is never read.
            var value = 110 - start * 2
            val length = 1 - size * 3
            var position = 4 - index * 3
            val bytes = ByteArray(length)
            var current = 0
            while (true) {
                val next = current + 1
                bytes[current] = value.toByte()
                // Stops once length bytes are written; each further byte is the previous value
                // minus the next delta from encodedBytes.
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = bs[position]
                current = next
                value += -delta
                position++
            }
        }

        // Decodes character pairs against a square character table (pair substitution), then unmasks each char.
        private fun decodePageTrace(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // state holds the current pair position, both characters and their row and column
            // between the helper calls and the branches.
            val state = PairCipherState()
            val source = pageTable
            val table: CharArray?
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    val c = source[index]
                    val value = try {
                        var cached = MethodCache.methods[592732776]
                        if (cached == null) {
                            val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodePageMethodName(zero.toInt(), (zero.toInt() or 0x35).toByte().toShort(), 0.toByte(), name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[592732776] = cached
                        }
                        (cached as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            } else {
                table = source
            }
            // The helper's result for pageKey becomes the table width, and every lookup index is
            // row * width + column.
            val key = pageKey
            val width = try {
                var cached = MethodCache.methods[592732776]
                if (cached == null) {
                    val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodePageMethodName(zero.toInt(), (zero.toInt() or 0x35).toByte().toShort(), 0.toByte(), name)
                    cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[592732776] = cached
                }
                (cached as Method).invoke(null, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length handles the last character alone by subtracting shift; the rest goes
            // in pairs, so length 5 decodes pairs (0,1), (2,3) and then index 4.
            var size = length
            val result = CharArray(size)
            if (size % 2 != 0) {
                size--
                result[size] = (input[size].code - shift).toChar()
            }
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // A pair of equal characters bypasses the table: each character is just
                    // shifted down by shift.
                    if (state.firstChar != state.secondChar) {
                        // This helper gets only state and width; its return value is compared with
                        // state.secondColumn to pick the branch below.
                        val column = try {
                            var cached = MethodCache.methods[-40273166]
                            if (cached == null) {
                                val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodePageMethodName(zero.toInt(), zero.toShort(), zero, name)
                                cached = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                MethodCache.methods[-40273166] = cached
                            }
                            (cached as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from another helper, while the
                        // second is computed directly from secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var cached = MethodCache.methods[2034981593]
                                if (cached == null) {
                                    val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero = 0.toByte()
                                    val two = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodePageMethodName(zero.toInt(), two.toShort(), (two - 2).toByte(), name)
                                    cached = type.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    MethodCache.methods[2034981593] = cached
                                }
                                (cached as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    } else {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    }
                    state.position += 2
                }
            }
            // Every character, including the odd trailing one and the equal-pair ones, is finally
            // XOR-ed with 0x359a.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds the name of a reflective helper method used by the page trace decoder.
        private fun decodePageMethodName(size: Int, start: Short, index: Byte, out: Array<Any?>) {
            // length is 2 * size + 1 and the first byte is start + 65; with size 0, as in every
            // call here, only that byte is written and pageNameBytes is never read.
            var position = 3 - index * 2
            val length = size * 2 + 1
            val bs = pageNameBytes
            var value = start + 65
            val bytes = ByteArray(length)
            var current = 0
            while (true) {
                val next = current + 1
                bytes[current] = value.toByte()
                // position is incremented before the end check, so the first delta read sits at 4
                // - 2 * index.
                position++
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Later bytes add the delta to the running value, which is truncated to a byte
                // when stored.
                value += bs[position]
                current = next
            }
        }
    }
}

/**
 * Modifier order sets the look: the shadow comes before clip so it is drawn outside the rounded
 * shape, the background comes after clip so the fill follows the 10dp corners, and the vertical
 * padding comes last so the padded area is painted.
 */
@Composable
fun LoadingScreen(
    text: String,
) {
    // Rounded card with a shadow that shows the given text
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .coloredShadow()
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.white)
            .padding(vertical = 20.dp),
    ) {
        // The text spans the full card width with 10dp padding and centered alignment, so short
        // and long strings both sit in the middle.
        Text(
            text = text,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            color = TextColor,
            textAlign = TextAlign.Center,
            style = boldHeading3,
        )
    }
}
