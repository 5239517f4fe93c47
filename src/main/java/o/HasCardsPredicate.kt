package o

import com.obmelia.hce.MatrixHCECard

internal object HasCardsPredicate : (List<MatrixHCECard>) -> Boolean {

    override fun invoke(list: List<MatrixHCECard>): Boolean {
        return list.size > 0
    }
}
