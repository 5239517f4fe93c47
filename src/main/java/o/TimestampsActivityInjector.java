package o;

/**
 * InjectableTimestampsActivity casts its component to this type to inject TimestampsActivity.
 */
public interface TimestampsActivityInjector {
    void inject(TimestampsActivity activity);
}
