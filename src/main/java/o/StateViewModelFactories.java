/*
 * Builds StateViewModelFactory instances by delegating to StateViewModelFactoryImpl, and also
 * provides a float ceiling helper. createDefault fills in arguments selected by a bit mask and
 * then calls create. create reorders its arguments for the implementation and always passes false
 * as the implementation's boolean.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StateViewModelFactories {
    public static final int toCeilInt(float f) {
        // Math.ceil returns a double, which is narrowed to float and then to int, so 2.1f gives 3
        // and -2.7f gives -2; values beyond int range saturate to Integer.MAX_VALUE or MIN_VALUE,
        // and NaN gives 0.
        return (int) (float) Math.ceil(f);
    }

    public static final StateViewModelFactory create(String defaultName, StoreOwner storeOwner, long keySet, QueryExecutor cancellationSignal, NavControllerFactory.Reader interval, List<LiveDataInternal.Entry<ScopedInstance>> terminatedViewModels, List<LiveDataInternal.Entry<CloseException>> defaultFactory, int playControls, boolean flag) {
        // The flag parameter is ignored, and the implementation receives the two lists and
        // playControls before keySet.
        return StateViewModelFactoryImpl.create(defaultName, storeOwner, terminatedViewModels, defaultFactory, playControls, false, keySet, cancellationSignal, interval);
    }

    // Bits 0x20, 0x40 and 0x80 of defaultsMask select the default for the two lists and the limit.
    public static StateViewModelFactory createDefault(String name, StoreOwner storeOwner, long keysConsumer, QueryExecutor cancellationSignal, NavControllerFactory.Reader cursorType, List list, List closeList, int limit, int defaultsMask) {
        if ((defaultsMask & 32) != 0) {
            list = CollectionsKt.emptyList();
        }
        List terminatedViewModels = list;
        if ((defaultsMask & 64) != 0) {
            closeList = CollectionsKt.emptyList();
        }
        // For example, a defaultsMask of 160 (128 + 32) replaces list with an empty list, keeps
        // closeList, and uses Integer.MAX_VALUE in place of limit.
        return create(name, storeOwner, keysConsumer, cancellationSignal, cursorType, terminatedViewModels, closeList, (defaultsMask & 128) != 0 ? Integer.MAX_VALUE : limit, false);
    }

    public static final StateViewModelFactory createForScope(Scope scope, long flags, int limit, boolean flag) {
        // Forwards its arguments in the order scope, limit, flag, flags, which differs from this
        // method's own parameter order.
        return StateViewModelFactoryImpl.create(scope, limit, flag, flags);
    }
}
