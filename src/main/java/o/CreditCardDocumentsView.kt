/*
 * A bound view for the credit card documents layout that lets a caller attach one optional
 * callback for clicks on the whole view.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class CreditCardDocumentsView : BaseBindingView<ViewCreditCardDocumentsBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun count() = R.layout.view_credit_card_documents

    /**
     * Each call replaces the view's earlier click listener; a null function still installs a
     * listener, which then only reports to the tracker.
     */
    fun setOnDocumentsClickListener(function: (() -> Unit)?) {
        setOnClickListener { view ->
            // The click is reported to the tracker around the callback
            ClickTracker.onClickEnter(view)
            try {
                function?.invoke()
            } finally {
                // Runs even if the callback throws, so every enter is paired with an exit.
                ClickTracker.onClickExit()
            }
        }
    }
}
