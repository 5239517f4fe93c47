package o

/** No-op callback. */
internal val nfcWriteCallback: (CardEvent) -> Unit = {}
