package o;

/**
 * The activity that InjectableTimestampsActivity hands to its injector: InjectableTimestampsActivity casts itself to it before injecting.
 */
public interface TimestampsActivity {
}
