package o

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** The card of the digi confirm dialog (R.layout.pago_digi_dialog_confirm); its size, corners and colour are set by the dialog. */
class DigiCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr)
