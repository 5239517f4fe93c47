package o;

/**
 * Listener for changes to flags
 */
public interface FlagChangeListener {

    public void onFlagsChanged();
}
