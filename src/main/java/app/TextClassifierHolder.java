/*
 * Holds an optional TextClassifier for a TextView. An explicitly set classifier takes precedence.
 * While none is set, each getTextClassifier call asks the view's TextClassificationManager again,
 * and the result is not stored.
 */
package app;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import core.NullChecks;

final class TextClassifierHolder {

    private TextClassifier classifier;

    TextClassifierHolder(TextView view) {
        textView = NullChecks.checkNotNull(view);
    }

    private TextView textView;

    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier;
        // Passing null to setTextClassifier brings back this fallback lookup.
        if (classifier == null) {
            textClassifier = Resolver.resolveClassifier(textView);
        } else {
            textClassifier = classifier;
        }
        return textClassifier;
    }

    public void setTextClassifier(TextClassifier classifier) {
        this.classifier = classifier;
    }

    static final class Resolver {

        static TextClassifier resolveClassifier(TextView view) {
            TextClassifier textClassifier;
            TextClassificationManager tcm = view.getContext().getSystemService(TextClassificationManager.class);
            // getSystemService returns null when the context has no such service; the NO_OP
            // classifier is returned in that case instead of null.
            if (tcm != null) {
                textClassifier = tcm.getTextClassifier();
            } else {
                textClassifier = TextClassifier.NO_OP;
            }
            return textClassifier;
        }
    }
}
