/*
 * Forwards fetch to the held getSOURCE_METADATA after casting the first argument to
 * setOnItemSelectedListener, which throws ClassCastException for any other type.
 */
package o;

public final class LogRequestMapper {


    public final getSOURCE_METADATA delegate;


    public final onServiceDisconnected fetch(Object arg1, int arg2, setErrorIconTintMode arg3) {
        return delegate.ActivityViewModelLazyKt((setOnItemSelectedListener) arg1, arg2, arg3);
    }

    public LogRequestMapper(getSOURCE_METADATA source_metadata) {
        delegate = source_metadata;
    }
}
