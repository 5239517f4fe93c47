package o

import ro.fenbeto.commons.model.BillModel

/** Whether the details of [billModel] may be shown now ([canShowDetails]: the device is online), with the bill. */
data class BillDetailsAccess(
    val canShowDetails: Boolean,
    val billModel: BillModel,
)
