/*
 * Maps any Consumable<Unit> to CmsDetailsContract.Effect.Default without reading it.
 */
package ro.fenbeto.onboarding.viewmodel

import kotlin.Unit
import core.CmsDetailsContract
import common.Consumable

internal object HandleEvent24Part2 : (
    Consumable<Unit>
) -> CmsDetailsContract.Effect {
    /**
     * The argument is ignored, so every call yields the same effect.
     */
    override fun invoke(consumable: Consumable<Unit>): CmsDetailsContract.Effect {
        return CmsDetailsContract.Effect.Default
    }
}
