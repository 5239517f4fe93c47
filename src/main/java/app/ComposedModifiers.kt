/*
 * Turns composed modifier elements into real modifiers. composed appends an element that holds
 * inspector info and a factory. materialize later swaps each such element for the factory's
 * output, materialized again, and keeps other elements as they are. materializeWithLocals first
 * puts an element carrying the current composition local map in front, unless the modifier is the
 * empty Companion.
 */
@file:JvmName("ComposedModifiers")

package app

import androidx.compose.runtime.Composer
import androidx.compose.ui.CompositionLocalMapInjectionElement

public fun composed(
    modifier: UiModifier,
    factory: (UiModifier, Composer, Int) -> UiModifier,
): UiModifier = composed(modifier, noInspectionInfo, factory)

public fun composed(
    modifier: UiModifier,
    inspectorInfo: (InspectionInfo) -> Unit,
    factory: (UiModifier, Composer, Int) -> UiModifier,
): UiModifier = modifier.then(CredentialProviderCreatePasswordControllerCompanion(inspectorInfo, factory))

public fun materialize(composer: Composer, modifier: UiModifier): UiModifier {
    // Nothing to do when the chain holds no composed elements
    if (modifier.all { it !is CredentialProviderCreatePasswordControllerCompanion }) return modifier
    composer.startReplaceableGroup(1219399079)
    // foldIn goes from the outermost element to the innermost, starting from the empty modifier,
    // so the chain keeps its order.
    val result = modifier.foldIn(UiModifier.Companion) { acc: UiModifier, element: UiModifier.Element ->
        acc.then(
            if (element is CredentialProviderCreatePasswordControllerCompanion) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as (UiModifier, Composer, Int) -> UiModifier
                val composedModifier = factory(UiModifier.Companion, composer, 0)
                // The factory may itself return composed elements, so its result is materialized
                // again, inside the same replaceable group.
                materialize(composer, composedModifier)
            } else {
                element
            }
        )
    }
    composer.endReplaceableGroup()
    return result
}

public fun materializeWithLocals(composer: Composer, modifier: UiModifier): UiModifier =
    if (modifier !== UiModifier.Companion) {
        materialize(
            composer,
            CompositionLocalMapInjectionElement(composer.currentCompositionLocalMap).then(modifier),
        )
    } else {
        modifier
    }
