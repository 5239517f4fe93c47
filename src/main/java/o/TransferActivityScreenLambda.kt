/*
 * Renders the transfer screen's section content as a composable lambda, and decodes the text it
 * needs at runtime. The class holds screen state and callbacks passed in at construction, and
 * invoke hands them to content. content emits spacing, a pager of transfer items, the selected
 * item's details or a placeholder, related items, an activity header and an activity list, in that
 * order, each inside replaceable groups. The companion's functions form a chain: decode resolves
 * its table methods through lookup, which builds method names with decodeName and caches each
 * Method by id. The parity counters are static state shared by every instance and every call.
 */
package o

import app.TransferScreen

import domain.DataState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implements the Function3 shape that Compose expects for a content slot taking a section scope,
 * the composer and the change flags. Each constructor value is captured once and read on every
 * recomposition.
 */
internal class TransferActivityScreenLambda(
    private val selectionState: SelectionState,
    private val transferItems: DataState<List<TransferItem>>,
    private val onNavigate: (TransferEvent.Navigation.Destination) -> Unit,
    private val hasInitialArgument: Boolean,
    private val initialArgument: String?,
    private val relatedItems: DataState<List<RelatedItem>>,
    private val activityItems: DataState<List<ActivityItem>>,
    private val onRequest: (TransferEvent.Request) -> Unit,
    private val onLink: TransferLinkHandler<String, Boolean, String, LinkOrigin, Unit>,
    private val details: DataState<TransferDetails>,
) : Function3<SectionScope, Composer, Int, Unit> {

    /**
     * Moves the shared counters before and after the call and otherwise only forwards to content,
     * so both entry points emit the same composition.
     */
    override fun invoke(scope: SectionScope, composer: Composer, changed: Int) {
        val entryStep = oddCounter + 59
        evenCounter = entryStep % 128
        content(scope, composer, changed)
        val exitStep = oddCounter + 57
        evenCounter = exitStep % 128
    }

    public fun content(
        scope: SectionScope,
        composer: Composer,
        changed: Int,
    ) {
        val startStep = oddCounter + 23
        evenCounter = startStep % 128
        // Which mask of the change flags is tested depends on the parity of startStep. The group
        // is skipped only when that test passes and the composer also reports that it may skip.
        val unchanged = if (startStep % 2 != 0) (changed and 4) == 50 else (changed and 0x51) == 16
        if (unchanged && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section name is produced by decode into a one-slot array and interned
            // before the trace event starts. The branch chosen by traceStep parity fixes the key
            // and length passed to decode.
            if (isTraceInProgress()) {
                val traceStep = evenCounter + 59
                oddCounter = traceStep % 128
                val traceName = arrayOfNulls<Any>(1)
                if (traceStep % 2 == 0) {
                    decode(10, 67, charArrayOf(), traceName)
                } else {
                    decode(40, 105, charArrayOf(), traceName)
                }
                traceEventStart(-1770189904, changed, -1, (traceName[0] as String).intern())
            }
            Spacing.medium(composer, 0)
            val state = selectionState
            val items = transferItems
            // The click handler is remembered across recompositions. It is rebuilt only when the
            // onNavigate instance changes or nothing has been stored yet (Composer.Empty), so the
            // pager receives the same lambda while navigation stays the same.
            composer.startReplaceableGroup(1844425809)
            val navigateChanged = composer.changedInstance(onNavigate)
            val navigate = onNavigate
            var clickHandler = composer.rememberedValue()
            var refresh = navigateChanged
            if (!navigateChanged) {
                val rememberStep = oddCounter + 73
                evenCounter = rememberStep % 128
                if (rememberStep % 2 != 0) {
                    val empty = Composer.Empty
                    val unreachable = 12 / 0
                    refresh = clickHandler === empty
                } else {
                    refresh = clickHandler === Composer.Empty
                }
            }
            if (refresh) {
                clickHandler = ItemClickHandler(navigate)
                composer.updateRememberedValue(clickHandler)
            }
            // Ending the group right after the remembered slot keeps the group key 1844425809
            // paired with exactly one remembered value.
            val onItemClick = clickHandler as (TransferItem) -> Unit
            composer.endReplaceableGroup()
            TransferComponents.transferPager(state, items, onItemClick, composer, 64)
            Spacing.medium(composer, 0)
            // The selected item is remembered under two keys, the current index and the
            // transferItems state. A change in either recomputes it.
            val currentIndex = selectionState.currentIndex()
            composer.startReplaceableGroup(1844426478)
            val indexChanged = composer.changed(currentIndex)
            val itemsChanged = composer.changed(transferItems)
            val loadedItems = transferItems
            val selection = selectionState
            var selected = composer.rememberedValue()
            if (indexChanged or itemsChanged || selected === Composer.Empty) {
                // A loaded, non-pending list yields the element at the current index, for example
                // index 2 of a five-item list gives the third item. Any other state gives null,
                // which selects the placeholder below. The index must lie inside the loaded list.
                selected = if (DataState.isLoaded(loadedItems)) {
                    val loadedStep = oddCounter + 63
                    evenCounter = loadedStep % 128
                    if (!loadedItems.isPending())
                        loadedItems.value()[selection.currentIndex()]
                    else
                        null
                } else {
                    null
                }
                composer.updateRememberedValue(selected)
            }
            val transferItem = selected as TransferItem?
            composer.endReplaceableGroup()
            // The selection effect restarts whenever the current index changes or the item
            // switches between present and absent. It receives the item together with the request
            // and link callbacks.
            Effects.launchOnKeys(selectionState.currentIndex(), transferItem != null, SelectionEffect(transferItem, onRequest, transferItems, onLink, null), composer, 0x200)
            composer.startReplaceableGroup(1844427584)
            // The link effect runs only when an initial argument was supplied, and it is keyed on
            // that argument so it does not rerun for the same value.
            if (hasInitialArgument) {
                Effects.launchOnKey(initialArgument, LinkEffect(initialArgument, transferItem, selectionState, transferItems, null), composer, 0x40)
            }
            composer.endReplaceableGroup()
            // Each branch opens its own group key, so moving between details and placeholder
            // replaces the slots instead of reusing them. Details are animated in only when
            // TransferComponents.hasDetails accepts the item.
            if (transferItem != null) {
                composer.startReplaceableGroup(1844428107)
                AnimatedSection.show(TransferComponents.hasDetails(transferItem), null, Transitions.enter(0.0f, 0.0f, null, 7) as EnterAnimation, null, ComposableLambdas.rememberLambda(composer, -341752236, DetailsContent(details, transferItem, onLink)), composer, 24960, 10)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1844430668)
                TransferPlaceholder.show(composer, 0x0)
                composer.endReplaceableGroup()
            }
            Spacing.medium(composer, 0x0)
            composer.startReplaceableGroup(1844430778)
            // Related items are dispatched only for a selected item. relatedFlags shifts STABILITY
            // left by 3 and sets bit 0x200; a STABILITY of 1 would give 8 or 512 = 520.
            if (transferItem != null) {
                val navigateAction = onNavigate
                val related = relatedItems.value()
                val relatedFlags = TransferItem.STABILITY shl 3 or 0x200
                TransferScreen.dispatch(arrayOf<Any?>(navigateAction, transferItem, related, composer, relatedFlags), -86242597, 86242597, relatedFlags)
            }
            composer.endReplaceableGroup()
            // The "see all" action text is passed as null when the activity list is empty. The
            // click handler is still built with the current selection and navigation.
            SectionHeader.show(ResourceStrings.text(R.string.transfer_activity_title), if (activityItems.value().isEmpty()) null else ResourceStrings.text(R.string.see_all), SeeAllClickHandler(transferItem, onNavigate, transferItems, selectionState), composer, 0x0, 0x0)
            Spacing.large(composer, 0x0)
            // The activity list is inset 20 dp horizontally. It receives the loaded transfer items
            // and the selected item so it can relate activity to the current selection.
            TransferScreen.activityList(Paddings.horizontal(ModifierFactory.fromBlock(SyntheticLambdas.MODIFIER_BLOCK), Dimensions.dp(20.0f), 0.0f, 2), activityItems, onNavigate, transferItems.value(), transferItem, composer, TransferItem.STABILITY shl 12 or 0x1046, 0x0)
            // Closes the trace event opened at the top. Both calls depend on the same tracing
            // check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val endStep = evenCounter + 91
            oddCounter = endStep % 128
            if (endStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    private companion object {
        /**
         * Byte steps read by decodeName when a name needs more than one byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 86
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * Source table for decode. Each entry is passed through a looked-up method before use, and
         * a null table leaves decode without an alphabet.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Passed through the same method as the alphabet to give the grid width used for row and
         * column arithmetic.
         */
        private var cipherKey = '\u54b2'

        // Decodes a pair-substitution encoded string; the table lookups run through reflectively loaded methods.
        private fun decode(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            try {
                val objectType = Any::class.java
                val intType = Int::class.java
                var count = length
                val state = CipherState()
                val source = cipherAlphabet
                var alphabet: CharArray? = null
                // Builds the working alphabet entry by entry. The loop starts at index 0 or 1
                // depending on the parity of step, and an index it skips keeps the default char.
                if (source != null) {
                    val step = decodeEvenCounter + 23
                    decodeOddCounter = step % 128
                    val table = CharArray(source.size)
                    var index = if (step % 2 == 0) 1 else 0
                    while (index < source.size) {
                        table[index] = lookup(592732776, '\ud32b', 419, 37, 0x35, intType)
                            .invoke(null, source[index].code) as Char
                        index++
                    }
                    alphabet = table
                }
                val keyChar = lookup(592732776, '\ud32b', 419, 37, 0x35, intType)
                    .invoke(null, cipherKey.code) as Char
                val width = keyChar.code
                val result = CharArray(count)
                // For an odd length the last char is decoded alone by subtracting key, and count
                // drops by one so the pair loop covers only the even prefix. With length 5,
                // data[4] is handled here and pairs 0–1 and 2–3 in the loop.
                if (count % 2 != 0) {
                    count--
                    result[count] = (data[count].code - key).toChar()
                }
                if (count > 1) {
                    state.position = 0
                    val loopStep = decodeEvenCounter + 25
                    decodeOddCounter = loopStep % 128
                    while (state.position < count) {
                        state.first = data[state.position]
                        state.second = data[state.position + 1]
                        // Two identical chars in a pair bypass the grid and are each shifted down
                        // by key.
                        if (state.first == state.second) {
                            val sameStep = decodeOddCounter + 9
                            decodeEvenCounter = sameStep % 128
                            result[state.position] = (state.first.code - key).toChar()
                            result[state.position + 1] = (state.second.code - key).toChar()
                        } else {
                            // The reflective call works on the shared CipherState. Its result is
                            // compared with secondColumn to choose one of the three substitution
                            // rules below.
                            val column = lookup(
                                -40273166, '\ue776', 1352, 16, 0,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType,
                            ).invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                            // Same-column case: the first index comes from another reflective
                            // call, and the second is taken directly from the second row and
                            // column.
                            if (column == state.secondColumn) {
                                val firstIndex = lookup(
                                    2034981593, '\u0000', 147, 14, 2,
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType,
                                ).invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = alphabet!![firstIndex]
                                result[state.position + 1] = alphabet[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row case: each column moves one place left with wraparound.
                                // With width 5, column 0 becomes (0 + 5 − 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = alphabet!![firstIndex]
                                result[state.position + 1] = alphabet[secondIndex]
                                val rowStep = decodeEvenCounter + 31
                                decodeOddCounter = rowStep % 128
                            } else {
                                // Otherwise the columns are swapped across the two rows. With
                                // width 5, positions (1,2) and (3,4) map to indices 1·5+4 = 9 and
                                // 3·5+2 = 17.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.position] = alphabet!![firstIndex]
                                result[state.position + 1] = alphabet[secondIndex]
                            }
                        }
                        state.position += 2
                        val nextStep = decodeOddCounter + 5
                        decodeEvenCounter = nextStep % 128
                    }
                }
                // Every output char, including an odd trailing one, is XORed with 0x359a after
                // substitution.
                for (index in result.indices) {
                    val xorStep = decodeOddCounter + 99
                    decodeEvenCounter = xorStep % 128
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so the exception from a reflectively
                // invoked method surfaces instead of its reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun lookup(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameStart: Int,
            vararg parameterTypes: Class<*>,
        ): Method {
            // The cache key is the id alone, so every call sharing an id must pass the same class
            // arguments and parameter types. Only the first call for an id loads the class and
            // decodes the name.
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, nameStart, -1, name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        private fun decodeName(offset: Short, start: Int, seed: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            // With offset 0 the size is 1, so the loop returns after writing the first byte and
            // nameBytes is never read. value starts at start + 65.
            val size = 1 - offset * 4
            var value = start + 65
            var index = seed + 4
            val result = ByteArray(size)
            var position = 0
            // When there is no byte table, the starting value is advanced by seed + 4 before the
            // first byte is written.
            if (bytes == null) {
                value += index
            }
            while (true) {
                result[position] = value.toByte()
                position++
                if (position == size) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte adds the next table entry to the running value. The index starts
                // just past seed + 4.
                index++
                value += bytes!![index]
            }
        }
    }
}
