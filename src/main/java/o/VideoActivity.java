package o;

/**
 * The activity that HiltVideoActivity hands to its injector: HiltVideoActivity casts itself to it before injecting.
 */
public interface VideoActivity {
}
