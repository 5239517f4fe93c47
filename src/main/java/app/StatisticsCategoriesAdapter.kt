/*
 * Shows statistics category items in a RecyclerView by inflating one category layout per row and
 * binding each row's model, a listener and a tinted colour view. The listener is the object passed
 * in at construction, returned by currentHeader.
 */
package app

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.setHeader
import ro.fenbeto.enrollment.model.StatisticsCategoryModel
import ro.fenbeto.pay.R

class StatisticsCategoriesAdapter(private val header: setHeader.ActivityViewModelLazyKt) : BaseRecyclerAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which builds only CategoryViewHolder whatever the
        // viewType.
        bindCategory(holder as CategoryViewHolder, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(group)

    class CategoryViewHolder(view: View) : BindingViewHolder<CategoryItemBinding>(view)

    fun createViewHolder(group: ViewGroup): CategoryViewHolder {
        return CategoryViewHolder(inflateView(group, R.layout.layout_statistics_categories))
    }

    fun bindCategory(
        holder: CategoryViewHolder,
        position: Int
    ) {
        // Null items are skipped, so a recycled row keeps its previous binding.
        val model = getItemAt(position) as StatisticsCategoryModel?
        if (model != null) {
            holder.getBinding()
                .setModel(model)
            holder.getBinding()
                .setListener(currentHeader())
            val borderBinding = holder.getBinding()
            // Border and fill come from the same model colour with different alpha arguments, 50
            // and 24.
            borderBinding.colorView.setBorderColor(ColorUtil.withAlpha(model.color, 50))
            val imageBinding = holder.getBinding()
            imageBinding.colorView.setImageDrawable(
                ColorDrawable(ColorUtil.withAlpha(model.color, 24))
            )
            val view = holder.itemView
            // Tagging the row with its model lets code that holds only the view get back the bound
            // item.
            view.tag = model
        }
    }

    protected fun currentHeader(): setHeader.ActivityViewModelLazyKt {
        return header
    }
}
