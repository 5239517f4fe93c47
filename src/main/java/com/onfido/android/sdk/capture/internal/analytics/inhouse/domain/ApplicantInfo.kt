package com.onfido.android.sdk.capture.internal.analytics.inhouse.domain

/** The applicant and the SDK client that an SDK token was issued for. */
data class ApplicantInfo(
    val applicantId: String,
    val sdkClientId: String,
)
