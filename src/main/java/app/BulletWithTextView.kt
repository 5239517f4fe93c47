/*
 * Pairs BulletWithTextItem with the view_bullet_with_text layout by overriding layoutRes;
 * @JvmOverloads generates the constructors Android view inflation calls.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class BulletWithTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LayoutItemView<BulletWithTextItem>(context, attrs, defStyleAttr) {
    override val layoutRes: Int get() = R.layout.view_bullet_with_text
}
