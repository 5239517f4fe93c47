/*
 * Builds a bill list from the filter parameters: it takes all bills from their bill source, keeps
 * those passing the address, status and consumption-point filters, sorts them through a dispatch
 * call given BillDateComparator, and emits a BillListHeader before each bill whose grouping key
 * differs from the previous one. The filter classes read the parameters back through filterState,
 * so they need this use case as owner. decodeString and decodeBytes rebuild the header's format
 * string from the companion's encoded arrays, resolving helpers by reflection and caching them in
 * ReflectionRegistry.methodCache.
 */
package o

import common.BillFilter

import shared.IndexHolder

import ro.fenbeto.commons.model.BillModel
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Locale

class FilteredBillsUseCase @InjectConstructor constructor() : UseCase<BillFilter, List<BillListItem>>() {

    /**
     * Re-read from getParams() on every access, so each filter check sees the current parameters
     * rather than a snapshot.
     */
    internal val filterState: BillFilter
        get() = getParams()

    override fun buildResult(): LazyResult<List<BillListItem>> {
        return LazyResult.of { this.loadBills() }
    }

    private fun loadBills(): List<BillListItem> {
        val items = mutableListOf<BillListItem>()

        // Filters nest inside out: address applies first, then status, then consumption point.
        val filteredBills = SequenceFilters.filter(
            SequenceFilters.filter(
                SequenceFilters.filter(filterState.billSource().allBills.asSequence(), AddressFilter(this)),
                StatusFilter(this)
            ),
            ConsumptionPointFilter(this)
        )
        // Sorting goes through an indirect dispatch that yields the iterable result.
        val iterator = (SortedSequences.dispatch(
            arrayOf<Any?>(filteredBills, BillDateComparator()),
            1600447719,
            -1600447719,
            System.currentTimeMillis().toInt()
        ) as IteratorSource).iterator()

        // Key of the previous bill, so consecutive bills with the same key share one header.
        var lastGroupKey = 0

        while (iterator.hasNext()) {
            val bill = iterator.next() as BillModel
            val currentGeneratedYear = BillDates.toCalendar(bill.billDate)

            // A header is inserted whenever the grouping key of the bill date changes.
            val groupKey = BillDates.dispatch(
                arrayOf<Any?>(currentGeneratedYear),
                2045955007,
                -2045955005,
                System.currentTimeMillis().toInt()
            ) as Int
            if (groupKey != lastGroupKey) {
                // A null month name adds no header, yet lastGroupKey is still updated, so later
                // bills with this key get none either.
                currentGeneratedYear.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())?.let { expectedDocumentsCategory ->
                    val hiddenYear = if (BillDates.year(currentGeneratedYear) < Calendar.getInstance()[Calendar.YEAR]) {
                        String.format(decodeString(5, '\u0000', 0).intern(), expectedDocumentsCategory, BillDates.year(currentGeneratedYear))
                    } else {
                        expectedDocumentsCategory
                    }

                    items.add(BillListHeader(hiddenYear))
                }

                lastGroupKey = groupKey
            }

            items.add(bill)
        }

        return items
    }

    private fun decodeBytes(input: Byte, dscStatus: Short, edcStatus: Short): String {
        // Builds 1 - 2*input bytes: the first is 116 - 4*dscStatus, each later one the previous
        // minus the next ENCODED_BYTES entry, reading from index edcStatus + 5 because position is
        // bumped before each read.
        var position = edcStatus + 4
        val source = ENCODED_BYTES
        var value = 116 - dscStatus * 4
        val size = 1 - input * 2
        val chars = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            position++
            chars[index] = value.toByte()
            if (index == last) {
                // Each byte maps to the char with the same low eight bits.
                return String(chars, Charsets.ISO_8859_1)
            }
            index++
            value += -source[position]
        }
    }

    private fun decodeString(length: Int, apiKey: Char, appId: Int): String {
        val holder = IndexHolder()
        // One long per output char; only its low 16 bits survive the toInt().toChar() step below.
        val values = LongArray(length)
        holder.index = 0
        try {
            while (holder.index < length) {
                val index = holder.index
                val encoded = ENCODED_CHARS[holder.index + appId]

                // A method is resolved once per cache key and reused; a miss loads the owner class
                // and looks the method up by name.
                var charMethod = ReflectionRegistry.methodCache.get(-1906896943)
                if (charMethod == null) {
                    val owner = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                    charMethod = owner.getMethod(decodeBytes(0, 1, -1), Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1906896943, charMethod)
                }
                val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                var mixMethod = ReflectionRegistry.methodCache.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionRegistry.methodCache.put(-1618389283, mixMethod)
                }
                values[index] = (mixMethod as Method).invoke(null, charValue, holder.index.toLong(), CHAR_KEY, apiKey.code) as Long

                // The loop relies on advance to move holder.index forward; index was captured
                // earlier so the write lands in this char's slot.
                advance(holder)
            }

            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
            }
            return String(chars)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Moves the holder to its next index through a reflectively resolved method.
    private fun advance(holder: IndexHolder) {
        var advanceMethod = ReflectionRegistry.methodCache.get(-583565890)
        if (advanceMethod == null) {
            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
            advanceMethod = owner.getMethod(decodeBytes(0, 0, -1), Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache.put(-583565890, advanceMethod)
        }
        (advanceMethod as Method).invoke(null, holder, holder)
    }

    companion object {

        // Encoded input of the string decoders.
        private val ENCODED_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val CHAR_KEY = -8837448306289203340L
    }
}
