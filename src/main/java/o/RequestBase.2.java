package o;

/**
 * Both type arguments of the base are fixed to T, so inputs and result share one type.
 */
abstract class RequestBase<T> extends getCarUuid<T, T> {
    RequestBase(java.util.List<? extends accessgetCreatedWithFragmentManagerp<T>> sources) {
        super(sources);
    }
}
