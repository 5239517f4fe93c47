/*
 * Holds four Compose content lambdas in mutable static fields. Each is obtained once, when the
 * object initialises, by passing a fixed key, false and a lambda singleton to
 * ComposableLambdas.tryToAcquire and casting the result to its function type. Two more lambdas,
 * one of them ScreenLambda, are acquired the same way in init but only as locals. The read-only
 * properties at the bottom return the current field values, so reassigning a field changes what
 * they yield.
 */
package app

import androidx.compose.runtime.Composer

object ComposableHolder {
    @JvmField
    var screenContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.tryToAcquire(1638354645, false, ScreenContentLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    var sectionContent: ComposableFunction5<ItemScope, ItemModel.Entry, ItemPosition, Composer, Int, Unit> =
        ComposableLambdas.tryToAcquire(-541190286, false, SectionContentLambda.INSTANCE) as ComposableFunction5<ItemScope, ItemModel.Entry, ItemPosition, Composer, Int, Unit>

    @JvmField
    var itemContent: ComposableFunction4<ItemScope, ItemModel.Group, Composer, Int, Unit> =
        ComposableLambdas.tryToAcquire(2095376325, false, ItemContentLambda.INSTANCE) as ComposableFunction4<ItemScope, ItemModel.Group, Composer, Int, Unit>

    @JvmField
    var footerContent: ComposableFunction5<ItemScope, ItemModel.Entry, ItemPosition, Composer, Int, Unit> =
        ComposableLambdas.tryToAcquire(-598565812, false, FooterContentLambda.INSTANCE) as ComposableFunction5<ItemScope, ItemModel.Entry, ItemPosition, Composer, Int, Unit>

    init {
        // Registered here but not kept in a field
        val warning = ComposableLambdas.tryToAcquire(1159019162, false, ScreenLambda) as ComposableFunction4<Any?, Any?, Composer, Int, Any?>
        val frame = ComposableLambdas.tryToAcquire(368530337, false, ExtraContentLambda.INSTANCE) as ComposableFunction5<Any?, Any?, Any?, Composer, Int, Any?>
    }

    /**
     * Each getter reads its field again on every call instead of keeping a copy.
     */
    val footer: ComposableFunction5<ItemScope, ItemModel.Entry, ItemPosition, Composer, Int, Unit>
        get() = footerContent
    val item: ComposableFunction4<ItemScope, ItemModel.Group, Composer, Int, Unit>
        get() = itemContent
    val section: ComposableFunction5<ItemScope, ItemModel.Entry, ItemPosition, Composer, Int, Unit>
        get() = sectionContent
    val screen: Function3<ContentScope, Composer, Int, Unit>
        get() = screenContent
}
