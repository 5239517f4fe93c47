package com.onfido.android.sdk.capture.errors

import androidx.annotation.StringRes

/**
 * Class that describes an error to the user
 * @property title of the error in screen
 * @property subtitle to describe the error in screen
 */
data class ErrorDescriptor(
    @StringRes val title: Int,
    @StringRes val subtitle: Int? = null,
)
