package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView

/**
 * The base of the app's card views: a card that inflates the layout that [layoutRes] names when it is created, or when
 * it is first attached if [layoutRes] is not yet set at creation, for a state of type [T].
 */
abstract class BindableCardView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /** The layout that this card shows. */
    abstract val layoutRes: Int

    private var inflated = false

    init {
        if (layoutRes != 0) inflateLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!inflated) inflateLayout()
    }

    private fun inflateLayout() {
        inflated = true
        LayoutInflater.from(context).inflate(layoutRes, this, true)
    }
}
