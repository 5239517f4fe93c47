/*
 * Holder typed to HeaderItem that only forwards its view to BaseViewHolder.
 */
package app

import android.view.View

class HeaderViewHolder : BaseViewHolder<HeaderItem> {

  constructor(
    itemView: View
  ) : super(itemView)
}
