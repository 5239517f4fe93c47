package o;

/**
 * The activity that InjectableChainsActivity hands to its injector: InjectableChainsActivity casts itself to it before injecting.
 */
public interface ChainsActivity {
}
