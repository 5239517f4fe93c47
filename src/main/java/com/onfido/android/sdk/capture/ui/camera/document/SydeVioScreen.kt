package com.onfido.android.sdk.capture.ui.camera.document

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The document capture screen's fragment result: the key it is sent under and what it carries. */
class SydeVioScreen {
    companion object {
        const val REQUEST_KEY = "sydevio_request"
        const val KEY_RESULT = "sydevio_result"
    }

    sealed class SydeVioResult : Parcelable {
        /** The user confirmed the picture; [image] holds its encoded bytes. */
        @Parcelize
        class DocumentCaptured(val image: ByteArray, val width: Int, val height: Int) : SydeVioResult()

        /** A proof-of-address document was taken; it skips the validations. */
        @Parcelize
        class POACompleted(val image: ByteArray) : SydeVioResult()

        @Parcelize
        data class Error(val message: String?) : SydeVioResult()
    }
}
