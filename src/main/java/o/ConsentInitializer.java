/*
 * Initializes against an Android Context and reports through a DeviceError callback.
 */
package o;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ConsentInitializer {
    void initialize(Context context, Function1<? super DeviceError, Unit> function1);
}
