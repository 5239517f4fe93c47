package ro.fenbeto.businessmodel.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The title, subtitle and button text of the NFC payment error screen, handed to it in the launch intent. */
@Parcelize
data class NfcPaymentErrorModel(
    val title: String?,
    val subtitle: String?,
    val content: String?
) : Parcelable
