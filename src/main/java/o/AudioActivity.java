package o;

/**
 * The activity that HiltAudioActivity hands to its injector: HiltAudioActivity casts itself to it before injecting.
 */
public interface AudioActivity {
}
