/*
 * Reads and writes text files through a FileStore, picking a default or a fallback file by the
 * SDK's theme. load maps the chosen name to a file in app-private storage, returns an empty string
 * when that file is absent, and otherwise reads it through the loader. store forwards writes to
 * the loader, and subclasses turn two requests into a pair of file names through resolveNames.
 */
package o

import android.content.Context
import app.pago.core.config.PagoSDKManager
import app.pago.core.sdkApi.PagoTheme
import kotlin.Pair

abstract class CachedFileLoader<TRequest, TResponse>(
    val loader: FileStore<TRequest, TResponse>,
    protected val timeoutMillis: Long
) {
    abstract suspend fun resolveNames(
        defaultFileNameRequest: TRequest,
        fallbackFileNameRequest: TRequest,
        timeoutMillis: Int
    ): Pair<String, String>

    suspend fun store(
        context: Context,
        request: Pair<String, String>,
        data: String,
        fileName: String
    ) {
        loader.write(context, request, data, fileName)
    }

    suspend fun load(context: Context, defaultFileName: String, fallbackFileName: String): String = try {
        var name = defaultFileName
        // Outside light mode the fallback file is preferred; in dark mode a missing or empty one
        // falls back to the default file
        val preferredName =
            if (PagoSDKManager.pagoConfigurator.theme == PagoTheme.LIGHT_MODE) defaultFileName
            else fallbackFileName
        val file = context.getFileStreamPath(preferredName).run {
            // Any theme except dark keeps the preferred name even when that file is missing, so
            // only dark mode with an absent or zero-length fallback file switches to the default
            // file.
            if ((this.exists() && this.length() != 0L) || (PagoSDKManager.pagoConfigurator.theme != PagoTheme.DARK_MODE)) {
                name = preferredName
                this
            } else {
                context.getFileStreamPath(name)
            }
        }

        if (!file.exists()) {
            ""
        } else {
            loader.read(context, name) as String
        }
    } catch (exception: Exception) {
        // A failing read ends here and yields an empty string, as does a null or non-String result
        // that breaks the cast.
        exception.printStackTrace()
        ""
    }
}
