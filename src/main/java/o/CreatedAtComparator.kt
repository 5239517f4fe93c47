package o

import app.pago.rca.sdkApi.models.BasePagoCar

internal class CreatedAtComparator : Comparator<BasePagoCar> {
    // This function delegates the comparisons calling compareValues() function
    override fun compare(o1: BasePagoCar, o2: BasePagoCar): Int {
        // Arguments are swapped for newest-first order (5 before 3). A missing createdAt counts as
        // newest.
        return compareValues(
            o2.createdAt?.toLong() ?: Long.MAX_VALUE,
            o1.createdAt?.toLong() ?: Long.MAX_VALUE
        )
    }
}
