/*
 * Card that shows a WelcomeInfo: a title string resource, a themed header drawable, an all-caps
 * flag and a list of info strings in a RecyclerView. The adapter and layout manager are created
 * lazily and kept, so setData and the add methods work on the same instances. New strings are
 * always inserted at the top, the adapter is notified of the exact range, and write(0) is called
 * on the layout manager.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.commons.ui.model.WelcomeInfo
import ro.fenbeto.pay.R

class WelcomeInfoView : BindingView<ViewCardWelcomeInfoBinding> {
    /**
     * Strings added before setData go into this adapter, but they are not shown until setData
     * attaches it to the recycler.
     */
    private val adapter: InfoAdapter by lazy { InfoAdapter() }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    override fun count(): Int {
        return R.layout.view_card_welcome_info
    }

    fun setData(welcomeInfo: WelcomeInfo) {
        adapter.setItems(welcomeInfo.info)
        getBinding().setTitle(resources.getString(welcomeInfo.title))
        // The header is a drawable resource id resolved against the current theme.
        getBinding().setIcon(resources.getDrawable(welcomeInfo.header, context.theme))
        getBinding().setTitleAllCaps(welcomeInfo.headerTextAllCaps)
        val view = getBinding().recyclerView
        view.layoutManager = layoutManager
        view.adapter = adapter
    }

    fun addInfo(str: String) {
        val infoAdapter = adapter
        // Inserting at 0 shifts existing rows down, and notifying one insertion avoids rebinding
        // every row.
        infoAdapter.items.add(0, str)
        infoAdapter.notifyItemInserted(0)
        layoutManager.write(0)
        invalidate()
    }

    fun addInfos(index: Int, list: List<String>) {
        val infoAdapter = adapter
        // The list goes in as a block at the top in its own order, e.g. items [a, b] plus [x, y]
        // gives [x, y, a, b].
        infoAdapter.items.addAll(0, list)
        infoAdapter.notifyItemRangeInserted(0, list.size)
        layoutManager.write(0)
        invalidate()
    }
}
