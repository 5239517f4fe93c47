/*
 * Orders list cars by ascending policy end date; compareValues puts a missing policy or end date
 * first.
 */
package o

import app.pago.rca.domain.models.car.PagoListCar

internal class PolicyEndDateComparator :Comparator<PagoListCar>{
    override fun compare(o1: PagoListCar, o2: PagoListCar): Int {
        return compareValues(
            o1.policy?.endDate,
            o2.policy?.endDate
        )
    }
}
