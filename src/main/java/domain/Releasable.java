package domain;

/** A resource or subscription that can be released once. */
public interface Releasable {
    void release();

    boolean isReleased();
}
