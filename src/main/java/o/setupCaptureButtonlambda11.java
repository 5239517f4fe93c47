package o;

/**
 * A function that maps one value to another, as the reactive operators apply it (RetryWhenOperator's handler,
 * provideBiometricTokenApi, getErrorannotations).
 */
public interface setupCaptureButtonlambda11<T, R> {
    R read(T value);
}
