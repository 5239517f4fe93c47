/*
 * View holder for rows bound through a RowBinding layout.
 */
package app

import android.view.View

internal class RowViewHolder(view: View) : BindingViewHolder<RowBinding>(view)
