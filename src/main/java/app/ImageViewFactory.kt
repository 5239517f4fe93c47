package app

import android.content.Context

internal object ImageViewFactory : (Context) -> BitmapImageView {
    override fun invoke(context: Context): BitmapImageView {
        return BitmapImageView(context)
    }
}
