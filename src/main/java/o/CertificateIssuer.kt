/*
 * Sends image crop and save requests through getAnalyticsBinding(), choosing the Poa endpoint when
 * isPoaDocumentFlow is true and the regular one otherwise. Each call runs inside
 * ResultBuilder.build as a fetch step. Crop responses also pass through ResponseMapper.map. After
 * a successful save, the result's identifier and the current time are handed, in that order, to an
 * object read reflectively from a runtime-resolved class.
 */
package o

import domain.UploadResult

import common.RuntimeClasses

import java.lang.reflect.Method

internal class CertificateIssuer @Injectable constructor() : BaseRepository(), ImageRepository {
    override fun cropImage(request: CropRequest, isPoaDocumentFlow: Boolean): ResultData<CropResult> {
        // Delegates to observeCrop and only narrows the type; the cast assumes the built
        // ResultLiveData is also a ResultData.
        return observeCrop(request, isPoaDocumentFlow) as ResultData<CropResult>
    }

    fun observeCrop(request: CropRequest, isPoaDocumentFlow: Boolean): ResultLiveData<CropResult> {
        return ResultBuilder.build { builder ->
            builder.fetch {
                // The flag alone picks cropPoaImage or cropImage; both get the same request and
                // are mapped the same way.
                if (isPoaDocumentFlow) {
                    ResponseMapper.map(
                        getAnalyticsBinding().cropPoaImage(request)
                    )
                } else {
                    ResponseMapper.map(
                        getAnalyticsBinding().cropImage(request)
                    )
                }
            }
        }
    }

    override fun saveImage(image: String, side: String, availableDocument: String, isPoaDocumentFlow: Boolean): ResultData<UploadResult> = ResultBuilder.build { builder ->
        builder.fetch {
            // Unlike the crop path, the save response is returned from fetch without
            // ResponseMapper.map.
            if (isPoaDocumentFlow) {
                getAnalyticsBinding().savePoaImage(SaveImageRequest(image, side, availableDocument))
            } else {
                getAnalyticsBinding().saveImage(SaveImageRequest(image, side, availableDocument))
            }
        }
        builder.onSuccess { result: UploadResult ->
            // Passes the saved value and the save time to a class resolved at runtime; looked-up methods are cached.
            val holder = (RuntimeClasses.resolve('\u0000', 3740, 22) as Class<*>).getField("read").get(null)
            val value = result.identifier()
            try {
                // Looks up the cache by a fixed key; on a miss the method is found once by name
                // and parameter type and stored, so later saves skip getMethod.
                var valueSetter = RuntimeClasses.methodCache[481669325]
                if (valueSetter == null) {
                    valueSetter = (RuntimeClasses.resolve('\u0000', 3740, 22) as Class<*>)
                        .getMethod("IconCompatParcelizer", String::class.java)
                    RuntimeClasses.methodCache[481669325] = valueSetter
                }
                (valueSetter as Method).invoke(holder, value)
            } catch (e: Throwable) {
                // Reflective invoke wraps what the target throws, so the underlying cause is
                // rethrown when there is one; a failure here ends the callback before the time is
                // recorded.
                throw e.cause ?: e
            }
            val timeHolder = (RuntimeClasses.resolve('\u0000', 3740, 22) as Class<*>).getField("read").get(null)
            val currentTimeMillis = System.currentTimeMillis()
            try {
                var timeSetter = RuntimeClasses.methodCache[-667299857]
                if (timeSetter == null) {
                    timeSetter = (RuntimeClasses.resolve('\u0000', 3740, 22) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt", Long::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-667299857] = timeSetter
                }
                (timeSetter as Method).invoke(timeHolder, currentTimeMillis)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    } as ResultData<UploadResult>
}
