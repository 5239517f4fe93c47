package app

import android.util.SparseArray

/** The int-keyed map that SparseIntMapIterators walks by position (size, keyAt, valueAt). */
typealias SparseIntMap<T> = SparseArray<T>
