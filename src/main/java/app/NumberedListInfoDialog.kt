/*
 * Shows an info dialog with a title, an optional icon, helper text and a list of strings. The
 * strings are drawn by a NumberedListAdapter inside a vertical RecyclerView. The layout manager
 * and adapter are attached once in init, and the chained setters load string, array and drawable
 * resources through ResourceLoader.
 */
package app

import android.content.Context
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.pay.R

class NumberedListInfoDialog(context: Context) : BaseDialog<DialogNumberedListInfoBinding>(context) {

    override val layoutId: Int
        get() = R.layout.dialog_numbered_list_info

    private var items: List<String> = listOf()
    private var adapter: NumberedListAdapter
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = NumberedListAdapter()
        binding.recyclerView.adapter = adapter
    }

    fun setItems(@ArrayRes id: Int?, middleAlignment: List<String>? = null): NumberedListInfoDialog {
        // A null id, or an array that fails to load, gives an empty list, so an empty list is
        // submitted.
        items = id?.let { ResourceLoader.decodeArray(it)?.toList() ?: listOf() } ?: listOf()
        adapter.submit(items.toMutableList(), true)

        return this
    }

    fun setText(@StringRes titleId: Int?, title: String? = null): NumberedListInfoDialog {
        // The resource id takes priority over the literal title; if both are null, null is passed
        // to the binding.
        binding.setText(titleId?.let { ResourceLoader.decodeText(it) } ?: title)
        return this
    }


    fun showIcon(@DrawableRes iconId: Int?): NumberedListInfoDialog {
        iconId?.let { binding.setIcon(ResourceLoader.getDrawable(it)) }
        return this
    }

    fun showIconText(@StringRes textId: Int?): NumberedListInfoDialog {
        // Nothing changes when textId is null; otherwise the icon view is made visible along with
        // the text.
        textId?.let {
            binding.iconView.visibility = View.VISIBLE
            binding.setHelperText(ResourceLoader.decodeText(it))
        }
        return this
    }
}
