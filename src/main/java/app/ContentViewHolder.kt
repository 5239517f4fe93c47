/*
 * Holder typed to ContentItem that only forwards its view to BaseViewHolder.
 */
package app

import android.view.View
import model.ContentItem

class ContentViewHolder : BaseViewHolder<ContentItem> {

  constructor(
    itemView: View
  ) : super(itemView)
}
