package o;

import java.io.Serializable;

/**
 * Serializable type whose one requirement is a name accessor.
 */
public interface WaitingScreen extends Serializable {
    String getName();
}
