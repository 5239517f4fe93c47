/*
 * Fills a list scope with entries: a terms content entry and a view-model binding entry always
 * come first, then at most one of three branches chosen from the section state. Loading (when
 * activeOnly is false) adds a single loading item; a non-empty section list adds two entries per
 * section; otherwise an empty item may be added. Callers go through invoke, which delegates to
 * write.
 */
package o

import ro.fenbeto.businessmodel.new_personal_data_update.SectionModel

internal class ActionListLambda(
    private val write: ListState<List<SectionModel.Section>>,
    private val activeOnly: Boolean,
    private val read: TermsState,
    private val screen: ListScreen,
    private val error: ErrorState,
) : Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) {
        write(scope)
    }

    fun write(scope: ListScope) {
        ListScope.addItem(
            scope,
            LambdaFactory.create(
                -674280001,
                true,
                TermsContentLambda(read),
            ),
        )
        ListScope.addItem(
            scope,
            LambdaFactory.create(
                -2136168472,
                true,
                ViewModelBindingLambda(screen, read),
            ),
        )
        // The loading check runs first, so when activeOnly is true a loading state falls through
        // to the section branch instead.
        if (write.invoke() && !activeOnly) {
            ListScope.addItem(scope, ListSingletons.instance.loadingItem())
        } else if (!write.write().isEmpty()) {
            for (group in write.write()) {
                val section = group
                ListScope.addItem(
                    scope,
                    LambdaFactory.create(
                        -487164719,
                        true,
                        ActionListLambdaItem(section),
                    ),
                )
                val owner = screen
                ListScope.addItem(
                    scope,
                    LambdaFactory.create(
                        2044662138,
                        true,
                        SectionListReadLambda(section, owner),
                    ),
                )
            }
            // Only reached with activeOnly true and loading; for example two sections give four
            // section entries plus this trailing one.
            if (write.invoke()) {
                ListScope.addItem(
                    scope,
                    LambdaFactory.create(
                        -1844523581,
                        true,
                        ComposeContentLambda(error, write),
                    ),
                )
            }
        } else if ((write.read(false) && write.write().isEmpty()) ||
            ListState.dispatch(arrayOf<Any?>(write), 324526967, -324526966, System.identityHashCode(write)) as Boolean
        ) {
            // The section list is already known to be empty here; if neither condition holds, only
            // the two leading entries remain.
            ListScope.addItem(scope, ListSingletons.instance.emptyItem())
        }
    }
}
