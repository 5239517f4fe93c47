/*
 * Empty marker interface that declares no members of its own.
 */
package app;

public interface PictureHeight {
}
