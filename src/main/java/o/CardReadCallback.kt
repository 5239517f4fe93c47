package o

/** No-op callback. */
internal val nfcReadCallback: (CardItem) -> Unit = {}
