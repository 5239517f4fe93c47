/*
 * Appends placeholder text to an AnnotatedString builder, tagged as inline content under the given
 * id.
 */
package o;

public final class InlineContentHelper {
    public static final void addInlineContent(androidx.compose.ui.text.AnnotatedString.Builder builder, String id, String alternateText) {
        if (((CharSequence) alternateText).length() <= 0) {
            throw new IllegalArgumentException("alternateText can't be an empty string.".toString());
        }
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
        builder.append(alternateText);
        // Closing the annotation keeps text appended later outside the tag.
        builder.pop();
    }
}
