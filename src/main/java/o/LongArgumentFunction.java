/*
 * Unboxes its argument as a Long and returns the static IconCompatParcelizer result for it.
 */
package o;

public final class LongArgumentFunction implements WorkManagerImpl.IconCompatParcelizer.ActivityViewModelLazyKt {

    @Override
    public final Object invoke(Object obj) {
        return WorkManagerImpl.RemoteActionCompatParcelizer.IconCompatParcelizer(((Long) obj).longValue());
    }
}
