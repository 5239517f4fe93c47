/*
 * On success, takes the delivered session and gives it the owner's input buffers, then prepares
 * and commits it. It then watches the session's future on the owner's executor. Failures are
 * reported to the owner, whether they occur while acquiring the session or later on.
 */
package o;

import android.media.MediaCodec;

final class InputBufferCallback implements ResultCallback {

    final RuntimeOwner owner;

    @Override public void onSuccess(Object object) {
        configure((SessionState) object);
    }

    @Override public void onFailure(Throwable throwable) {
        // Error code 0 is used both for this acquisition failure and for non-codec failures of the
        // session future.
        owner.fail(0, "Unable to acquire InputBuffer.", throwable);
    }

    public void configure(SessionState session) {
        session.setInput(owner.getInputBuffers());
        session.prepare();
        session.commit();

        Composition.subscribe(session.getFuture(), new ResultCallback() {
            @Override public void onSuccess(Object object) {
                Void result = (Void) object;
            }

            @Override public void onFailure(Throwable throwable) {
                if (throwable instanceof MediaCodec.CodecException) {
                    owner.handleCodecError((MediaCodec.CodecException) throwable);
                } else {
                    owner.fail(0, throwable.getMessage(), throwable);
                }
            }
        }, owner.executor);
    }

    InputBufferCallback(RuntimeOwner runtimeOwner) {
        this.owner = runtimeOwner;
    }
}
