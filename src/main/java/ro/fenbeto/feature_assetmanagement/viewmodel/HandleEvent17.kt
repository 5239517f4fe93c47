/*
 * Supplies Vault.Entry.Default on every call and takes no input.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Vault

internal val set17 = object : () -> Vault.Entry {
    override fun invoke(): Vault.Entry {
        return Vault.Entry.Default
    }
}
