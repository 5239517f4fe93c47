/*
 * Fills a lazy list. A leading item always comes first. Then comes a pending item, an empty item,
 * or, for each section, a header, one item per entry, an end item and an optional extra item, with
 * a closing list item after all sections.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SessionListLambda(
    @JvmField val canShowDeliveryMode: Observed<List<ListModel.Section>>,
    @JvmField val selectDeliveryChannel: Ref.IntRef,
    @JvmField val selectSubTypeDetail: Observed<DetailModel.Detail>,
    @JvmField val docTypeItemHeight: Observed<ListModel.Selection>,
    @JvmField val index: SectionListScreen,
    @JvmField val availableDocTypes: Observed<Boolean>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        build(p1 as ListScope)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun build(scope: ListScope) {
        ListScope.item(scope, LambdaFactory.instance(-346723253, true, SessionListFirstItemLambda(selectDeliveryChannel, selectSubTypeDetail, docTypeItemHeight, index)) as Function3<ItemScope, Composer, Int, Unit>)
        // The pending item takes priority while the observed value reports true, before the
        // section list is looked at.
        if (canShowDeliveryMode.invoke()) {
            ListScope.item(scope, SectionListSingletons.pendingItem())
        } else if (Observed.isAvailable(canShowDeliveryMode) && canShowDeliveryMode.current().isEmpty()) {
            ListScope.item(scope, SectionListSingletons.emptyItem())
        } else if (!canShowDeliveryMode.current().isEmpty()) {
            for (section in canShowDeliveryMode.current()) {
                // Each section's items are keyed, with ComposeReadLambda drawing the header and
                // the entry lambdas receiving their zero-based position within the section.
                ListScope.item(scope, LambdaFactory.instance(1285088479, true, ComposeReadLambda(section)) as Function3<ItemScope, Composer, Int, Unit>)
                section.entries().forEachIndexed { position, entry ->
                    ListScope.item(scope, LambdaFactory.instance(1035365252, true, SessionListEntryLambda(section, entry, position, index, selectSubTypeDetail)) as Function3<ItemScope, Composer, Int, Unit>)
                }
                ListScope.item(scope, SectionListSingletons.sectionEndItem())
                if (availableDocTypes.current()) {
                    ListScope.item(scope, SectionListSingletons.sectionExtraItem())
                }
            }
            // The closing item is added once, after all sections.
            ListScope.item(scope, SectionListSingletons.listEndItem())
        }
    }
}
