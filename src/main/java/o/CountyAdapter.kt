/*
 * Shows a list of counties as cards and reports a tapped county through the callback passed to the
 * constructor. Items are compared with OfferCountyDiffCallback, each row binds its county through
 * a data-binding holder, and every tap is wrapped in ClickTracker start and end calls.
 */
package o

import app.BaseListAdapter
import support.OfferCountyDiffCallback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.commons.model.OfferCountyModel
import ro.fenbeto.pay.R

class CountyAdapter(
    private val onCountyClick: (OfferCountyModel) -> Unit
) : BaseListAdapter<OfferCountyModel, CountyAdapter.CountyViewHolder>(OfferCountyDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountyViewHolder {
        // The third argument is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_offer_filter_county_card, parent, false
        )

        return CountyViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountyViewHolder, position: Int) {
        val county: OfferCountyModel = getItem(position)

        holder.binding.county = county

        // The click is reported to ClickTracker before and after it is handled
        holder.itemView.setOnClickListener { view ->
            ClickTracker.onClickStart(view)
            try {
                onCountyClick.invoke(county)
            } finally {
                ClickTracker.onClickEnd()
            }
        }
    }

    class CountyViewHolder(itemView: View) : BindingViewHolder<CountyCardBinding>(itemView)


}
