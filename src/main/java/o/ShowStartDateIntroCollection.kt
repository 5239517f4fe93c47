/*
 * Feeds showStartDateIntro emissions to a TitleCollector for this page.
 */
package o

@Suppress("ClassOrdering")
internal suspend fun OffersPage.StartDateIntroCollection() {
    viewModel.showStartDateIntro.collect(TitleCollector(receiver = this))
}
