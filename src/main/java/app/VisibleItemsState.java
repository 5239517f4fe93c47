/*
 * Contract for scroll state over indexed items: it reports counts, sizes and offsets, measures the
 * distance to an index and offset, moves to a position, and runs a suspending block inside a
 * ScrollScope.
 */
package app;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface VisibleItemsState {

    int write();

    int read();

    int count();

    int size();

    int offset();

    float distanceTo(int index, int offset);

    void update(int index, int offset);

    int offset(int index);

    Object collect(Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation);
}
