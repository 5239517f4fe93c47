/*
 * Declares one accessor that reports an int level for the implementing object.
 */
package app;

public interface Leveled {
    int getLevel();
}
