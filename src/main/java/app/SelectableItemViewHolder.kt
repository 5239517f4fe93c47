package app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

// No item view is passed; the platform-typed null goes to the superclass unchanged
class SelectableItemViewHolder protected constructor() :
    RecyclerView.ViewHolder(WeakReference<View>(null).get()), View.OnClickListener {

    private var label: TextView? = null
    private var warningLabel: ItemClickHandler? = null
    private var delegate: ItemDelegate? = null

    fun setItemEnabled(enabled: Boolean) {
        itemView.isEnabled = enabled
        throw NullPointerException()
    }

    /**
     * @param view The view that was clicked
     */
    override fun onClick(view: View) {
        ClickInstrumentation.onClickEnter(view)
        try {
            getAdapterPosition()
            throw NullPointerException()
        } finally {
            ClickInstrumentation.onClickExit()
        }
    }

    fun label(): TextView? {
        return label
    }

    fun delegate(): ItemDelegate? {
        return delegate
    }
}
