/*
 * Holds the settings for animating an IntSize change: an alignment, a function mapping one IntSize
 * to another, its finite animation spec, and a clip flag.
 */
package domain

import o.CredentialProviderCreatePasswordController
import androidx.compose.ui.unit.IntSize as onDestructiveMigration
import androidx.compose.animation.core.FiniteAnimationSpec as update

data class ChangeSize(
    val alignment: CredentialProviderCreatePasswordController,
    val size: (onDestructiveMigration) -> onDestructiveMigration,
    val animationSpec: update<onDestructiveMigration>,
    val clip: Boolean
)
