/*
 * When invoked, calls the static RecipientEncryptedKey.reload for the held key.
 */
package o

class KeyReloadAction(private val key: RecipientEncryptedKey): () -> Unit {
    override fun invoke() {
        reload()
    }
    fun reload() {
        RecipientEncryptedKey.reload(key)
    }
}
