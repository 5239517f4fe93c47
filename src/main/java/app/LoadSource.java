/*
 * Five constants; ordinals run from LOCAL at 0 to MEMORY_CACHE at 4.
 */
package app;

public enum LoadSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
