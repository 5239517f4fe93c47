/*
 * Passes key.read a KeyCheckModuleAction, which when invoked hands a KeyCheckAction to the
 * ActionRunner.
 */
package o

import common.ActionRunner

class KeyModuleAction(private val key: RecipientEncryptedKey,
                      private val module: ActionRunner): () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {
        key.read( KeyCheckModuleAction(module, key))
    }
}
