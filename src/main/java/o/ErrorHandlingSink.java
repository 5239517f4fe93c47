/*
 * Wraps an okio Sink so that IOExceptions from write, flush and close go to the onError callback
 * instead of propagating. Every failure sets hasFailed. From then on, write no longer forwards to
 * the delegate and just drops the incoming bytes. flush and close are still forwarded after a
 * failure, and each further failure reports to onError again.
 */
package o;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlingSink extends okio.ForwardingSink {
    private boolean hasFailed;
    private final Function1<IOException, Unit> onError;

    public ErrorHandlingSink(okio.Sink delegate, Function1<? super IOException, Unit> onError) {
        super(delegate);
        this.onError = (Function1<IOException, Unit>) onError;
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws EOFException {
        if (this.hasFailed) {
            // Skipping still consumes byteCount bytes from source, as a caller expects any write
            // to do, so its buffer stays consistent.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
                return;
            } catch (IOException e) {
                this.hasFailed = true;
                this.onError.invoke(e);
            }
        }

    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }

    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasFailed = true;
            this.onError.invoke(e);
        }

    }
}
