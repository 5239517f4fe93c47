/*
 * Binds a subtitle model into its inflated item binding. On each bind, the container is first
 * reset through a SubTitleDelegate, then animated with a top padding of 0 when the model asks for
 * no top margin and 24 otherwise, and the title text is set. The CellViewHelper overrides forward
 * to the same delegate.
 */
package o

import domain.ViewAction

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.adapter.models.cells.data.PagoSubTitleModel
import app.pago.ui.config.models.PagoColor

class PagoSubTitleCell : BindingCell<PagoSubTitleModel, ItemPagoSubTitleBinding>(
    viewInflater = ItemPagoSubTitleBinding::inflate,
    PagoSubTitleModel::class.java
), CellViewHelper {

    /**
     * One delegate per cell instance, shared by every bind and every helper call of this cell.
     */
    private val delegate = SubTitleDelegate()

    override fun bindItem(
        viewBinding: ItemPagoSubTitleBinding,
        item: PagoSubTitleModel,
        viewActions: List<ViewAction>
    ) {
        viewBinding.container.let {
            // The reset runs before animate, so each bind starts the animation from the delegate's
            // reset state.
            it.resetView()

            if (item.shouldRemoveMarginTop) {
                it.animate(animationTopPadding = 0f)
            } else {
                it.animate(animationTopPadding = 24f)
            }

            viewBinding.title.text = item.title
        }
    }

    fun View.resetView() {
        delegate.reset(this)
    }

    override fun RecyclerView.setDividerItemDecoration(color: PagoColor?, visible: Int) {
        delegate.setDividerItemDecoration(this, color, visible)
    }

    override fun View.hideKeyboard() {
        delegate.hideKeyboard(this)
    }

    /**
     * Forwards the items, scroll view and index unchanged to the delegate.
     */
    override fun showItems(
        items: List<ScoreAppChange>,
        scrollView: ScrollView,
        index: Int
    ) {
        delegate.showItems(items, scrollView, index)
    }
}
