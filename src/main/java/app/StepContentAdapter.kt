/*
 * Shows step items in a RecyclerView, with at most one active row tracked by selectedPosition.
 * Binding copies an item's title, subtitle and icon into the row view and stores the item in the
 * row's tag. A click records the row's position, rebinds all rows so only that one is active, and
 * passes the tagged item to the item click listener.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StepContentAdapter : BaseListAdapter() {
	/**
	 * -1 matches no row, so no row starts active.
	 */
	private var selectedPosition: Int = -1

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
		bindHolder(viewHolder as StepHolder, i)
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
		return createHolder(viewGroup)
	}

	fun createHolder(viewGroup: ViewGroup): StepHolder {
		return StepHolder(inflateItemView(viewGroup, ro.fenbeto.pay.R.layout.view_step_content_item))
	}

	fun bindHolder(stepHolder: StepHolder, i: Int) {
		(getItemAt(i) as StepContent?)?.apply {
			stepHolder.getContentView().setTitle(title)
			stepHolder.getContentView().setSubtitle(subtitle)
			stepHolder.getContentView().setIcon(icon)
			stepHolder.getContentView().setActive(selectedPosition == i)
			stepHolder.itemView.tag = this
		}
	}

	inner class StepHolder(view: View) : BindingViewHolder<StepContentItemView>(view), View.OnClickListener {

		init {
			view.setOnClickListener(this)
		}

		override fun onClick(view: View?) {
			ClickTracker.onClickStart(view)
			try {
				selectedPosition = this.layoutPosition
				notifyDataSetChanged()
				val partner = view?.tag as StepContent
				getOnItemClickListener()?.onItemClick(partner)
			} finally {
				ClickTracker.onClickEnd()
			}

		}

	}

}
