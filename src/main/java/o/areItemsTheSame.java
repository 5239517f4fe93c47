/*
 * Builds an android ExtractedText snapshot of a setItemViewCacheSize text state for input methods,
 * reporting the whole text rather than a changed range.
 */
package o;

import android.view.inputmethod.ExtractedText;

public final class areItemsTheSame {
    public static final ExtractedText toExtractedText(setItemViewCacheSize setitemviewcachesize) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = (CharSequence) setitemviewcachesize.ActivityViewModelLazyKt();
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = setitemviewcachesize.ActivityViewModelLazyKt().length();
        // Together with startOffset 0 and partialEndOffset equal to the length, a
        // partialStartOffset of -1 marks the snapshot as the full text, not a partial edit.
        extractedText.partialStartOffset = -1;
        // The selection start and end are both derived from the same write() value through two
        // ViewModelProviderFactoryCompanion helpers.
        extractedText.selectionStart = ViewModelProviderFactoryCompanion.ActivityViewModelLazyKtviewModels1(setitemviewcachesize.write());
        extractedText.selectionEnd = ViewModelProviderFactoryCompanion.viewModelsdefault(setitemviewcachesize.write());
        // Single-line flag when the text has no line break.
        extractedText.flags = !getMaxSize.write((CharSequence) setitemviewcachesize.ActivityViewModelLazyKt(), (char) 10) ? 1 : 0;
        return extractedText;
    }
}
