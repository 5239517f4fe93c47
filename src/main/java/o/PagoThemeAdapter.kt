/*
 * List adapter whose flag property calls refresh on every assignment, even when the value is
 * unchanged.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class PagoThemeAdapter(
    list: List<PagoListItem>,
    adapter: PagoAdapterHost
) : PagoBaseAdapter(list, mutableListOf(), listOf(), adapter as RecyclerView.Adapter<*>) {
    var flag = false
        set(value){
            field = value
            refresh()
        }

}
