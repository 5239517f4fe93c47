package o

import domain.CardEvent

/** No-op callback. */
internal val nfcWriteCallback: (CardEvent) -> Unit = {}
