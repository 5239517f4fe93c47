package o;

public interface BuildConfig {
    SmartToastInitializer getSmartToastInitializer();
}
