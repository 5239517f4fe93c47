package o;

/**
 * A supplier: {@link #RemoteActionCompatParcelizer()} gives its value. The holders of this package
 * implement it over a delegate, and Logserializer wraps one so that it computes its value once.
 */
public interface getTemporalInterval {
    Object RemoteActionCompatParcelizer();
}
