package o

import androidx.annotation.StringRes

/** One bullet point of the welcome content: the string resource of its text and the style it is shown in. */
class BulletPointItem(
    @StringRes private val stringResId: Int,
    private val styleId: Int,
) {
    @StringRes
    fun stringResId(): Int = stringResId

    fun styleId(): Int = styleId

    override fun equals(other: Any?): Boolean =
        this === other || (other is BulletPointItem && stringResId == other.stringResId && styleId == other.styleId)

    override fun hashCode(): Int = stringResId * 31 + styleId

    override fun toString(): String = "BulletPointItem(stringResId=$stringResId, styleId=$styleId)"
}
