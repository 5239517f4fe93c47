/*
 * observe takes a handler for an object and its SnapshotState; composeAll takes a list and a
 * composable Function3 applied with a Composer and an int.
 */
package app;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface SnapshotHost {
    void observe(Function2<Object, ? super SnapshotState, Unit> function2);

    <T> void composeAll(List<T> list, Function3<? super T, ? super Composer, ? super Integer, Unit> function3);
}
