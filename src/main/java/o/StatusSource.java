package o;

/**
 * Supplies a status command, its details, and whether it is enabled.
 */
interface StatusSource {
    StatusCommand getCommand();

    StatusDetails read();

    boolean isEnabled();
}
