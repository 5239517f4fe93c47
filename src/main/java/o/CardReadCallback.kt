package o

import core.CardItem

/** No-op callback. */
internal val nfcReadCallback: (CardItem) -> Unit = {}
