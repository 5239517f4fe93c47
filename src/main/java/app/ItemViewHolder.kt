/*
 * Fixes the generic binding holder to rows whose binding type is ItemLayoutBinding.
 */
package app

import android.view.View

class ItemViewHolder(listItemView: View) : BindingViewHolder<ItemLayoutBinding>(listItemView)
