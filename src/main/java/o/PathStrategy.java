/*
 * Contract that exposes a description, a name and a resolved PathType.
 */
package o;

public interface PathStrategy {
    String getDescription();

    String getName();

    PathType getResolvedType();
}
