/*
 * A view holder typed to ListEntry items, adding nothing to ItemViewHolder.
 */
package app

import android.view.View

class EntryViewHolder(view: View) : ItemViewHolder<ListEntry>(view)
