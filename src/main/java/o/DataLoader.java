/*
 * Tracks the lifecycle of one data load through boolean flags (started, reset, abandoned, content
 * changed) and forwards results and cancellation to at most one registered listener of each kind.
 * Public methods update those flags and call empty protected hooks that subclasses override to do
 * the real loading, stopping and resetting. A content change is acted on at once while started, or
 * only recorded while stopped. describe, toString and dump render the state for diagnostics.
 */
package o;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class DataLoader<D> {
    /**
     * Holds the application context taken in the constructor, so the loader does not keep a
     * shorter-lived context alive.
     */
    private Context context;
    private OnCancelListener<D> cancelListener;
    private boolean contentChanged = false;
    private int id;
    private OnLoadCompleteListener<D> listener;
    private boolean processingChange = false;
    /**
     * A fresh loader starts in the reset state; forceLoad clears it and reset sets it again.
     */
    private boolean reset = true;
    private boolean started = false;

    public interface OnCancelListener<D> {
        void onCancel(DataLoader<D> loader);
    }

    public interface OnLoadCompleteListener<D> {
        void onLoadComplete(DataLoader<D> loader, D data);
    }

    public void deliverResult(D data) {
        // Read into a local once, so the null check and the call use the same listener; with none
        // registered the result is dropped.
        OnLoadCompleteListener<D> onLoadCompleteListener = this.listener;
        if (onLoadCompleteListener != null) {
            onLoadCompleteListener.onLoadComplete(this, data);
        }
    }

    public void dispatchCancel() {
        OnCancelListener<D> onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(this);
        }
    }

    public DataLoader(Context context) {
        // A null context fails here with a NullPointerException.
        this.context = context.getApplicationContext();
    }

    public void registerListener(int id, OnLoadCompleteListener<D> listener) {
        // Only one listener at a time; a second registration throws until unregisterListener
        // clears the first.
        if (this.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.listener = listener;
        this.id = id;
    }

    public void unregisterListener(OnLoadCompleteListener<D> listener) {
        if (this.listener == null) {
            throw new IllegalStateException("No listener register");
        } else if (this.listener == listener) {
            this.listener = null;
        } else {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
        }
    }

    public final void forceLoad() {
        // Flags are set before the hook runs, so onForceLoad already sees a started, non-reset,
        // non-abandoned loader.
        this.started = true;
        this.reset = false;
        this.abandoned = false;
        onForceLoad();
    }

    /**
     * Empty hooks for subclasses; the public methods around them keep the state flags.
     */
    protected void onStopLoading() {
    }

    protected void onForceLoad() {
    }

    protected void onReset() {
    }

    protected void onAbandon() {
    }

    protected boolean onCancelLoad() {
        return false;
    }

    protected void onContentChanged() {
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean cancelLoad() {
        // Returns whatever the subclass hook reports; the base hook reports false.
        return onCancelLoad();
    }

    public void abandon() {
        this.abandoned = true;
        onAbandon();
    }

    private boolean abandoned = false;

    public void contentChanged() {
        onContentChanged();
    }

    public boolean isContentChanged() {
        return this.contentChanged;
    }

    public void stopLoading() {
        this.started = false;
        onStopLoading();
    }

    public void reset() {
        // The hook runs before the flags are cleared, so onReset still sees the previous started
        // and changed state.
        onReset();
        this.reset = true;
        this.started = false;
        this.abandoned = false;
        this.contentChanged = false;
        this.processingChange = false;
    }

    public void clearProcessing() {
        this.processingChange = false;
    }

    public void onCommitPending() {
        // Does nothing unless processingChange is set.
        if (this.processingChange) {
            commitContentChanged();
        }
    }

    public void commitContentChanged() {
        // While started the change goes straight to contentChanged; while stopped it is only
        // recorded for isContentChanged to report.
        if (this.started) {
            contentChanged();
        } else {
            this.contentChanged = true;
        }
    }

    public String describe(D data) {
        StringBuilder sb = new StringBuilder(64);
        if (data == null) {
            sb.append("null");
        } else {
            Class cls = data.getClass();
            sb.append(cls.getSimpleName());
            sb.append("{");
            sb.append(Integer.toHexString(System.identityHashCode(data)));
            sb.append("}");
        }
        return sb.toString();
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        Class<?> cls = getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" id=");
        sb.append(this.id);
        sb.append("}");
        return sb.toString();
    }

    @Deprecated
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        printWriter.print(prefix);
        printWriter.print("mId=");
        printWriter.print(this.id);
        printWriter.print(" mListener=");
        printWriter.println(this.listener);
        // Extra lines appear only when a flag in that group is true; a fresh loader prints its id
        // line and then mAbandoned=false mReset=true.
        if (this.started || this.contentChanged || this.processingChange) {
            printWriter.print(prefix);
            printWriter.print("mStarted=");
            printWriter.print(this.started);
            printWriter.print(" mContentChanged=");
            printWriter.print(this.contentChanged);
            printWriter.print(" mProcessingChange=");
            printWriter.println(this.processingChange);
        }
        if (this.abandoned || this.reset) {
            printWriter.print(prefix);
            printWriter.print("mAbandoned=");
            printWriter.print(this.abandoned);
            printWriter.print(" mReset=");
            printWriter.println(this.reset);
        }
    }
}
