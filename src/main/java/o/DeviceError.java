package o;

/** The device error that ConsentInitializer reports to its callback; its callers only pass it on. */
public interface DeviceError {
}
