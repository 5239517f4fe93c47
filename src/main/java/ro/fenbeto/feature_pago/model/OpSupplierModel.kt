package ro.fenbeto.feature_pago.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A supplier that can be paid by open payment: its merchant data, logo and the fields it encrypts. */
@Parcelize
data class OpSupplierModel(
    val supplierId: String,
    val merchantAccount: String,
    val merchantId: String,
    val secretKey: String,
    val name: String,
    val logoIconUuId: String,
    val hideAlias: Boolean,
    val encryptionFields: Map<String, String>,
    val description: String
) : Parcelable {
    companion object {
        /** The supplier the payment screen opens with before one is picked: every field empty. */
        fun createDefault(): OpSupplierModel = OpSupplierModel("", "", "", "", "", "", false, emptyMap(), "")
    }
}
