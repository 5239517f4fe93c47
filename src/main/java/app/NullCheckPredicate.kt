package app

import com.insidesecure.hce.MatrixHCECard

internal object NullCheckPredicate : (CardEntry) -> Boolean {
    // True when no HCE card is found for this entry.
    override fun invoke(entry: CardEntry): Boolean {
        val side: InternalDocSide = InternalDocSide.Provider.current()
        return (InternalDocSide.dispatch(
            arrayOf<Any?>(side, entry.cardId()),
            -476370552,
            476370555,
            System.identityHashCode(side)
        ) as MatrixHCECard?) == null
    }
}
