package ui

import java.lang.reflect.Method
import java.nio.ByteBuffer

class ScreenState(
        private val enabled: FieldState<Boolean>, private val page: PageState,
        private val items: List<ListItem>,
        private val itemsState: FieldState<List<ListItem>>,
        private val selectedOption: FieldState<SelectionOption>, private val inputText: FieldState<String>,
        private val primaryAction: FieldState<ActionState>,
        private val secondaryAction: FieldState<ActionState>,
        private val confirmAction: FieldState<ActionState>,
        private val dismissAction: FieldState<ActionState>,
        private val loading: FieldState<Boolean>,
        private val refreshing: FieldState<Boolean>,
        private val limit: Int,
        private val entries: FieldState<List<ListEntry>>,
        private val selectedEntries: FieldState<List<ListEntry>>,
        private val expanded: FieldState<Boolean>,
        private val checked: FieldState<Boolean>,
        private val dialogShown: FieldState<Boolean>,
        private val errorShown: FieldState<Boolean>,
        private val completed: FieldState<Boolean>,
        private val filteredEntries: FieldState<List<ListEntry>>,
        private val details: Details,
        private val summary: Summary, private val message: FieldState<String>) : UiState {
    constructor() : this(enabled = FieldState(true), page = PageState(), items = emptyList(), itemsState = FieldState(emptyList()), selectedOption = FieldState(SelectionOption.Companion.initial()), inputText = FieldState(""), primaryAction = FieldState(ActionState("", false)), secondaryAction = FieldState(ActionState("", false)), confirmAction = FieldState(ActionState("", false)), dismissAction = FieldState(ActionState("", false)), loading = FieldState(false), refreshing = FieldState(false), limit = 5, entries = FieldState(emptyList()), selectedEntries = FieldState(emptyList(), required = true), expanded = FieldState(false), checked = FieldState(false), dialogShown = FieldState(false), errorShown = FieldState(false), completed = FieldState(false), filteredEntries = FieldState(emptyList()), details = Details(), summary = Summary(), message = FieldState(""))
    public override fun toString(): String = decode(64, '\ub4ce', 0).intern() + enabled + decode(16, '\u0000', 64).intern() + page + decode(14, '\u0000', 80).intern() + items + decode(22, '\u0000', 94).intern() + itemsState + decode(21, '\u0000', 116).intern() + selectedOption + decode(33, '\u0000', 137).intern() + inputText + decode(25, '\uc89e', 170).intern() + primaryAction + decode(28, '\u0000', 195).intern() + secondaryAction + decode(32, '\u0000', 223).intern() + confirmAction + decode(33, '\ub34b', 255).intern() + dismissAction + decode(22, '\u0000', 288).intern() + loading + decode(22, '\u0000', 310).intern() + refreshing + decode(28, '\u0000', 332).intern() + limit + decode(21, '\uee2b', 360).intern() + entries + decode(25, '\ud731', 381).intern() + selectedEntries + decode(30, '\u67b8', 406).intern() + expanded + decode(28, '\u0000', 436).intern() + checked + decode(28, '\u0000', 464).intern() + dialogShown + decode(35, '\u0000', 492).intern() + errorShown + decode(33, '\ud821', 527).intern() + completed + decode(19, '\u0000', 560).intern() + filteredEntries + decode(29, '\ub110', 579).intern() + details + decode(27, '\u0000', 608).intern() + summary + decode(13, '\u4431', 635).intern() + message + decode(1, '\udb44', 648).intern()
    public override fun hashCode(): Int {
        var result: Int = enabled.hashCode()
        result = result * 31 + page.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + itemsState.hashCode()
        result = result * 31 + selectedOption.hashCode()
        result = result * 31 + inputText.hashCode()
        result = result * 31 + primaryAction.hashCode()
        result = result * 31 + secondaryAction.hashCode()
        result = result * 31 + confirmAction.hashCode()
        result = result * 31 + dismissAction.hashCode()
        result = result * 31 + loading.hashCode()
        result = result * 31 + refreshing.hashCode()
        result = result * 31 + limit.hashCode()
        result = result * 31 + entries.hashCode()
        result = result * 31 + selectedEntries.hashCode()
        result = result * 31 + expanded.hashCode()
        result = result * 31 + checked.hashCode()
        result = result * 31 + dialogShown.hashCode()
        result = result * 31 + errorShown.hashCode()
        result = result * 31 + completed.hashCode()
        result = result * 31 + filteredEntries.hashCode()
        result = result * 31 + details.hashCode()
        result = result * 31 + summary.hashCode()
        return result * 31 + message.hashCode()
    }
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenState) return false
        return enabled == other.enabled && page == other.page && items == other.items && itemsState == other.itemsState && selectedOption == other.selectedOption && inputText == other.inputText && primaryAction == other.primaryAction && secondaryAction == other.secondaryAction && confirmAction == other.confirmAction && dismissAction == other.dismissAction && loading == other.loading && refreshing == other.refreshing && limit == other.limit && entries == other.entries && selectedEntries == other.selectedEntries && expanded == other.expanded && checked == other.checked && dialogShown == other.dialogShown && errorShown == other.errorShown && completed == other.completed && filteredEntries == other.filteredEntries && details == other.details && summary == other.summary && message == other.message
    }
    public fun checked(): FieldState<Boolean> = checked
    public fun completed(): FieldState<Boolean> = completed
    public fun dialogShown(): FieldState<Boolean> = dialogShown
    public fun expanded(): FieldState<Boolean> = expanded
    public fun enabled(): FieldState<Boolean> = enabled
    public fun errorShown(): FieldState<Boolean> = errorShown
    public fun selectedOption(): FieldState<SelectionOption> = selectedOption
    public fun summary(): Summary = summary
    public fun inputText(): FieldState<String> = inputText
    public fun selectedEntries(): FieldState<List<ListEntry>> = selectedEntries
    public fun dismissAction(): FieldState<ActionState> = dismissAction
    public fun confirmAction(): FieldState<ActionState> = confirmAction
    public fun secondaryAction(): FieldState<ActionState> = secondaryAction
    public fun entries(): FieldState<List<ListEntry>> = entries
    public fun page(): PageState = page
    public fun details(): Details = details
    public fun limit(): Int = limit
    public fun itemsState(): FieldState<List<ListItem>> = itemsState
    public fun primaryAction(): FieldState<ActionState> = primaryAction
    public fun filteredEntries(): FieldState<List<ListEntry>> = filteredEntries
    public fun items(): List<ListItem> = items
    public fun loading(): FieldState<Boolean> = loading

    public fun copy(
            enabled: FieldState<Boolean> = this.enabled, page: PageState = this.page,
            items: List<ListItem> = this.items,
            itemsState: FieldState<List<ListItem>> = this.itemsState,
            selectedOption: FieldState<SelectionOption> = this.selectedOption,
            inputText: FieldState<String> = this.inputText,
            primaryAction: FieldState<ActionState> = this.primaryAction,
            secondaryAction: FieldState<ActionState> = this.secondaryAction,
            confirmAction: FieldState<ActionState> = this.confirmAction,
            dismissAction: FieldState<ActionState> = this.dismissAction,
            loading: FieldState<Boolean> = this.loading,
            refreshing: FieldState<Boolean> = this.refreshing,
            limit: Int = this.limit,
            entries: FieldState<List<ListEntry>> = this.entries,
            selectedEntries: FieldState<List<ListEntry>> = this.selectedEntries,
            expanded: FieldState<Boolean> = this.expanded,
            checked: FieldState<Boolean> = this.checked,
            dialogShown: FieldState<Boolean> = this.dialogShown,
            errorShown: FieldState<Boolean> = this.errorShown,
            completed: FieldState<Boolean> = this.completed,
            filteredEntries: FieldState<List<ListEntry>> = this.filteredEntries,
            details: Details = this.details,
            summary: Summary = this.summary,
            message: FieldState<String> = this.message): ScreenState = ScreenState(enabled, page, items, itemsState,
            selectedOption, inputText, primaryAction, secondaryAction, confirmAction, dismissAction, loading, refreshing,
            limit, entries, selectedEntries, expanded, checked, dialogShown, errorShown, completed, filteredEntries,
            details, summary, message)

    private companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 57
        private val charTable: CharArray
        private const val CHAR_KEY: Long = -3912454647325148945L

        init {
            val chars = CharArray(649)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 649)
            charTable = chars
        }

        // Decodes `length` characters of the encoded table starting at `offset`, using reflective helpers.
        private fun decode(length: Int, key: Char, offset: Int): String {
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                val encoded = charTable[counter.index + offset]
                val widened: Long
                try {
                    var widen = ReflectionCache.methods[-1906896943]
                    if (widen == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        widen = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = widen
                    }
                    widened = (widen as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val mixed: Long
                try {
                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1618389283] = mix
                    }
                    mixed = (mix as Method).invoke(null, widened, position, CHAR_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Moves the counter on through a reflectively resolved helper.
        private fun advance(counter: Counter) {
            try {
                var step = ReflectionCache.methods[-583565890]
                if (step == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed = (NAME_SEED and 7).toByte()
                    val shift = (seed - 1).toByte()
                    step = type.getMethod(decodeName(seed.toInt(), shift, shift.toInt()), Any::class.java,
                            Any::class.java)
                    ReflectionCache.methods[-583565890] = step
                }
                (step as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table; each byte becomes one character.
        private fun decodeName(seed: Int, step: Byte, length: Int): String {
            var position = 3 - step * 2
            val table = nameTable
            val size = length * 3 + 1
            var current = seed * 4 + 112
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                current = position + -last
            }
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = table[position]
                index++
                current += -next
            }
        }
    }
}
