/*
 * Holds the given view as its delegate and forwards lifecycle calls to it, so that onStart calls
 * start and onStop calls stop on the document source the delegate returns.
 */
package o;

import android.content.Context;

class ContextDelegate implements accesscomputationThread {
    protected final getRect delegate;

    ContextDelegate(getRect view) {
        setImeAction.checkNotNull(view);
        delegate = view;
    }

    public void onStart() {
        // The source is fetched from the delegate on each call and never stored, so onStart and
        // onStop reach whichever object the delegate returns at that moment.
        delegate.getDocumentSource().start();
    }

    @Override
    public final getDocument getDocumentSource() {
        throw null;
    }

    @Override
    public final getDateOfIssue getIssueDateSource() {
        throw null;
    }

    @Override
    public final processImage getImageProcessor() {
        throw null;
    }

    @Override
    public final getConnectAccountCornerRadius getRadiusSource() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    public void onStop() {
        delegate.getDocumentSource().stop();
    }
}
