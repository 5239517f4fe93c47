/*
 * Predicate that passes a garnishment resource only when it has data, ignoring its loading and
 * failure flags.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.GarnishmentModel
import shared.Resource

internal object GarnishmentsNotEmptyFilter : (Resource<GarnishmentModel>) -> Boolean {

    override fun invoke(resource: Resource<GarnishmentModel>): Boolean = !resource.isEmptyData()
}
