package o;

/**
 * The activity that HiltPortraitActivity hands to its injector: HiltPortraitActivity casts itself to it before injecting.
 */
public interface PortraitActivity {
}
