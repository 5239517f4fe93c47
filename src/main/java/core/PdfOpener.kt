/*
 * Finds, writes and opens PDF files kept in the app's private files directory. Both lookup methods
 * build one name as prefix value, then fileName, then suffix value, and resolve it directly under
 * filesDir. They report through callbacks: onSuccess gets the File if it exists at the end, and
 * onError runs otherwise. The companion's openPdf then shows such a file in a chooser through a
 * content URI.
 */
package core

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File

class PdfOpener(private val context: Context) {

    fun openOrFallback(
        fileName: String,
        brand: FileNamePrefix,
        status: FileNameSuffix,
        onSuccess: (File) -> Unit,
        onError: () -> Unit
    ) {
        val file = fileFor(buildFileName(fileName, brand, status))

        if (file.exists()) {
            onSuccess(file)
        } else {
            onError()
        }
    }

    /**
     * Write failures are only printed. The result depends on the existence check at the end, so a
     * file left by an earlier write still leads to onSuccess.
     */
    fun writeAndFallback(
        fileName: String,
        brand: FileNamePrefix,
        status: FileNameSuffix,
        fileResponse: FileContent,
        onSuccess: (File) -> Unit,
        onError: () -> Unit
    ) {
        val file = fileFor(buildFileName(fileName, brand, status))

        try {
            val out = FileStreams.buffered(
                FileStreams.sinkFor(file)
            )
            out.writeAll(fileResponse as ByteSource)
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (file.exists()) {
            onSuccess(file)
        } else {
            onError()
        }
    }

    private fun fileFor(fileName: String): File {
        // The path is filesDir joined with the built name. Any separators inside the name create
        // nested paths.
        return File("${context.filesDir.absolutePath}${File.separator}$fileName")
    }

    private fun buildFileName(
        fileName: String,
        brand: FileNamePrefix,
        status: FileNameSuffix
    ): String {
        // Example: prefix value "a_", fileName "x" and suffix value ".pdf" give "a_x.pdf".
        return brand.value() + fileName + status.value()
    }

    companion object {
        fun openPdf(activity: Activity, file: File) {
            val intent = Intent(Intent.ACTION_VIEW)

            // The authority is the host app's package name plus a fixed suffix, so it changes from
            // app to app.
            val uri = FileUriProvider.uriForFile(
                activity,
                "${activity.applicationContext.packageName}.pagoSdk.provider",
                file
            )

            intent.setDataAndType(uri, "application/pdf")

            // Read-URI permission lets the chosen viewer open the content URI. NEW_TASK lets the
            // viewer start in its own task.
            var flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = flags

            activity.startActivity(
                Intent.createChooser(
                    intent,
                    activity.getString(ro.fenbeto.pay.R.string.pago_open_with)
                )
            )
        }
    }
}
