package com.onfido.android.sdk.capture.validation

/** The kind of an MRZ field, the key DocumentUtilsKt.kt checks required fields by; nothing in the tree reads its members yet. */
class MRZDataType
