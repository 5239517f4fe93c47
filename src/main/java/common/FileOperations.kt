/*
 * Static File helpers: extension slicing, recursive deletion, and joining a relative path onto a
 * base path.
 */
package common

import java.io.File

open class FileOperations : FileOperationsBase() {
    companion object {
        @JvmStatic
        fun namePartAtLastDot(file: File): String {
            val name = file.name
            return StringHelpers.sliceAtLast(name, '.', "")
        }

        // Deletes every file the traversal yields; false once any file is left behind.
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            val iterator = (FileExtensions.traverse(file) as FileTreeWalker).iterator()
            var result = true
            while (iterator.hasNext()) {
                val child = iterator.next() as File
                // A file counts as removed if delete succeeds or it is already gone, and the loop
                // still visits the remaining files after a failure.
                result = (child.delete() || !child.exists()) && result
            }
            return result
        }

        @JvmStatic
        fun resolveChild(file: File, relative: File): File {
            if (FileExtensions.isRooted(relative)) {
                return relative
            }
            val base = file.toString()
            // Adds a separator only when one is needed, e.g. "a" + "b" gives "a/b", "a/" + "b"
            // gives "a/b", and "" + "b" gives "b".
            return if (base.length != 0 && !StringHelpers.endsWithChar(base, File.separatorChar)) {
                File(base + File.separatorChar + relative)
            } else {
                File(base + relative)
            }
        }

        @JvmStatic
        fun resolvePath(file: File, path: String): File {
            return FileExtensions.resolve(file, File(path))
        }
    }
}
