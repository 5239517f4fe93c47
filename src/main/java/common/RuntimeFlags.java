package common;

/**
 * Process-wide switches read once from the system properties. disableSharedStates turns off the shared
 * ResultState instances, so that every state is created with its own cause.
 */
final class RuntimeFlags {
    static final boolean disableSharedStates = Boolean.getBoolean("common.RuntimeFlags.disableSharedStates");

    private RuntimeFlags() {
    }
}
