package com.onfido.android.sdk.capture.validation

/** A field read from a document's MRZ, as com/onfido/android/sdk/capture/utils/DocumentUtilsKt.kt names it; nothing in the tree reads its members yet. */
class MRZData
