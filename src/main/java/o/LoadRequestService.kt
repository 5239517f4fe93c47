/*
 * Builds the per-request pieces of an image load: a delegate tied to the request's lifecycle, a
 * failure result with the right drawable, and decode options whose bitmap config, scale and cache
 * policies are checked against transformations, hardware-bitmap rules and connectivity.
 * createOptions derives options from the request and target size. adjustOptions later checks
 * existing options against the current hardware policy and NetworkMonitor state and copies them
 * only when something changes. Hardware checks combine the request's allowHardware flag, the
 * target view's acceleration and HardwareBitmapPolicy.
 */
package o

import app.RequestParameters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Lifecycle
import coil.request.NullRequestDataException
import kotlinx.coroutines.Job

class LoadRequestService(
    imageLoader: ImageLoaderCore,
    converterIconAction: NetworkMonitor,
    phoneStateMonitor: LoadLogger
) {
    private val imageLoader: ImageLoaderCore = imageLoader
    private val networkMonitor: NetworkMonitor = converterIconAction
    private val hardwarePolicy: HardwareBitmapPolicy = HardwarePolicies.create(phoneStateMonitor)

    fun createDelegate(collector: LoadRequest, stackValueWriter: Job): LoadDelegate {
        val lifecycle: Lifecycle = collector.lifecycle
        val target = collector.target
        // View targets get a delegate holding the loader, request and target; any other target
        // gets only the lifecycle and job.
        return if (target is ViewLoadTarget) {
            ViewTargetLoadDelegate(imageLoader, collector, target, lifecycle, stackValueWriter)
        } else {
            LifecycleLoadDelegate(lifecycle, stackValueWriter)
        }
    }

    fun errorResult(collector: LoadRequest, readableStream: Throwable): FailedLoadResult {
        val drawable: Drawable? = if (readableStream is NullRequestDataException) {
            // For a null-data failure the fallback drawable is used, or the error drawable if no
            // fallback is set.
            collector.fallbackDrawable ?: collector.errorDrawable
        } else {
            collector.errorDrawable
        }
        return FailedLoadResult(drawable, collector, readableStream)
    }

    fun createOptions(modifier: LoadRequest, request: TargetSize): DecodeOptions {
        // The requested config is kept only if the transformations accept it and hardware
        // allocation is allowed; otherwise ARGB_8888 is used, for example a HARDWARE config with
        // allowHardware false.
        val config: Bitmap.Config = if (isConfigValidForTransformations(modifier) &&
            isConfigValidForHardwareAllocation(modifier, request)
        ) {
            modifier.bitmapConfig
        } else {
            Bitmap.Config.ARGB_8888
        }
        // If either dimension is Undefined, scale is forced to FIT.
        val scale = if (request.width != SizeDimension.Undefined && request.height != SizeDimension.Undefined) {
            modifier.scale
        } else {
            ScaleMode.FIT
        }
        // A reduced config is allowed only with no transformations and a config other than
        // ALPHA_8.
        val allowReducedConfig = modifier.allowReducedConfig && modifier.transformations.isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        val context: Context = modifier.context
        val colorSpace: ColorSpace? = modifier.colorSpace
        val allowInexactSize = RequestSizing.allowsInexactSize(modifier)
        val premultipliedAlpha = modifier.premultipliedAlpha
        val cacheKey: String? = modifier.cacheKey
        val headers: RequestHeaders = modifier.headers
        val tags: RequestTags = modifier.tags
        val parameters: RequestParameters = modifier.parameters
        val memoryCachePolicy: CacheMode = modifier.memoryCachePolicy
        val diskCachePolicy: CacheMode = modifier.diskCachePolicy
        val networkCachePolicy: CacheMode = modifier.networkCachePolicy
        return DecodeOptions(
            context, config, colorSpace, request, scale, allowInexactSize, allowReducedConfig,
            premultipliedAlpha, cacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy,
            networkCachePolicy
        )
    }

    fun isConfigValidForHardware(collector: LoadRequest, config: Bitmap.Config): Boolean {
        // Configs that are not hardware pass without further checks.
        if (!BitmapConfigs.isHardware(config)) {
            return true
        }
        if (!collector.allowHardware) {
            return false
        }
        val target = collector.target
        // A view that is not attached to a window is not checked here.
        if (target is ViewLoadTarget) {
            val view: View = target.view
            // A view drawn in software cannot show hardware bitmaps.
            if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                return false
            }
        }
        return true
    }

    fun adjustOptions(sizeResolver: DecodeOptions): DecodeOptions {
        var changed = true
        var config = sizeResolver.bitmapConfig
        var networkPolicy = sizeResolver.networkCachePolicy
        val configChanged: Boolean
        if (!isHardwareConfigAllowed(sizeResolver)) {
            config = Bitmap.Config.ARGB_8888
            configChanged = true
        } else {
            configChanged = false
        }
        // Offline reads turn network caching off and keep changed true; otherwise changed follows
        // the config check, so an online request whose hardware config is allowed returns the same
        // instance.
        if (sizeResolver.networkCachePolicy.readEnabled && !networkMonitor.isOnline) {
            networkPolicy = CacheMode.DISABLED
        } else {
            changed = configChanged
        }
        return if (changed) DecodeOptions.copyOf(sizeResolver, config, networkPolicy) else sizeResolver
    }

    private fun isHardwareConfigAllowed(sizeResolver: DecodeOptions): Boolean =
        !BitmapConfigs.isHardware(sizeResolver.bitmapConfig) || hardwarePolicy.allowsHardwareNow()

    private fun isConfigValidForHardwareAllocation(collector: LoadRequest, versionedParcelable: TargetSize): Boolean =
        !BitmapConfigs.isHardware(collector.bitmapConfig) ||
            isConfigValidForHardware(collector, collector.bitmapConfig) &&
            hardwarePolicy.allowsHardwareFor(versionedParcelable)

    private fun isConfigValidForTransformations(collector: LoadRequest): Boolean =
        collector.transformations.isEmpty() || collector.bitmapConfig in TransformationConfigs.supported()
}
