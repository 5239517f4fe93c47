package o

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Views of [PaymentTermsActivity], built in code: the header label above the list and the terms and conditions text
 * below it. Both start hidden/empty; the screen's observers set their visibility and text from the view model.
 */
class PaymentTermsBinding private constructor(
    val root: LinearLayout,
    val headerLabel: TextView,
    val termsText: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): PaymentTermsBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val headerLabel = TextView(context)
            val termsText = TextView(context)
            root.addView(
                headerLabel,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
            root.addView(
                termsText,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
            return PaymentTermsBinding(root, headerLabel, termsText)
        }
    }
}
