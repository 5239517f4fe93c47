package common

import java.io.File

/** A walk over a file tree. */
typealias FileTreeWalker = FileTreeWalk

/** File tree helpers behind [FileOperations]. */
object FileExtensions {
    /**
     * Walks [file] and everything under it bottom-up: the contents of a directory come before the directory,
     * so deleting in this order empties each directory before it is deleted.
     */
    @JvmStatic
    fun traverse(file: File): FileTreeWalker = file.walkBottomUp()

    /** True when [file] has a root (an absolute path or a drive/UNC prefix). */
    @JvmStatic
    fun isRooted(file: File): Boolean = file.isRooted

    /** [relative] resolved against [file]; a rooted [relative] is returned as is. */
    @JvmStatic
    fun resolve(file: File, relative: File): File = file.resolve(relative)
}
