/*
 * True when every required MRZ field type is a key in the map; an empty required list always
 * passes.
 */
package com.onfido.android.sdk.capture.utils

import com.onfido.android.sdk.capture.validation.MRZData
import com.onfido.android.sdk.capture.validation.MRZDataType

import java.util.HashMap

internal fun HashMap<MRZDataType, MRZData>.hasRequiredFields(requiredFields: List<MRZDataType>) =
        keys.containsAll(requiredFields)
