/*
 * Extension that obtains styled attributes for this Context by delegating to
 * StyledAttributes.obtain.
 */
package o

import android.content.Context
import android.util.AttributeSet

fun Context.obtainAttributes(attributeSet: AttributeSet?, attrs: IntArray): StyledAttributes {
    return StyledAttributes.obtain(this, attributeSet, attrs)
}
