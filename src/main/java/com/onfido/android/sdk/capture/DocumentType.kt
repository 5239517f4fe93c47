package com.onfido.android.sdk.capture

/** The kinds of identity document that the capture flow tells apart. */
enum class DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD,
    VISA,
    WORK_PERMIT,
}
