/*
 * Abstract base for a document-item binding, holding a text view, a results view, an image view
 * and a subtitle view. It keeps index, label and value fields for subclasses, and fixes every view
 * reference at construction.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.updateWork;

public abstract class DocumentItemBinding extends updateWork  {

    protected int mIndex;
    protected String mLabel;
    protected String mValue;
    public final TextView mTextView;
    public final DocumentResultsView mResults;
    public final ImageView mImageView;
    public final TextView mSubtitle;

    protected DocumentItemBinding(Object _bindingComponent, View _root, TextView TextView
        , DocumentResultsView Results, ImageView ImageView, TextView Subtitle) {
        super(_bindingComponent, _root, 0);
        this.mTextView = TextView;
        this.mResults = Results;
        this.mImageView = ImageView;
        this.mSubtitle = Subtitle;
    }
}
