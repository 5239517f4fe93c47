package o

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap

/** The first path segment of a file URI that points into the app's assets (file:///android_asset/...). */
private const val ASSET_PATH_ROOT = "android_asset"

/** Whether [uri] names a file of the app's assets, the URIs that [AssetPathFetcher] reads. */
fun isAssetUri(uri: Uri): Boolean =
    uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == ASSET_PATH_ROOT

/** The MIME type of the file at [path], from its extension; null when it has none or the type is unknown. */
fun MimeTypeMap.mimeTypeFromPath(path: String?): String? {
    if (path.isNullOrBlank()) return null
    val extension = path.substringBeforeLast('#').substringBeforeLast('?')
        .substringAfterLast('/').substringAfterLast('.', "")
    return getMimeTypeFromExtension(extension)
}
