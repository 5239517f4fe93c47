/*
 * Wraps a TypedArray of styled attributes and forwards typed reads to it, returning the caller's
 * default where the API accepts one. Strings are handled differently: a referenced string resource
 * is looked up through a Crowdin-wrapped context, so localized text can replace the bundled value.
 * Call recycle once reading is finished, because the recycled array must not be read again.
 */
package app

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import com.crowdin.platform.Crowdin

class TypedArrayReader(private val typedArray: TypedArray, private val context: Context) {
    fun getBoolean(index: Int, defValue: Boolean): Boolean {
        return typedArray.getBoolean(index, defValue)
    }

    fun getInteger(index: Int, defValue: Int): Int {
        return typedArray.getInteger(index, defValue)
    }

    fun getDimensionPixelSize(index: Int, defValue: Int): Int {
        return typedArray.getDimensionPixelSize(index, defValue)
    }

    fun recycle(): Unit {
        typedArray.recycle()
    }

    fun getDimension(index: Int): Float {
        // No default is accepted here, so a missing dimension reads as 0f.
        return typedArray.getDimension(index, 0.0f)
    }

    fun getDrawable(index: Int): Drawable? {
        return typedArray.getDrawable(index)
    }

    // String resources are resolved through Crowdin; literal attribute values are returned as they are.
    fun getString(index: Int): String? {
        // The context is wrapped on every call, even when the attribute turns out to hold no
        // resource reference.
        var crowdinPlatformWrapContext: Context = Crowdin.wrapContext(context)
        // A value of -1 means the attribute is not a resource reference.
        val resourceId = typedArray.getResourceId(index, -1)
        if (resourceId != -1) {
            return crowdinPlatformWrapContext.getString(resourceId)
        } else {
            // Returns null when the attribute is not set at all.
            return typedArray.getString(index)
        }
    }

    fun getInt(index: Int, defValue: Int): Int {
        return typedArray.getInt(index, defValue)
    }

    fun getResourceId(index: Int, defValue: Int): Int {
        return typedArray.getResourceId(index, defValue)
    }
}
