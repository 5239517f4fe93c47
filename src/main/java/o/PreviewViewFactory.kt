/*
 * Returns the same PreviewView on every call and ignores the given Context, so every caller shares
 * one view.
 */
package o

import android.content.Context
import androidx.camera.view.PreviewView

internal class PreviewViewFactory(
    private val previewView: PreviewView
) : Function1<Context, PreviewView> {
    override fun invoke(p1: Context): PreviewView {
        return create(p1)
    }

    fun create(context: Context): PreviewView {
        return previewView
    }
}
