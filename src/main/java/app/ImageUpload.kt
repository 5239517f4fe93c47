package app

import o.getEndChallengeTimestamp
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun createImagePart(path: String, bytes: ByteArray): MultipartBody.Part = MultipartBody.Part.RemoteActionCompatParcelizer.read(
    path, "picture.jpg",
    RequestBody.write.RemoteActionCompatParcelizer(
        RequestBody.IconCompatParcelizer, getEndChallengeTimestamp.IconCompatParcelizer.ActivityViewModelLazyKt("image/jpg"),
        bytes
    )
)
