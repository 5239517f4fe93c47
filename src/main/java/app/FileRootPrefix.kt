/*
 * Decides whether a File is absolute by measuring the root prefix of its path with the platform
 * separator; any nonzero prefix length counts as absolute.
 */
package app

import java.io.File

open class FileRootPrefix {

    companion object {
        // Length of the root prefix of the path: leading separator, network share or drive.
        private fun rootLength(path: String): Int{
        val slash1 = path.indexOf(File.separatorChar)
        if (slash1 == 0) {
            if (path.length > 1 && path[1] == File.separatorChar) {
                val slash2 = path.indexOf(File.separatorChar, 2)
                if (slash2 < 0) return 1
                val slash3 = path.indexOf(File.separatorChar, slash2 + 1)
                // With '/' as separator, "//host/share/x" gives slash2 6 and slash3 12, so the
                // root length is 13.
                return if (slash3 < 0) path.length else slash3 + 1
            }
            return 1
        }
        if (slash1 > 0 && path[slash1 - 1] == ':') return slash1 + 1
        if (slash1 == -1 && path.endsWith(':')) return path.length
        return 0
    }
        @JvmStatic
        fun isAbsolute(file: File): Boolean {
            return rootLength(file.path) > 0
        }
    }
}
