/*
 * Maps each SubmissionItem from the source's Loadable flow to its text. It uses an empty string
 * both for null text and as the default value.
 */
package app

import kotlinx.coroutines.flow.Flow

class SubmissionTextMapper @Injectable
constructor(
    private val source: SubmissionSource
) : FlowTextMapper() {

    override fun mapItem(item: Any?): Any? =
        textOf(item as SubmissionItem)

    override fun defaultValue(): Any? = emptyText()

    protected fun textOf(item: SubmissionItem): String = item.text() ?: ""

    override fun items(): Flow<Loadable<SubmissionItem>> =
        source.observeItems()

    protected fun emptyText(): String = ""
}
