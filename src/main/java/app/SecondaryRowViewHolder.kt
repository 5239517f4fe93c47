/*
 * Second view holder type, also backed by a RowBinding.
 */
package app

import android.view.View

internal class SecondaryRowViewHolder(view: View) : BindingViewHolder<RowBinding>(view)
