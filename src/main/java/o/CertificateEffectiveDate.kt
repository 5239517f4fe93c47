package o

/** What the pieces of the holder details screen read from it: the callback that takes its actions. */
class CertificateEffectiveDate(private val onAction: (HolderDetailsContract.Action) -> Unit) {
    fun callback(): (HolderDetailsContract.Action) -> Unit = onAction
}
