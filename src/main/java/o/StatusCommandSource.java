package o;

/**
 * Supplies a status command, its details, and whether it is enabled.
 */
interface StatusCommandSource {
    StatusCommand getCommand();

    StatusDetails read();

    boolean isEnabled();
}
