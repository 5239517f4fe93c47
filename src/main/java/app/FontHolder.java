/*
 * Holds a single TextFont reference that is fixed at construction time.
 */
package app;

final class FontHolder {
    final TextFont font;

    FontHolder(TextFont font) {
        this.font = font;
    }
}
