/*
 * A factory that creates a new ImageView for the given Context on each call.
 */
package app

import android.content.Context
import android.widget.ImageView as BitmapImageView

internal object ImageViewFactory : (Context) -> BitmapImageView {
    override fun invoke(context: Context): BitmapImageView {
        return BitmapImageView(context)
    }
}
