/*
 * When invoked, hands a new KeyCheckAction for the same key to the ActionRunner's read method.
 */
package o

import common.ActionRunner

class KeyCheckModuleAction(private val module: ActionRunner,
                           private val key: RecipientEncryptedKey): () -> Unit {
    override fun invoke() {
        checkAndRun()
    }
    fun checkAndRun() {
        module.read(KeyCheckAction(key))
    }
}
