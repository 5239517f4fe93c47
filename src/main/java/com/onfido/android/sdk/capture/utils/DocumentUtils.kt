/*
 * Decides which document and country pairs support a folded format, and turns image processing
 * results into the first user-facing capture error, if any.
 */
package com.onfido.android.sdk.capture.utils

import com.onfido.android.sdk.capture.DocumentType
import com.onfido.android.sdk.capture.R
import com.onfido.android.sdk.capture.errors.ErrorDescriptor
import com.onfido.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.onfido.android.sdk.capture.upload.ErrorType

import support.ArrayCollections

internal object DocumentUtils {

    /**
     * && binds tighter than ||, so this is true only for driving licences from FR or DE and
     * national identity cards from IT or ZA; a null type or country gives false.
     */
    internal fun isFoldedFormatSupported(type: DocumentType?,
                                         countryCode: CountryCode?): Boolean =
            type == DocumentType.DRIVING_LICENCE &&
                    countryCode in ArrayCollections.fromArray(arrayOf(CountryCode.FR, CountryCode.DE)) ||
                    type == DocumentType.NATIONAL_IDENTITY_CARD &&
                    countryCode in ArrayCollections.fromArray(arrayOf(CountryCode.IT, CountryCode.ZA))

    internal fun getErrorDescriptorForProcessingResult(
            results: DocumentProcessingResults, type: DocumentType,
            enforceMRZDetectionSetting: Boolean): ErrorDescriptor? {
        val errorType: ErrorType = with(results) {
            // Checks run in a fixed priority, so an image that is both blurred and lacks a valid
            // barcode reports Blur; the MRZ check counts only when enforced.
            when {
                blurResults.hasBlur -> ErrorType.Blur
                // with is inline, so this return leaves the whole function and skips mapErrorType,
                // since the MRZ warning depends on the document type; likewise, a valid face after
                // all earlier checks pass returns null for no error.
                !mrzValidationResult.isValid && enforceMRZDetectionSetting -> return mrzWarningForDocumentType(type)
                !barcodeResults.isValid -> ErrorType.Barcode
                faceOnDocumentDetectionResult.isValid -> return null
                else -> ErrorType.NoFace
            }
        }
        return mapErrorType(errorType)
    }

    private fun mrzWarningForDocumentType(type: DocumentType?): ErrorDescriptor =
            if (type == DocumentType.PASSPORT) {
                ErrorDescriptor(
                        R.string.onfido_doc_capture_alert_no_mrz_title,
                        R.string.onfido_doc_capture_alert_no_mrz_detail
                )
            } else {
                ErrorDescriptor(
                        R.string.onfido_doc_capture_alert_no_mrz3_title,
                        R.string.onfido_doc_capture_alert_no_mrz_detail
                )
            }
}
