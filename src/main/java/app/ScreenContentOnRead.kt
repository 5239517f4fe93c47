/*
 * Function object that makes the given reader read whenever it is invoked.
 */
package app

internal object ScreenContentOnRead : Function1<ContentReader, Unit> {
    override fun invoke(reader: ContentReader) {
        reader.read()
    }
}
