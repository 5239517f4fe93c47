/*
 * Renders a document screen's main content as a three-argument Compose lambda. When the document
 * list has entries it lays out the selected document; when the list is empty it shows a loading
 * placeholder or an empty state, depending on load status. Every read of the selected entry goes
 * through items.data()[selectedIndex.value()], so the carousel, text field, actions, attached
 * items and holders all follow one shared index. Each replaceable group that is opened is closed
 * on the same path, which keeps Compose's slot table aligned across recompositions. The companion
 * builds the trace-section name at runtime through methods found by reflection and cached by
 * integer key, and keeps counters whose parity chooses branches.
 */
package o

import app.LabeledList
import shared.TransactionItem
import shared.ValueState

import domain.DataState

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds everything the content needs as constructor fields. Lambda(3) declares arity three, so an
 * instance can be passed where a three-argument content lambda is expected, and the Function3
 * bridge below unboxes the arguments.
 */
internal class DocumentListContentLambda(
    private val items: DataState<List<DocumentItem>>,
    private val index: Int,
    private val defaultFlag: Boolean,
    private val flag: Boolean,
    private val observer: ListObserver,
    private val selectedIndex: ValueState<Int>,
    private val errorState: ErrorState,
    private val title: String,
    private val selection: DataState<InputValue>,
    private val onWrite: (String, Boolean) -> Unit,
    private val onBackStarted: (DocumentEvents.Navigation.Destination) -> Unit,
    private val onSelect: (DocumentEvents.Action) -> Unit,
    private val lambda: DocumentActions,
    private val onExecute: (DocumentItem) -> Unit,
    private val availableDocs: DataState<List<TransactionItem>>,
    private val componentFlag: Boolean,
    private val context: Context,
    private val secondFlag: Boolean
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Bridges the erased Function3 call to the typed overload by casting the list and the composer
     * and unboxing the changed-bits number. Which return path runs depends on the parity of
     * opaqueSeed + 67. With opaqueSeed at its initial 1 the sum is 68, which is even, so the
     * content is composed once and Unit is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = opaqueSeed + 67
        opaqueCounter = i % 128
        if (i % 2 != 0) {
            // On an odd sum the content is still composed first, and a NullPointerException
            // follows.
            invoke(p1 as List<DocumentItem>, p2 as Composer, (p3 as Number).toInt())
            throw NullPointerException()
        }
        invoke(p1 as List<DocumentItem>, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    /**
     * Emits the screen for one composition pass; i is the Compose changed-bits value and is only
     * forwarded to the trace event.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(list: List<DocumentItem>, composer: Composer, i: Int) {
        // The trace name is only built while a trace is recording; the same check gates
        // traceEventEnd at the end of the method.
        if (isTraceInProgress()) {
            val objArr = arrayOfNulls<Any>(1)
            decodeString(116, '\u0000', 0, objArr)
            traceEventStart(1621245029, i, -1, (objArr[0] as String).intern())
        }
        // With a non-empty list, the sections appear in a fixed order: carousel, text field,
        // actions, attached items, holders, then transaction history. With an empty list, the load
        // status picks between the placeholder and the empty state.
        if (!items.data().isEmpty()) {
            composer.startReplaceableGroup(291033748)
            SectionSpacing.leading(composer, 0)
            val pair = Pair(false, index)
            // z is false only when flag is set and defaultFlag is clear. For example,
            // defaultFlag=false with flag=true gives false; every other combination gives true.
            val z = defaultFlag || !flag
            DocumentWidgets.documentCarousel(observer, items, selectedIndex, pair, errorState, z, title, DocumentPageClick(onBackStarted, items, selectedIndex), DocumentPageChange(context, items, selectedIndex), composer, 64, 0)
            SectionSpacing.trailing(composer, 0)
            val inputState = selection
            // Precondition: selectedIndex.value() must lie in 0 until items.data().size. An index
            // outside that range throws IndexOutOfBoundsException here and at each later lookup.
            val primaryText = items.data()[selectedIndex.value()].primaryText()
            val secondaryText = items.data()[selectedIndex.value()].secondaryText()
            val mode = InputOptions.Mode.initial() as InputOptions.Mode
            composer.startReplaceableGroup(291036279)
            val changedInstance = composer.changedInstance(onWrite)
            val function2 = onWrite
            var remembered = composer.rememberedValue()
            // Recreate the text callback only when the source callback changed or nothing is remembered yet.
            if (changedInstance || remembered === Composer.Empty) {
                // The remembered wrapper always passes false as the second argument, so text
                // entered here reaches onWrite as (text, false).
                val created: (String) -> Unit = { text -> function2.invoke(text, false) }
                composer.updateRememberedValue(created)
                remembered = created
            }
            val function1 = remembered as (String) -> Unit
            composer.endReplaceableGroup()
            val dataStable = DataState.stableFlags
            DocumentWidgets.documentTextField(inputState, primaryText, secondaryText, mode, true, function1, composer, dataStable or 8 or 0x6c00, 0)
            SectionSpacing.trailing(composer, 0)
            DocumentScreen.selectedDocumentActions(onBackStarted, onSelect, items.data()[selectedIndex.value()], lambda, onExecute, composer, (DocumentItem.stableFlags shl 6) or 0)
            val attached = items.data()[selectedIndex.value()].attachedItems()
            // Any format placeholder in the resource text is filled with an empty string.
            val format = String.format(ResourceText.get(R.string.account_card_attached), "")
            SectionHeader.show(format, ModifierPadding.symmetric(ModifierRoot.EMPTY as ModifierRoot, Dimens.dp(20.0f), 0.0f, 2), false, composer, 48, 4)
            SectionSpacing.leading(composer, 0)
            // Lists the selected document's attached items; the click handler also receives
            // secondFlag and onSelect.
            LabeledList.show(attached, false, AttachedItemLabel.INSTANCE, AttachedItemClick(secondFlag, attached, onSelect), composer, 392, 2)
            SectionSpacing.trailing(composer, 0)
            val holders = items.data()[selectedIndex.value()].holders()
            // This group wraps the holder section and is closed whether or not holders is null, so
            // both paths leave the same number of groups.
            composer.startReplaceableGroup(291040140)
            if (holders != null) {
                val z1 = secondFlag
                val function5 = onSelect
                composer.startReplaceableGroup(291040194)
                // Holders are shown only when secondFlag is set and the list passes the
                // parity-chosen emptiness test.
                if (z1) {
                    val i2 = opaqueSeed + 25
                    opaqueCounter = i2 % 128
                    // The test uses the lambda's list parameter, not holders. With opaqueSeed at 1
                    // the sum is 26, which is even, so the test is !list.isEmpty(); an odd sum
                    // inverts it to list.isEmpty().
                    if (if (i2 % 2 != 0) list.isEmpty() else !list.isEmpty()) {
                        val modifier = ModifierPadding.symmetric(ModifierRoot.EMPTY as ModifierRoot, Dimens.dp(20.0f), 0.0f, 2)
                        SectionHeader.show(ResourceText.get(R.string.designated_holder_widget), modifier, false, composer, 48, 4)
                        SectionSpacing.leading(composer, 0)
                        // The result list is pre-sized to holders.size. Each element is cast to
                        // HolderRecord and converted with toItem(), so an element of another type
                        // throws ClassCastException.
                        val holderItems = ArrayList<HolderItem>(holders.size)
                        val iterator = holders.iterator()
                        while (iterator.hasNext()) {
                            val i3 = opaqueCounter + 31
                            opaqueSeed = i3 % 128
                            if (i3 % 2 == 0) {
                                holderItems.add((iterator.next() as HolderRecord).toItem())
                                throw NullPointerException()
                            }
                            holderItems.add((iterator.next() as HolderRecord).toItem())
                        }
                        // HolderClick receives the original holders collection, not the converted
                        // items.
                        LabeledList.show(holderItems, true, HolderLabel.INSTANCE, HolderClick(function5, holders), composer, 440, 0)
                        SectionSpacing.trailing(composer, 0)
                    }
                }
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // With transaction entries, a link header is shown whose action opens all
            // transactions; without any, a plain header is shown. The transaction list itself is
            // drawn in both cases.
            if (availableDocs.data().size != 0) {
                composer.startReplaceableGroup(291042071)
                LinkHeader.show(ResourceText.get(R.string.transaction_history), ResourceText.get(R.string.show_all_transactions), ShowAllTransactionsClick(lambda, onBackStarted, items, selectedIndex, onSelect), composer, 0, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(291041759)
                SectionHeader.show(ResourceText.get(R.string.transaction_history), ModifierPadding.symmetric(ModifierRoot.EMPTY as ModifierRoot, Dimens.dp(20.0f), 0.0f, 2), false, composer, 48, 4)
                composer.endReplaceableGroup()
            }
            SectionSpacing.leading(composer, 0)
            DocumentScreen.transactionList(availableDocs, onBackStarted, composer, 8)
            SectionSpacing.trailing(composer, 0)
        } else {
            composer.startReplaceableGroup(291043453)
            val status = items.status()
            // INITIAL and CACHED both show the loading placeholder; any other status shows the
            // empty-documents screen.
            if (status == LoadStatus.INITIAL) {
                composer.startReplaceableGroup(291043586)
                DocumentScreen.loadingPlaceholder(arrayOf<Any>(composer, 0), 861126953, -861126951, 0)
                composer.endReplaceableGroup()
            } else {
                val i2 = opaqueSeed + 13
                opaqueCounter = i2 % 128
                // With opaqueSeed at 1 the sum is 14, which is even, so cached reflects status ==
                // LoadStatus.CACHED. An odd sum forces false, which leads to the empty screen.
                val cached = if (i2 % 2 != 0) false else status == LoadStatus.CACHED
                if (!cached) {
                    val i3 = opaqueSeed + 71
                    opaqueCounter = i3 % 128
                    composer.startReplaceableGroup(291043922)
                    DocumentScreen.emptyDocuments(onBackStarted, onSelect, lambda, componentFlag, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(291043763)
                    DocumentScreen.loadingPlaceholder(arrayOf<Any>(composer, 0), 861126953, -861126951, 0)
                    composer.endReplaceableGroup()
                }
            }
        }
        // Closes whichever outer group the if or else branch opened.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val nameKey: ByteArray? = byteArrayOf()
        private val nameSeed = 5
        private var decodeState = 0
        private var decodeStateNext = 1

        // Branch counters; their parity decides which side of each guarded branch runs.
        private var opaqueCounter = 0
        private var opaqueSeed = 1
        private val encodedChars = charArrayOf()
        private val decodeKey = 7174753506928529966L

        // Builds a string from encodedChars, mixing each char through methods looked up by reflection.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // cursor.index is the loop position. Neither loop increments it directly, so each pass
            // depends on the reflected call at the end of the body to advance it.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed = try {
                    // Each reflected Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed integer key; later calls reuse the
                    // cached instance.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed = (nameSeed - 5).toByte()
                        val shift = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), shift.toInt(), (-shift).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present, otherwise the exception itself.
                    throw e.cause ?: e
                }
                val position64 = cursor.index.toLong()
                val keyValue = decodeKey
                val result = try {
                    // The second step combines the mixed value with the position, decodeKey and
                    // the key char's code into the Long stored for this position.
                    val args = arrayOf<Any?>(mixed, position64, keyValue, key.code)
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = result
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = (nameSeed - 5).toByte()
                        val shift = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), shift.toInt(), (shift + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, each Long is narrowed to Int and then to Char, which keeps its
            // low 16 bits. The same cursor-advancing reflected call drives this loop.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            // decodeState is only read here; these sums update decodeStateNext and do not affect
            // the output chars.
            val i3 = decodeState + 5
            decodeStateNext = i3 % 128
            while (cursor.index < length) {
                val i5 = decodeState + 83
                decodeStateNext = i5 % 128
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = (nameSeed - 5).toByte()
                        val shift = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), shift.toInt(), (shift + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0] rather than as a return value.
            out[0] = String(chars)
        }

        // Builds a short method name from nameKey.
        private fun decodeName(start: Short, from: Int, step: Byte, out: Array<Any?>) {
            // size is 1 - 2*start. Both callers pass start 0, because nameSeed - 5 is 0, so the
            // name is one byte long: the loop stores value once and returns before reading
            // nameKey.
            var keyIndex = from + 4
            var value = 116 - step * 4
            val size = 1 - start * 2
            val key = nameKey
            val bytes = ByteArray(size)
            var written = 0
            // A null nameKey replaces the starting value with size minus keyIndex.
            if (key == null) {
                value = size + -keyIndex
            }
            while (true) {
                keyIndex++
                bytes[written] = value.toByte()
                written++
                if (written == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte subtracts the next key byte from the running value; keyIndex is
                // advanced before each read.
                value += -key!![keyIndex]
            }
        }
    }
}
