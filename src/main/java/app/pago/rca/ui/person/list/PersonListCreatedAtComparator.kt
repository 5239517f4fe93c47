/*
 * Sorts list persons by createdAt, newest first: right and left are swapped in compareValues, so
 * createdAt 9 returns positive against 5 and sorts before it.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.domain.models.person.PagoListPerson
import kotlin.comparisons.compareValues

// KCC CLASS: PersonListCreatedAtComparator
public class PersonListCreatedAtComparator : Comparator<PagoListPerson> {
  public override fun compare(left: PagoListPerson, right: PagoListPerson): Int =
      compareValues(right.createdAt, left.createdAt)
}
