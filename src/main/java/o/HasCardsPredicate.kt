/*
 * Predicate that is true only when the given card list is non-empty.
 */
package o

import com.insidesecure.hce.MatrixHCECard

internal object HasCardsPredicate : (List<MatrixHCECard>) -> Boolean {

    override fun invoke(list: List<MatrixHCECard>): Boolean {
        return list.size > 0
    }
}
