package app

import android.content.Context
import ro.fenbeto.pay.R

/**
 * A dialog that allows selecting a month out of a list of months
 */
class MonthPickerDialog(
    context: Context,
    months: List<MonthItem>,
    listener: (MonthItem) -> Unit
) : BaseDialog(context) {

    init {
        title(R.string.pfm_statistics_select_month)
        negativeButton(R.string.cancel)

        val monthList = months.map { it.toString().toListItem() }
        listItems(monthList) { _, index, _ ->
            listener.invoke(months[index])
            dismiss()
        }
        cancelable(false)
    }
}
