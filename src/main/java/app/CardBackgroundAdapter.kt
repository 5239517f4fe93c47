/*
 * Shows a list of card backgrounds in a RecyclerView, binding each row's background and selected
 * state and reporting clicks. A click goes through clickRow, which wraps refreshAll between
 * ClickTracker enter and exit calls. refreshAll hands every item to CardBackground.invokeMember
 * with a flag marking the clicked one, posts a SELECTION_CHANGED payload for each row, and then
 * calls the registered selection callback. Rows rebound with that payload only refresh their
 * selected state.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class CardBackgroundAdapter : BaseListAdapter() {

    /**
     * Starts as a no-op, so a click that comes before setOnItemSelected is called still completes
     * refreshAll.
     */
    private var onItemSelected: (CardBackground) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createCard(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as CardBackgroundViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayloads(holder as CardBackgroundViewHolder, position, payloads)
    }


    fun createCard(parent: ViewGroup): CardBackgroundViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_virtual_card_background, parent, false)
        return CardBackgroundViewHolder(view!!)
    }

    fun bind(holder: CardBackgroundViewHolder, position: Int) {
        // Position must fall within currentItems(), and the cast throws if the list holds anything
        // other than CardBackground.
        val item = currentItems()[position] as CardBackground
        holder.cardView().apply {
            bindBackground(item.background())
            setSelectedState(item.isSelected())
            // The listener captures the item bound here, so a recycled view reports the item from
            // its latest bind.
            setClickListener { clickRow(this@CardBackgroundAdapter, item, it) }
        }
    }

    private fun refreshAll(adapter: CardBackgroundAdapter, end: CardBackground) {
        adapter.currentItems().forEachIndexed { modelsIndex, element ->
            val item = element as CardBackground
            // The flag is true only for the clicked item: clicking the third of three rows gives
            // false, false, true.
            val elements = arrayOf<Any?>(item, item == end)
            CardBackground.invokeMember(
                elements,
                2041962974,
                -2041962974,
                System.identityHashCode(item)
            )
            // Every row is notified, not just the old and new selection, so each row gets one
            // partial rebind through bindPayloads.
            adapter.notifyItemChanged(modelsIndex, AdapterPayloads.SELECTION_CHANGED)
        }

        adapter.onItemSelected(end)
    }


    fun bindPayloads(holder: CardBackgroundViewHolder, position: Int, list: MutableList<Any>) {
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, position, list)
        } else {
            // Only the first payload is checked, and any other payload leaves the row unchanged.
            val payload = list.first()
            if (payload == AdapterPayloads.SELECTION_CHANGED) {
                holder.cardView()
                    .setSelectedState((currentItems()[position] as CardBackground).isSelected())
            }
        }
    }

    fun selectedItem(): CardBackground? {
        return currentItems().firstOrNull {
            it as CardBackground
            it.isSelected()
        } as CardBackground?
    }

    fun setOnItemSelected(function: (CardBackground) -> Unit) {
        this.onItemSelected = function
    }

    private fun clickRow(
        adapter: CardBackgroundAdapter,
        end: CardBackground,
        it: View
    ) {
        ClickTracker.onClickEnter(it)

        // The finally block keeps onClickEnter and onClickExit paired even if refreshAll or the
        // callback throws.
        try {
            refreshAll(adapter, end)
        } finally {
            ClickTracker.onClickExit()
        }
    }
}
