package o

/**
 * Bounded history of [HistoryEntry] items. The no-argument RemoteActionCompatParcelizer() steps back
 * to the previous entry and the no-argument ActivityViewModelLazyKt() restores the entries stepped over,
 * until a new entry is inserted.
 */
class LayoutElement {
    /**
     * Time of the last accepted timed insert.
     */
    private var ActivityViewModelLazyKt: Long? = null
    /**
     * Newest entry; each node links to the next older one.
     */
    private var ActivityViewModelLazyKtviewModels2: RemoteActionCompatParcelizer? = null
    /**
     * Entries stepped over that can be restored; cleared when a new entry is inserted.
     */
    private var IconCompatParcelizer: RemoteActionCompatParcelizer? = null
    /**
     * When set, the next timed insert ignores the 5000 ms interval.
     */
    private var RemoteActionCompatParcelizer = false
    /**
     * Running sum of the text lengths of the inserted entries.
     */
    private var write = 0
    /**
     * Limit for the running sum above which the oldest entry is dropped.
     */
    private val read: Int

    constructor(marker: Byte) : this(100000)

    // the limit is fixed regardless of the argument
    constructor(maxSize: Int) {
        read = 100000
    }

    constructor() : this(0.toByte())

    /**
     * Inserts [item] unless the previous timed insert was at most 5000 ms before [time]
     * and the interval has not been lifted by calling IconCompatParcelizer().
     *
     * @param item The item to add.
     * @param time The time that the item was requested to be added (may be ignored).
     */
    fun RemoteActionCompatParcelizer(item: HistoryEntry, time: Long) {
        if (!RemoteActionCompatParcelizer && time <= (ActivityViewModelLazyKt ?: 0L) + 5000L) {
            return
        }
        ActivityViewModelLazyKt = time
        IconCompatParcelizer(item)
    }

    /**
     * Inserts an item as the newest entry. An item equal to the newest one is ignored;
     * one with the same text replaces it.
     *
     * @param item The item to add to the history.
     */
    fun IconCompatParcelizer(item: HistoryEntry) {
        RemoteActionCompatParcelizer = false
        if (item == ActivityViewModelLazyKtviewModels2?.RemoteActionCompatParcelizer()) {
            return
        }
        if (item.text() == ActivityViewModelLazyKtviewModels2?.RemoteActionCompatParcelizer()?.text()) {
            ActivityViewModelLazyKtviewModels2?.RemoteActionCompatParcelizer(item)
            return
        }
        ActivityViewModelLazyKtviewModels2 = RemoteActionCompatParcelizer(ActivityViewModelLazyKtviewModels2, item)
        // entries stepped over can no longer be restored
        IconCompatParcelizer = null
        write += item.text().length
        if (write > read) {
            write()
        }
    }

    /**
     * Drops the oldest entry of the history.
     */
    private fun write() {
        var node = ActivityViewModelLazyKtviewModels2 ?: return
        if (node.write() == null) {
            return
        }
        while (node.write()?.write() != null) {
            node = node.write()!!
        }
        node.ActivityViewModelLazyKt()
    }

    /**
     * Steps back: removes the newest entry, remembering it so that ActivityViewModelLazyKt()
     * can restore it.
     *
     * @return The entry that is now the newest, or null if there is no older entry.
     */
    fun RemoteActionCompatParcelizer(): HistoryEntry? {
        val node = ActivityViewModelLazyKtviewModels2 ?: return null
        val next = node.write() ?: return null
        ActivityViewModelLazyKtviewModels2 = next
        write -= node.RemoteActionCompatParcelizer().text().length
        IconCompatParcelizer = RemoteActionCompatParcelizer(IconCompatParcelizer, node.RemoteActionCompatParcelizer())
        return next.RemoteActionCompatParcelizer()
    }

    /**
     * Steps forward: puts back the entry last removed by the no-argument RemoteActionCompatParcelizer().
     *
     * @return The restored entry, or null if there is none.
     */
    fun ActivityViewModelLazyKt(): HistoryEntry? {
        val node = IconCompatParcelizer ?: return null
        IconCompatParcelizer = node.write()
        ActivityViewModelLazyKtviewModels2 = RemoteActionCompatParcelizer(ActivityViewModelLazyKtviewModels2, node.RemoteActionCompatParcelizer())
        write += node.RemoteActionCompatParcelizer().text().length
        return node.RemoteActionCompatParcelizer()
    }

    /**
     * Makes the next timed insert ignore the 5000 ms interval.
     */
    fun IconCompatParcelizer() {
        RemoteActionCompatParcelizer = true
    }

    private class RemoteActionCompatParcelizer(private var read: RemoteActionCompatParcelizer?, private var write: HistoryEntry) {

        fun RemoteActionCompatParcelizer(write: HistoryEntry) {
            this.write = write
        }

        fun ActivityViewModelLazyKt() {
            read = null
        }

        fun RemoteActionCompatParcelizer(): HistoryEntry {
            return write
        }

        fun write(): RemoteActionCompatParcelizer? {
            return read
        }

    }

    companion object {
        @JvmStatic
        fun RemoteActionCompatParcelizer(element: LayoutElement, item: HistoryEntry) {
            element.RemoteActionCompatParcelizer(item, OnGloballyPositionedElement.currentTimeMillis())
        }
    }
}
