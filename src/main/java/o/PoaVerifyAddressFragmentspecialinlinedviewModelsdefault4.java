package o;

/**
 * The base of the proof-of-address view models, typed by the state that they show; it holds no
 * fields of its own, and the byte argument only marks the default constructor of the subclasses.
 */
public abstract class PoaVerifyAddressFragmentspecialinlinedviewModelsdefault4<T> {
    protected PoaVerifyAddressFragmentspecialinlinedviewModelsdefault4(byte marker) {
    }
}
