/*
 * Lists terms with check boxes and reports to a listener whether every term is checked. Tapping a
 * row's container toggles its check box. The box's own listener then writes the new state into the
 * bound Term and calls the listener with allChecked(), so row taps and box taps both end on the
 * same path.
 */
package common

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class TermsAdapter : ItemListAdapter() {

    /**
     * Null until setOnCheckedChange is called; changes made before then are still stored on the
     * Term but reported to no one.
     */
    private var onCheckedChange: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Flipping isChecked triggers the check box listener set in bindItem, which does the
         * actual bookkeeping.
         */
        private fun setChecked(binding: ViewTermItemBinding) {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }

        private fun setChecked(term: Term, item: TermsAdapter, isChecked: Boolean) {
            term.isChecked = isChecked
            item.onCheckedChange?.invoke(item.allChecked())
        }
    }

    fun setOnCheckedChange(onCheckedChange: (Boolean) -> Unit) {
        this.onCheckedChange = onCheckedChange
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TermViewHolder, position)
    }

    fun createItemViewHolder(parent: ViewGroup): TermViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_term_item, parent, false)
        return TermViewHolder(layout)
    }

    fun bindItem(holder: TermViewHolder, position: Int) {
        val term = getItems()[position]
        holder.getBinding().apply {
            setTerm(term)
            // LinkMovementMethod makes links in the term text respond to taps.
            termText.movementMethod = LinkMovementMethod.getInstance()
            container.setOnClickListener {
                onItemClick(this)
            }
            // The listener is replaced on every bind, so a recycled row writes into the Term it is
            // currently showing.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                setChecked(term, this@TermsAdapter, isChecked)
            }
        }
    }

    private fun onItemClick(itemBinding: ViewTermItemBinding) {
        ClickTracking.onClickEnter(itemBinding.container)
        // Try/finally pairs every onClickEnter with onClickExit, even if toggling throws.
        try {
            setChecked(itemBinding)
        } finally {
            ClickTracking.onClickExit()
        }
    }

    /**
     * Stops at the first unchecked term and returns true for an empty list. For example, with
     * states checked, unchecked, checked, it returns false on the second item.
     */
    fun allChecked(): Boolean {
        val list = getItems()
        var allChecked = true
        for (terms in list) {
            if (terms.isChecked) {
                continue
            } else {
                allChecked = false
                break
            }
        }
        return allChecked
    }
}
