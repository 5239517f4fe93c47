package app

import android.view.View

/**
 * Typed to ItemBinding and adds nothing to BindingViewHolder.
 */
internal class ItemViewHolder(view: View) : BindingViewHolder<ItemBinding>(view)
