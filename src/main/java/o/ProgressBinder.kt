/*
 * Binds a ProgressInfo into a ProgressItemView and hides the view when the info is null or its
 * label is empty.
 */
package o

import android.view.View

object ProgressBinder {
    @JvmStatic
    fun bind(check: ProgressItemView, builder: ProgressInfo?) {
        if (builder != null && builder.label().isNotEmpty()) {
            check.binding()
                .setItem(builder)
            (check.binding() as ProgressLayoutBinding).progressBar
                .setMax(builder.total())
            (check.binding() as ProgressLayoutBinding).progressBar
                .setProgress(builder.completed())
            ViewVisibility.setVisible(check as View, true)
        } else {
            ViewVisibility.setVisible(check as View, false)
        }
    }
}
