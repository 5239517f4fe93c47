/*
 * Resolves a named file under a datastore folder in the app's private files directory.
 */
package app

import android.content.Context
import java.io.File

fun datastoreFile(context: Context, name: String): File
{
    val appFile = context.applicationContext.filesDir

    return File(appFile, "datastore/" + name)
}
