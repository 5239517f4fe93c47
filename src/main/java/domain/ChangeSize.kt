package domain

import o.CredentialProviderCreatePasswordController
import o.onDestructiveMigration
import o.update

data class ChangeSize(
    val alignment: CredentialProviderCreatePasswordController,
    val size: (onDestructiveMigration) -> onDestructiveMigration,
    val animationSpec: update<onDestructiveMigration>,
    val clip: Boolean
)
