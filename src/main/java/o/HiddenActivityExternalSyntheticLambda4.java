/*
 * Provides helpers for a persistent vector that stores elements in blocks of 32 slots. The helpers
 * cover the empty list, block creation, and index arithmetic for levels and blocks.
 */
package o;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;

public final class HiddenActivityExternalSyntheticLambda4 {
    public static final <E> PersistentList<E> getCurrent() {
        return (PersistentList) SmallPersistentVector.Companion.getEMPTY();
    }

    public static final int roundDownToBlock(int i) {
        // Clears the low five bits of i - 1. For example, 33 gives 32, 32 gives 0, and 0 gives
        // -32.
        return (i - 1) & (-32);
    }

    public static final Object[] newBlock(Object obj) {
        // The new block has 32 slots, only the first of which is filled.
        Object[] objArr = new Object[32];
        objArr[0] = obj;
        return objArr;
    }

    public static final int indexInBlock(int i, int i2) {
        // Takes five bits at the given shift. For example, i = 70 with shift 5 gives (70 >> 5) &
        // 31 = 2.
        return (i >> i2) & 31;
    }
}
