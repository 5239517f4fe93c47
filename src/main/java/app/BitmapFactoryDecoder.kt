/*
 * Decodes an image source into a BitmapDrawable in two BitmapFactory passes: a bounds-only pass,
 * then a full decode. Between the passes it reads EXIF data from the same buffered source and
 * picks the pixel config, subsampling and density scaling. After the full decode it applies the
 * EXIF transform. decode() wraps the work in loader.prepare() and release(). Factory hands the
 * same loader to every decoder it creates. ExceptionTrackingSource records read failures so each
 * pass can rethrow them.
 */
package app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import java.io.IOException

class BitmapFactoryDecoder(
    private val userProfile: UserProfileDto,
    private val configProvider: DecodeOptions,
    private val loader: DecodeSemaphore,
    private val policy: OrientationPolicy
) : Decoder {

    /**
     * prepare() runs before the try, so release() runs only after prepare succeeded, and the
     * finally releases on success, exception or cancellation alike.
     */
    override suspend fun decode(): DecodeResult {
        loader.prepare()

        try {
            return Interruptible.runInterruptible { decodeWith(this) }
        } finally {
            loader.release()
        }
    }

    /**
     * A fresh Options object per call means no out- or in- fields carry over from an earlier
     * decode.
     */
    private fun decodeWith(data: BitmapFactoryDecoder): DecodeResult {
        return data.decodeBitmap(BitmapFactory.Options())
    }

    private fun decodeBitmap(options: BitmapFactory.Options): DecodeResult {
        val parcelizer = ExceptionTrackingSource(userProfile.openStream())
        val event = DataSources.buffer(parcelizer)

        // Pass 1: Determine bitmap info.
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this pass only fills outWidth, outHeight, outMimeType and
        // outConfig without allocating pixels.
        BitmapFactory.decodeStream(event.source().inputStream(), null, options)

        // A read failure here is rethrown before the bounds are used, since they may be
        // incomplete.
        parcelizer.exception?.let { throw it }
        options.inJustDecodeBounds = false

        // EXIF data is read from the same buffered source, using the mime type found in pass 1.
        val data = ExifUtils.read(options.outMimeType, event, policy)
        parcelizer.exception?.let { throw it }

        // Pass 2: Set bitmap config and scaling options.
        options.inMutable = false
        // inPreferredColorSpace only exists from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            configProvider.getColorSpace()?.let { options.inPreferredColorSpace = it }
        }
        options.inPremultiplied = configProvider.invoke()
        applyConfig(options, data)
        applySampleSize(options, data)
        // use closes the buffered source once the second pass finishes, including when it throws.
        val bitmap = event.use { source -> BitmapFactory.decodeStream(source.inputStream(), null, options) }

        parcelizer.exception?.let { throw it }

        // Bitmap may be null if the image can't be decoded.
        val decoded = bitmap ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        decoded.setDensity(configProvider.getContext().resources.displayMetrics.densityDpi)

        // Apply the transformations described by the decoded data.
        val bitmap2 = ExifUtils.read(decoded, data)

        val resources = configProvider.getContext().resources
        // The flag is true when the bitmap was subsampled or density-scaled, e.g. inSampleSize 2
        // on a 4000px source yields at most 2000px.
        return DecodeResult(BitmapDrawable(resources, bitmap2),
            options.inSampleSize > 1 || options.inScaled)
    }

    /**
     * Flipped or rotated images get the config from getSafeConfig. A JPEG may then drop from
     * ARGB_8888 to RGB_565 when isEnabled(). An RGBA_F16 source keeps F16 unless HARDWARE was
     * chosen.
     */
    private fun applyConfig(options: BitmapFactory.Options, data: ExifData) {
        val config = if (data.isFlipped() || ExifDataUtils.isRotated(data)) {
            BitmapConfigs.getSafeConfig(configProvider.getConfig())
        } else {
            configProvider.getConfig()
        }.let {
            // JPEG has no alpha channel, so RGB_565 is enough for it.
            if (configProvider.isEnabled() && it == Bitmap.Config.ARGB_8888
                && options.outMimeType == "image/jpeg") {
                Bitmap.Config.RGB_565
            } else {
                it
            }
        }

        options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
            && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
    }

    /**
     * There are three branches. An AddressDto source at original size scales by density only.
     * Known bounds get subsampling plus exact scaling toward the target. Unknown bounds (zero or
     * negative) decode at full size.
     */
    private fun applySampleSize(options: BitmapFactory.Options, data: ExifData) {
        val addressSource = userProfile.getAddressType()
        if (addressSource is AddressDto && SizeUtils.isOriginal(configProvider.getAddress())) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = addressSource.getDensity()
            options.inTargetDensity = configProvider.getContext().resources.displayMetrics.densityDpi
        } else if (options.outWidth > 0 && options.outHeight > 0) {
            // When the EXIF data swaps dimensions (e.g. 90° rotation), source width and height are
            // exchanged so they match the displayed orientation.
            val srcWidth = if (ExifDataUtils.swapsDimensions(data)) options.outHeight else options.outWidth
            val srcHeight = if (ExifDataUtils.swapsDimensions(data)) options.outWidth else options.outHeight

            val targetWidth = if (SizeUtils.isOriginal(configProvider.getAddress())) srcWidth else configProvider.getAddress().width().toPixels(configProvider.getAliasName())
            val targetHeight = if (SizeUtils.isOriginal(configProvider.getAddress())) srcHeight else configProvider.getAddress().height().toPixels(configProvider.getAliasName())

            options.inSampleSize = DecodeUtils.computeSampleSize(srcWidth, srcHeight, targetWidth, targetHeight, configProvider.getAliasName())
            // The residual scale is measured on the subsampled size, e.g. 4000px with inSampleSize
            // 4 gives 1000px.
            val exactScale = DecodeUtils.computeScale(srcWidth.toDouble() / options.inSampleSize, srcHeight.toDouble() / options.inSampleSize, targetWidth, targetHeight, configProvider.getAliasName())
            val scale = if (configProvider.allowInexactSize()) ScaleUtils.adjust(exactScale) else exactScale

            // BitmapFactory scales by inTargetDensity / inDensity. Anchoring one side at
            // Int.MAX_VALUE keeps both in Int range with maximum precision. For example, a scale
            // of 0.5 gives inTargetDensity ≈ 1073741824 against Int.MAX_VALUE.
            options.inScaled = scale != 1.0
            if (options.inScaled) {
                if (scale > 1.0) {
                    options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / scale)
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * scale)
                }
            }
        } else {
            options.inSampleSize = 1
            options.inScaled = false
        }
    }

    companion object

    class Factory(
        maxItems: Int = 4,
        private val policy: OrientationPolicy = OrientationPolicy.RESPECT_PERFORMANCE
    ) : Decoder.Factory {

        /**
         * One loader built from maxItems is shared by every decoder this factory creates.
         */
        private val loader: DecodeSemaphore = DecodeSemaphores.create(maxItems)

        override fun create(details: SourceResult, name: DecodeOptions): Decoder {
            return BitmapFactoryDecoder(details.imageSource(), name, loader, policy)
        }

        /**
         * All Factory instances compare equal regardless of maxItems or policy, and hashCode
         * matches that.
         */
        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = javaClass.hashCode()
    }

    // Keeps the last exception thrown by a read so the decoder can rethrow it.
    private class ExceptionTrackingSource(source: DataSource) :
        ForwardingDataSource(source) {
        /**
         * Only read() sets this, and it is never cleared, so the checks after each pass rethrow
         * the first recorded failure.
         */
        var exception: Exception? = null
            private set

        @Throws(IOException::class)
        override fun read(sink: DataBuffer, byteCount: Long): Long {
            return try {
                super.read(sink, byteCount)
            } catch (e: Exception) {
                // The failure is both recorded and rethrown, so BitmapFactory still sees the read
                // fail.
                exception = e
                throw e
            }
        }
    }
}
