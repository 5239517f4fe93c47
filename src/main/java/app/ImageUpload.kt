/*
 * Wraps raw image bytes as a single multipart form field for upload.
 */
package app

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * path becomes the form field name; the file name and media type are fixed.
 */
fun createImagePart(path: String, bytes: ByteArray): MultipartBody.Part = MultipartBody.Part.createFormData(
    path, "picture.jpg",
    bytes.toRequestBody(
        "image/jpg".toMediaTypeOrNull()
    )
)
