package o;

/**
 * HiltAudioActivity casts its component to this type to inject AudioActivity.
 */
public interface AudioActivityInjector {
    void injectAudioActivity(AudioActivity activity);
}
