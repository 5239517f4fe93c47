package o

import app.BaseListAdapter
import app.OptionItem

import android.content.Context
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The list height is switched by toggleHeight, so it only grows to fill the dialog when the items
 * don't all fit.
 */
class OptionListView(context: Context) : BindingView<OptionListBinding>(context) {

    private val adapter: OptionListAdapter

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager()
        adapter = OptionListAdapter()
        binding.recyclerView.adapter = adapter
        setCancelable(false)
        // Links in the text view only respond to taps with this movement method set.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun count() = ro.fenbeto.pay.R.layout.dialog_option_list

    fun setTitle(title: String) = apply { binding.title = title }
    fun setSubtitle(text: String) = apply { binding.subtitle = text }

    fun setItems(items: List<OptionItem>) = apply { BaseListAdapter.setItems(adapter, items) }
    fun setSelectedPosition(position: Int) = apply { adapter.selectPosition(position) }

    fun setFilters(vararg filter: InputFilter) = apply { adapter.setInputFilters(*filter) }

    val labels get() = adapter.labels

    val hasSelection get() = adapter.hasSelection
    fun clearSelection() = adapter.clearSelection()
    fun setOnSelected(listener: (Boolean) -> Unit) = apply { adapter.setOnSelected { listener(it) } }
    fun select(option: OptionItem) = adapter.select(option)

    private fun setListHeight(height: Int) {
        val params = binding.recyclerView.layoutParams
        // Assigning layoutParams asks for a new layout, so it is skipped when the height is
        // already right.
        if (params.height != height) {
            params.height = height
            binding.recyclerView.layoutParams = params
        }
    }

    fun toggleHeight(): OptionListView = apply {
        // The list fills the available height only when not every item fits.
        whenBound {
            setListHeight(if (hasMore) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        super.invoke()
    }

    private val hasMore: Boolean
        get() = (binding.recyclerView.layoutManager as LinearLayoutManager).ActivityViewModelLazyKtviewModelsfactoryPromise1() < adapter.itemCount - 1
}
