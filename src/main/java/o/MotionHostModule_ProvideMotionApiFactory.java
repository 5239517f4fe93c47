package o;

/**
 * An enum constant that carries a wire number.
 */
public interface MotionHostModule_ProvideMotionApiFactory {
    int number();
}
