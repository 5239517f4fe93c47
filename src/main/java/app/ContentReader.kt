package app

/** Content that is read on request (see [ScreenContentOnRead]). */
interface ContentReader {
    fun read()
}
