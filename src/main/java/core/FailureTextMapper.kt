/*
 * Converts a FailureInfo into FailureTexts, replacing a null title, message or secondary action
 * with an empty string.
 */
package core

object FailureTextMapper {
    @JvmStatic
    fun mapFailure(failure: FailureInfo): FailureTexts {
        val titleText = failure.title() ?: ""
        val messageText = failure.message() ?: ""
        val secondaryActionText = failure.secondaryAction() ?: ""
        return FailureTexts(titleText, messageText, secondaryActionText)
    }
}
