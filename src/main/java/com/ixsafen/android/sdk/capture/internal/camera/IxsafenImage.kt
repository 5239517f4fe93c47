package com.ixsafen.android.sdk.capture.internal.camera

/**
 * One camera frame or captured picture: the encoded bytes with the size and the rotation they were taken at.
 */
class IxsafenImage(
    val data: ByteArray,
    val width: Int,
    val height: Int,
    val rotation: Int,
)
