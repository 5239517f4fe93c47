package app.pago.ui.adapter.models.cells.data

import app.pago.ui.config.models.PagoColor
import common.BaseCellModel
import kotlinx.parcelize.Parcelize

/** A text cell of the Pago lists and bottom sheets: the text and how it is drawn. */
@Parcelize
data class PagoCustomTextModel(
    override var id: String,
    val text: String?,
    val textColor: PagoColor? = null,
    val fontVariant: String? = null,
    val centerText: Boolean = false,
    val disabled: Boolean = false,
    val isBold: Boolean = false,
    val isTextClickingEnabled: Boolean = false,
    val isHtmlEnabled: Boolean = false,
) : BaseCellModel(id)
