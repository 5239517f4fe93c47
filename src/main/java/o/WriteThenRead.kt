/*
 * Runs the write action first and then SQLiteDebug.read on debug; if write throws, the read is
 * skipped.
 */
package o

internal class WriteThenRead(
    private val write: () -> Unit,
    private val debug: SQLiteDebug,
) : () -> Unit {
  override fun invoke() {
    write()
    SQLiteDebug.read(debug)
  }
}
