/*
 * Draws a contact-search screen as a Compose content lambda. An outer column holds a search input
 * and a divider, and inside it sits a second column with a lazy list of contacts. The class
 * captures the lists and callbacks, and invoke hands the work to render. render opens nested
 * replaceable groups and reusable nodes on the Composer and must close them in reverse order. The
 * companion object holds counters shared by every instance, each advanced modulo 128 on many
 * branches, plus a string decoder whose helper methods are resolved by reflection and cached in
 * ReflectionCache; it produces the trace section name.
 */
package o

import shared.ListDivider

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.pay.R

/**
 * Acts as a three-argument function of scope, composer and change flags, with Lambda<Unit>(3)
 * declaring that arity, so it can be passed where a content lambda is expected. onSearchChanged is
 * used twice: it is wrapped for the search input and also handed to ContactListItems.
 */
internal class ContactSearchContent(
    internal val onSearchChanged: (String) -> Unit,
    internal val contacts: List<ContactPerson>,
    internal val selectedContacts: List<ContactPerson>,
    internal val onContactSelected: (String) -> Unit,
    internal val onSelectionChanged: (Boolean) -> Unit,
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {
    /**
     * stateTock is advanced from stateTick before rendering, and stateTick from stateTock
     * afterwards, each reduced modulo 128 into 0..127. For example, stateTick 0 gives entry 55 and
     * stateTock 55.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = stateTick + 55
        stateTock = entry % 128
        render(scope, composer, changed)
        // Counter-driven guard: an even state faults on purpose.
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = stateTock + 31
        stateTick = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows Compose's change-flag pattern. It merges the scope's change state into i2, skips the
     * whole body when nothing changed and the composer is skipping, and otherwise emits both
     * columns.
     */
    fun render(search: ContentScope, composer: Composer, i: Int) {
        var i2 = i
        val entry = stateTick + 123
        stateTock = entry % 128
        // The mask depends on the parity of entry: odd gives 0xe and even gives 0x54. If stateTick
        // is 0, entry is 123, which is odd, so the mask is 0xe.
        val mask = if (entry % 2 == 0) 0x54 else 0xe
        // Only when i has none of the mask bits set does the code ask the composer. It ORs in 4 if
        // search changed since the last composition, or 2 if it did not.
        if (i and mask == 0) {
            i2 = i or (if (composer.changed(search)) {
                val step = stateTock + 41
                stateTick = step % 128
                4
            } else 2)
        }
        var skip = false
        // Skipping is considered only when the masked flags equal exactly 18. For i2 = 2, 2 and 91
        // is 2, so the body runs. For i2 = 18, the result is 18, so composer.skipping decides.
        if (i2 and 91 == 18) {
            val step = stateTock + 73
            stateTick = step % 128
            skip = composer.skipping
        }
        if (skip) {
            // Reuses the output recorded for this group without running any of the layout code
            // below.
            composer.skipToGroupEnd()
        } else {
            // The section name is decoded only while tracing is active. The parity of step chooses
            // between two decodeString calls that differ only in salt and length. The end call
            // near the bottom is guarded by the same check, so start and end stay paired.
            if (isTraceInProgress()) {
                val step = stateTock + 107
                stateTick = step % 128
                val name = if (step % 2 != 0) {
                    decodeString(574614402, 9.toByte(), 1669980214, 0.toShort(), 116)
                } else {
                    decodeString(574614402, (-90).toByte(), 1669980214, 0.toShort(), 56)
                }
                traceEventStart(-2058660632, i2, -1, name.intern())
            }
            search.prepare()

            // Header column: search field on the themed top background.
            val headerModifier = ModifierPadding.paddingDefault(
                ModifierBackground.background(
                    ModifierSize.fillWidth(UiModifier.EMPTY),
                    ThemeColors.current(ThemeColorArgs.PALETTE, composer, ThemeColorArgs.FLAGS).headerBackground()
                ),
                Dimensions.dp(20.0f),
                0.0f,
                2
            )
            // Opens the outer column's group. Its matching endReplaceableGroup is the last call in
            // this branch, because everything emitted until then, including the inner column,
            // belongs to this column.
            composer.startReplaceableGroup(-483455358)
            // The measure policy stacks children from the top and aligns them at the start edge.
            val measurePolicy = ColumnLayout.measurePolicy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            // Key hash, composition locals, node factory and modifier materializer are all
            // captured before the node is started, because the node updates below need them.
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.Ops.factory()
            val materializer = ModifierMaterializer.materializerOf(headerModifier)
            // The composer's applier must be an Applier; otherwise ComposeNodes.invalidApplier is
            // called before any node is created.
            if (composer.applier !is Applier<*>) {
                val step = stateTick + 17
                stateTock = step % 128
                ComposeNodes.invalidApplier()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the node
            // already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeComposer = NodeUpdater.of(composer)
            // Measure policy and composition locals are written onto the node through the updater
            // tied to this composer.
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Ops.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localMap, UiNode.Ops.setCompositionLocals())
            val setKeyHash = UiNode.Ops.setCompositeKeyHash()
            // The key hash is written only when inserting or when the remembered hash differs. A
            // recomposition at the same position therefore leaves it untouched.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // Applies the header modifier chain, with full width, themed header background and 20
            // dp padding, to the node just emitted.
            materializer(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The placeholder text is read from string resources on every composition.
            val hint = ResourceText.string(R.string.search_name_or_number)
            composer.startReplaceableGroup(1729654807)
            // A new SearchQueryChanged listener is built only when the onSearchChanged instance
            // changed or nothing is remembered yet (Composer.Empty). Otherwise SearchInput
            // receives the same listener object across recompositions.
            val changedInstance = composer.changedInstance(onSearchChanged)
            var remembered = composer.rememberedValue()
            if (changedInstance || remembered === Composer.Empty) {
                val listener: (String) -> Unit = SearchQueryChanged(onSearchChanged)
                composer.updateRememberedValue(listener)
                val step = stateTock + 47
                stateTick = step % 128
                remembered = listener
            }
            @Suppress("UNCHECKED_CAST")
            val onQueryChange = remembered as (String) -> Unit
            composer.endReplaceableGroup()
            // The search input gets the resource hint, null as its second argument, and the
            // remembered listener.
            SearchInput.render(hint, null, onQueryChange, composer, 0, 2)
            // The divider is emitted inside the outer column, directly below the search input.
            ListDivider.render(composer, 0)

            // Content column: contact list filling the remaining space.
            val listModifier = ModifierBackground.background(
                ModifierSize.fillHeight(ModifierSize.fillWidth(UiModifier.EMPTY)),
                ThemeColors.current(ThemeColorArgs.PALETTE, composer, ThemeColorArgs.FLAGS).contentBackground()
            )
            // Opens the inner column's group. Because the outer node is still open, this column
            // becomes the outer column's third child, after the input and divider.
            composer.startReplaceableGroup(-483455358)
            // Uses the same top/start arrangement as the header, but its modifier fills width and
            // height on the content background.
            val listMeasurePolicy = ColumnLayout.measurePolicy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val listKeyHash = ComposeNodes.compositeKeyHash(composer)
            val listLocalMap = composer.currentCompositionLocalMap
            val listFactory = UiNode.Ops.factory()
            val listMaterializer = ModifierMaterializer.materializerOf(listModifier)
            // Repeats the applier check for the second node; unlike the header's check, this one
            // touches no counter.
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // As in the header, a node is created only while inserting; otherwise the existing
            // node is reused.
            if (composer.inserting) {
                val step = stateTock + 71
                stateTick = step % 128
                composer.createNode(listFactory)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                composer.useNode()
            }
            val listNodeComposer = NodeUpdater.of(composer)
            NodeUpdater.set(listNodeComposer, listMeasurePolicy, UiNode.Ops.setMeasurePolicy())
            NodeUpdater.set(listNodeComposer, listLocalMap, UiNode.Ops.setCompositionLocals())
            val setListKeyHash = UiNode.Ops.setCompositeKeyHash()
            // Same rule as the header: the hash is rewritten only on insert or when it differs
            // from the remembered value.
            if (listNodeComposer.inserting || listNodeComposer.rememberedValue() != listKeyHash) {
                listNodeComposer.updateRememberedValue(listKeyHash)
                listNodeComposer.apply(listKeyHash, setListKeyHash)
            }
            listMaterializer(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The lazy column fills all available size. Its items come from ContactListItems,
            // which receives both contact lists and all three callbacks, including
            // onSearchChanged.
            LazyListLayout.column(
                ModifierSize.fillSize(UiModifier.EMPTY),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                ContactListItems(contacts, selectedContacts, onContactSelected, onSelectionChanged, onSearchChanged),
                composer,
                6,
                254
            )
            // Groups and nodes close in the reverse order they were opened: list group, inner
            // node, its two groups, the outer content group, outer node, then its two groups.
            // Dropping or reordering any call leaves the Composer's group stack unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace section opened above, under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Everything here is static, so the state and decode counters are shared by every
     * ContactSearchContent instance and every render call.
     */
    companion object {
        /**
         * Combined with table entries and keys inside decodeString, by xor in most paths and by
         * remainder in one.
         */
        private const val DECODE_KEY = 0x264559edf55e2f5eL

        @Suppress("unused")
        private const val NAME_SEED = 220

        /**
         * Read by decodeString only when no byte table is available.
         */
        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        /**
         * Parity counters for the decoder, advanced modulo 128 like the state counters.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * Shared by invoke and render; their parity picks the mask, the trace-name variant and
         * other branches.
         */
        private var stateTick = 0
        private var stateTock = 1
        /**
         * Keys passed to the reflected helpers, or xor'd with DECODE_KEY to form table offsets.
         */
        private var tableKey = 1764241556
        private var lengthKey = -178376845
        private var charKey = 681458606
        /**
         * When non-null, the decoder reads characters from this byte table instead of
         * encodedShorts.
         */
        private var encodedData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string through helper methods resolved by reflection.
        private fun decodeString(key: Int, salt: Byte, drop: Int, offset: Short, length: Int): String {
            // Tracks the table index, the current and previous characters, and the loop position.
            val state = DecodeState()
            val sb = StringBuilder()
            // The character count comes from the reflected index helper. Exceptions thrown by the
            // target are unwrapped through cause, so callers see the original exception rather
            // than the reflection wrapper.
            var count = try {
                indexMethod().invoke(null, length, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A count of -1 means the length has to be read from the tables themselves; direct
            // also shifts the start index by one below.
            val direct = if (count == -1) 1 else 0
            if (direct != 0) {
                val data = encodedData
                val decoded: ByteArray?
                if (data == null) {
                    decoded = data
                } else {
                    val entry = decodeTick + 117
                    decodeTock = entry % 128
                    decoded = ByteArray(data.size)
                    for (k in data.indices) {
                        decoded[k] = try {
                            byteMethod().invoke(null, data[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val exit = decodeTick + 113
                    decodeTock = exit % 128
                }
                // Whether the byte copy exists decides which table supplies the count. Within the
                // byte path, the parity of step picks between a remainder formula and an xor
                // formula.
                count = if (decoded != null) {
                    val step = decodeTick + 21
                    decodeTock = step % 128
                    val table = encodedData
                    val index = try {
                        indexMethod().invoke(null, drop, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (step % 2 == 0) {
                        ((table!![index].toLong() % DECODE_KEY).toInt().toByte() %
                            (lengthKey.toLong() * DECODE_KEY).toInt()).toByte().toInt()
                    } else {
                        ((table!![index].toLong() xor DECODE_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor DECODE_KEY).toInt()).toByte().toInt()
                    }
                } else {
                    ((encodedShorts!![(tableKey.toLong() xor DECODE_KEY).toInt() + drop].toLong() xor DECODE_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor DECODE_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all decoding, so the result is an empty string.
            if (count > 0) {
                val entry = decodeTick + 37
                decodeTock = entry % 128
                // The start index points at the last character's slot and is decremented on every
                // read, so characters are taken from the table back to front.
                val end = drop + count - 2
                state.index = (if (direct != 0) 1 else 0) + ((tableKey.toLong() xor DECODE_KEY).toInt() + end)
                val appended = try {
                    // The reflected append helper fills state.current with the first character and
                    // returns the builder, which receives that character.
                    appendMethod().invoke(null, state, key, charKey, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Every later character adds the previous character's code, so each one depends on
                // all before it.
                state.previous = state.current
                val data = encodedData
                val decoded: ByteArray?
                if (data != null) {
                    decoded = ByteArray(data.size)
                    for (k in data.indices) {
                        val step = decodeTock + 41
                        decodeTick = step % 128
                        decoded[k] = (data[k].toLong() xor DECODE_KEY).toInt().toByte()
                    }
                } else {
                    decoded = data
                }
                // The byte table is used when encodedData exists; otherwise the short table is
                // used.
                val useBytes = if (decoded != null) 1 else 0
                state.position = 1
                // Starts at 1 because the first character is already appended, so the result has
                // exactly count characters.
                while (state.position < count) {
                    if (useBytes != 0) {
                        val step = decodeTock + 113
                        decodeTick = step % 128
                        // Takes the table entry xor DECODE_KEY, adds offset, xors with salt, then
                        // adds the previous character's code.
                        state.current = ((((encodedData!![state.index--].toLong() xor DECODE_KEY).toInt().toByte() + offset)
                            .toByte().toInt() xor salt.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor DECODE_KEY).toInt().toShort() + offset)
                            .toShort().toInt() xor salt.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                    val step = decodeTock + 61
                    decodeTick = step % 128
                }
            }
            val result = sb.toString()
            val exit = decodeTick + 17
            decodeTock = exit % 128
            if (exit % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Looks up the method cached under its fixed key. On a miss it loads the class, resolves a
         * method taking two ints and named by decodeName, and caches it so later calls skip
         * reflection.
         */
        private fun indexMethod(): Method {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first = nameBytes[0]
                method = type.getMethod(
                    decodeName(first.toInt(), first.toInt(), first.toShort()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-2013912985, method)
            }
            return method as Method
        }

        /**
         * Same caching pattern, for a one-int method. Its class is loaded with the same arguments
         * as the append helper.
         */
        private fun byteMethod(): Method {
            var method = ReflectionCache.methods.get(26780931)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = nameBytes[0]
                method = type.getMethod(
                    decodeName(first.toInt(), first.toInt(), (first + 1).toByte().toShort()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(26780931, method)
            }
            return method as Method
        }

        /**
         * Resolves the four-argument (Object, int, int, Object) helper called with the state, key,
         * charKey and builder.
         */
        private fun appendMethod(): Method {
            var method = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = nameBytes[0]
                val size = nameBytes.size.toByte()
                method = type.getMethod(
                    decodeName(first.toInt(), first.toInt(), size.toShort()),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            return method as Method
        }

        /**
         * Builds a name of lengthSeed*4+1 bytes. It starts from valueSeed*2+102 and subtracts
         * successive nameBytes entries, beginning at offset 4-indexSeed*2.
         */
        private fun decodeName(lengthSeed: Int, indexSeed: Int, valueSeed: Short): String {
            var index = 4 - indexSeed * 2
            val bytes: ByteArray? = nameBytes
            var value = valueSeed * 2 + 102
            val size = lengthSeed * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            var pos: Int
            // Without a byte table, the read index moves forward one place and the start value
            // drops by the last position.
            if (bytes == null) {
                pos = 0
                index++
                value += -last
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                // The loop ends once the last slot is written, so size-1 bytes are read.
                // ISO-8859-1 turns each byte into exactly one character.
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = bytes!![index]
                pos++
                index++
                value += -b
            }
        }
    }
}
