/*
 * Builds the list rows for an image-error view from optional annotations. Rows are added in a
 * fixed order: an account row, a leading row, then an errors section and a validations section.
 * Each section is a header row followed by a composable content row, and each section appears only
 * when it has entries.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class RouteExceptionContent(
    private val annotations: ImageErrorAnnotations?
) : Lambda<Unit>(1), Function1<ItemListScope, Unit> {

    override fun invoke(scope: ItemListScope) {
        buildItems(scope)
    }

    @Suppress("UNCHECKED_CAST")
    fun buildItems(scope: ItemListScope) {
        val imageErrorAnnotations = annotations
        // Null annotations leave the scope untouched, so the list gets no rows at all.
        if (imageErrorAnnotations != null) {
            ItemListScope.addItem(
                scope,
                ComposableLambdaFactory.instance(
                    -1608092760, true, RouteExceptionContentAccountItem(imageErrorAnnotations)
                ) as Function3<ItemContentScope, Composer, Int, Unit>
            )
            ItemListScope.addItem(scope, `ComposableSingletons$LogEntryInfoViewKt`.INSTANCE.leadingItem())
            // The errors header and its content are added together and only when the error list
            // has at least one entry.
            if (!imageErrorAnnotations.errorList().isEmpty()) {
                ItemListScope.addItem(scope, `ComposableSingletons$LogEntryInfoViewKt`.INSTANCE.errorsHeaderItem())
                ItemListScope.addItem(
                    scope,
                    ComposableLambdaFactory.instance(
                        2070233622, true, RouteExceptionContentErrorsItem(imageErrorAnnotations)
                    ) as Function3<ItemContentScope, Composer, Int, Unit>
                )
            }
            val validations = imageErrorAnnotations.validations()
            // A null validations list counts as empty, so no validation rows are added. For
            // example, three validations map to three annotations shown in one content row.
            val items = validations?.map { it.annotation() } ?: emptyList()
            if (!items.isEmpty()) {
                ItemListScope.addItem(scope, `ComposableSingletons$LogEntryInfoViewKt`.INSTANCE.validationsHeaderItem())
                ItemListScope.addItem(
                    scope,
                    ComposableLambdaFactory.instance(
                        -1882358721, true, RouteExceptionContentAnnotationsItem(items)
                    ) as Function3<ItemContentScope, Composer, Int, Unit>
                )
            }
        }
    }
}
