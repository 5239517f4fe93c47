/*
 * Binds spacer cells in a list. The delegate is registered for SpacerCellModel with
 * SpacerCellInflater, and bind sets the root view's background and height from the model. Every
 * CellViewHooks method forwards to one shared CellViewHooksImpl instance.
 */
package o

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.adapter.models.cells.data.SpacerCellColor
import app.pago.ui.adapter.models.cells.data.SpacerCellModel

internal class SpacerCellDelegate :
    CellViewHooks,
    CellDelegate(
        SpacerCellInflater,
        SpacerCellModel::class.java
    ) {

    private val helper = CellViewHooksImpl()

    override fun bind(
        binding: CellBinding,
        item: CellModel,
        payloads: List<CellPayload>
    ) {
        // The cast relies on the delegate receiving only the SpacerCellModel items named to
        // CellDelegate; any other model throws ClassCastException.
        val cellModel = item as SpacerCellModel
        val root = binding.getRoot()

        // Colors other than these two leave the background untouched.
        when (cellModel.getColor()) {
            SpacerCellColor.PRIMARY_BACKGROUND -> applyPrimaryBackground(root = root)
            SpacerCellColor.SECONDARY_BACKGROUND -> applySecondaryBackground(root = root)
            else -> {}
        }

        // The model's height is in dp and is converted to pixels here; the width stays as the
        // layout set it.
        root.layoutParams.height = Dimensions.dpToPx(cellModel.getHeight())
    }

    fun applySecondaryBackground(root: View) = helper.applySecondaryBackground(root)
    fun applyPrimaryBackground(root: View) = helper.applyPrimaryBackground(root)

    override fun setDividerItemDecoration(
        recyclerView: RecyclerView,
        orientation: app.pago.ui.config.models.PagoColor,
        backgroundColor: Int
    ) = helper.setDividerItemDecoration(
        recyclerView,
        orientation,
        backgroundColor
    )

    override fun hideKeyboard(view: View) =
        helper.hideKeyboard(view)

    override fun showItems(itemList: List<ScrollItem>, adapter: ScrollView, position: Int) =
        helper.showItems(
            itemList,
            adapter,
            position
        )
}
