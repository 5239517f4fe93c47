/*
 * A predicate that is true while the enrollment Loadable reports isLoaded as false.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.EnrollmentResult
import domain.Loadable

internal object EnrollmentNotLoaded : (Loadable<EnrollmentResult>) -> Boolean {
    override operator fun invoke(loadable: Loadable<EnrollmentResult>): Boolean = !loadable.isLoaded
}
