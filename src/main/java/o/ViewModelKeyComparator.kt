package o

import java.util.Comparator

class ViewModelKeyComparator<T> : Comparator<T> {
    // Orders the keys by the integer value that each key reports.
    override fun compare(a: T, b: T): Int {
        // Both arguments must be PensionExternalFundsKey. Any other type throws ClassCastException
        // before anything is compared.
        return compareValues(
            PensionExternalFundsKey.write(arrayOf<Any>(a as PensionExternalFundsKey), 1646902420, -1646902408, System.identityHashCode(a)) as Int,
            PensionExternalFundsKey.write(arrayOf<Any>(b as PensionExternalFundsKey), 1646902420, -1646902408, System.identityHashCode(b)) as Int
        )
    }

}
