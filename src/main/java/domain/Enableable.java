package domain;

public interface Enableable {

    /**
     * @return {@code true} if this component is enabled, {@code false} otherwise.
     */
    boolean isEnabled();
}
