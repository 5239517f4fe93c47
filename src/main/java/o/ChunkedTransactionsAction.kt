/*
 * Acts as a reader callback that splits the pending transactions into chunks and passes them to
 * Reader.read with a WriteChunk and a wrapped ChunkHandler carrying the item, flags and callbacks.
 */
package o

private class ChunkedTransactionsAction(
   private val transactions: MutableList<PendingTransaction>,
   private val item: PendingTransaction,
   private val enabled: Boolean,
   private val onItemRead: (PendingTransaction) -> Unit,
   private val onResult: (Boolean) -> Unit,
   private val checked: Boolean,
   private val onDone: (PendingTransaction) -> Unit,
) : (Reader) -> Unit {
    /**
     * A size of 1 puts one transaction in each chunk, so three transactions give three chunks and
     * a count of 3.
     */
    private val chunkSize = 1

    override fun invoke(reader: Reader) {
        readChunks(reader)
    }

    // Splits the transactions into chunks and hands each chunk to the reader.
    fun readChunks(reader: Reader) {
        // chunked builds new lists now, so later changes to transactions don't reach these chunks.
        val chunk = transactions.chunked(chunkSize)
        val readChunkCallback = ReadCallbacks.wrapper
        reader.read(
            chunk.size,
            null,
            WriteChunk(readChunkCallback, chunk),
            CaptureHelper.wrapLambda(
                -632812321,
                true,
                ChunkHandler(
                    chunk,
                    item,
                    enabled,
                    onItemRead,
                    onResult,
                    checked,
                    onDone
                )
            )
        )
    }
}
