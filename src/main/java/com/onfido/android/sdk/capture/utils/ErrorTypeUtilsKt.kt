/*
 * Maps each ErrorType to the pair of string resources, title then detail, shown in a capture
 * alert.
 */
package com.onfido.android.sdk.capture.utils

import com.onfido.android.sdk.capture.R
import com.onfido.android.sdk.capture.errors.ErrorDescriptor
import com.onfido.android.sdk.capture.upload.ErrorType

/**
 * when is an expression here, so the function returns an ErrorDescriptor for every input, with
 * else catching every type not listed.
 */
fun mapErrorType(type: ErrorType) = when (type) {
    ErrorType.Barcode -> {
        // DocumentUtils picks Barcode when barcode validation fails and MRZ enforcement has not
        // already returned.
        ErrorDescriptor(
                R.string.onfido_doc_capture_alert_no_barcode_title,
                R.string.onfido_doc_capture_alert_no_barcode_detail
        )
    }
    // Blur, Cutoff, Document and MultipleFaces use confirmation-alert strings, while Barcode and
    // Glare use capture-alert strings.
    ErrorType.Blur -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_blur_title,
                R.string.onfido_doc_confirmation_alert_blur_detail
        )
    }
    ErrorType.Cutoff -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_crop_title,
                R.string.onfido_doc_confirmation_alert_crop_detail
        )
    }
    ErrorType.Document -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_no_doc_title,
                R.string.onfido_doc_confirmation_alert_no_doc_detail
        )
    }
    ErrorType.Glare -> {
        ErrorDescriptor(
                R.string.onfido_doc_capture_alert_glare_title,
                R.string.onfido_doc_capture_alert_glare_detail
        )
    }
    // NoFace uses selfie-labelled strings even when reached from document checks such as
    // DocumentUtils.
    ErrorType.NoFace -> {
        ErrorDescriptor(
                R.string.onfido_selfie_confirmation_alert_no_face_title,
                R.string.onfido_selfie_confirmation_alert_no_face_detail
        )
    }
    ErrorType.MultipleFaces -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_multi_face_title,
                R.string.onfido_doc_confirmation_alert_multi_face_detail
        )
    }
    // The four cases from PhotoOfScreen to Scan differ only in title and share one detail string.
    ErrorType.PhotoOfScreen -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_odp_photo_of_screen_title,
                R.string.onfido_doc_confirmation_alert_odp_detail
        )
    }
    ErrorType.Screenshot -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_odp_screenshot_title,
                R.string.onfido_doc_confirmation_alert_odp_detail
        )
    }
    ErrorType.Photocopy -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_odp_photocopy_title,
                R.string.onfido_doc_confirmation_alert_odp_detail
        )
    }
    ErrorType.Scan -> {
        ErrorDescriptor(
                R.string.onfido_doc_confirmation_alert_odp_scan_title,
                R.string.onfido_doc_confirmation_alert_odp_detail
        )
    }
    else -> {
        // Any other type falls back to the network error title with the generic detail text.
        ErrorDescriptor(
                R.string.onfido_generic_error_network_title,
                R.string.onfido_generic_error_detail
        )
    }
}
