package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button of the digi confirm dialog (R.layout.pago_digi_dialog_confirm); the dialog sets its click listeners. */
class DialogButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs)
