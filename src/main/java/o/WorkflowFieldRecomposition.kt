/*
 * Stores every argument of one WorkflowField.render call and replays them unchanged whenever
 * Compose invokes this object with a Composer. invoke hands control to recompose, which passes the
 * saved changed and changed1 masks through RecomposeFlags.snapshotRecomposeEffect before rendering
 * again.
 */
package o

import domain.FieldState
import shared.ValueState

import androidx.compose.runtime.Composer

// Calls the field composable again with the same arguments when its scope is recomposed.
internal class WorkflowFieldRecomposition(
    private val state: FieldState<String>,
    private val container: FieldContainer,
    private val number: Int,
    private val optionalNumber: Int?,
    private val text: String,
    private val extraText: String,
    private val options: FieldOptions,
    private val appearance: FieldAppearance,
    private val flagState: ValueState<Boolean>,
    private val primaryHandler: WorkflowPrimaryHandler,
    private val secondaryHandler: WorkflowSecondaryHandler,
    private val write: (String) -> Unit,
    private val validate: Boolean,
    private val key: FieldExtension,
    private val otherNumber: Int,
    private val provide: Boolean,
    private val onResult: (String, Boolean) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, number: Int) {
        // The Int parameter here shadows the stored number field and is ignored, so the render
        // call always gets the captured number.
        recompose(composer)
    }

    fun recompose(composer: Composer) {
        // The first mask always has its lowest bit set before conversion, so changed = 4 becomes
        // 5, while changed1 passes through as stored.
        WorkflowField.render(state, container, number, optionalNumber, text, extraText, options, appearance, flagState, primaryHandler, secondaryHandler, write, validate, key, otherNumber, provide, onResult, composer, RecomposeFlags.snapshotRecomposeEffect(changed or 1), RecomposeFlags.snapshotRecomposeEffect(changed1), defaults)
    }
}
