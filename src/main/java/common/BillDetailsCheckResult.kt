package common

import ro.fenbeto.commons.model.BillModel

/** Whether the details of [billModel] may be shown now ([canView]: the device is online), with the bill. */
data class BillDetailsCheckResult(
    val canView: Boolean,
    val billModel: BillModel,
)
