package com.ixsafen.android.sdk.capture.utils

import com.ixsafen.android.sdk.capture.validation.MRZData
import com.ixsafen.android.sdk.capture.validation.MRZDataType

import java.util.HashMap

internal fun HashMap<MRZDataType, MRZData>.hasRequiredFields(requiredFields: List<MRZDataType>) =
        keys.containsAll(requiredFields)
