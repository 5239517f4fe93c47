/*
 * HintStyle subtype with no state; the package-private constructor ignores its color argument.
 */
package app;

final class InlineHintStyle extends HintStyle {
    private InlineHintStyle() {
    }

    InlineHintStyle(IconBackgroundColor iconBackgroundColor) {
    }
}
