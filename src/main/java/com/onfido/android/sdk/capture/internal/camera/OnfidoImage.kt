package com.onfido.android.sdk.capture.internal.camera

/**
 * One camera frame or captured picture: the encoded bytes with the size and the rotation they were taken at.
 */
class OnfidoImage(
    val data: ByteArray,
    val width: Int,
    val height: Int,
    val rotation: Int,
)
