package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

class ResourceRecycleDispatcher {
    private final Handler handler =
            new Handler(Looper.getMainLooper(), new MessageCallback());

    private boolean isRecycling;

    /**
     * Calls {@link Resource#recycle()} right away unless a recycle is already
     * running or {@code forceMessage} is set; otherwise a Message is sent so that the
     * callback runs on the main thread.
     */
    void dispatch(Resource<?> resource, boolean forceMessage) {
        synchronized (this) {
            // A dispatch made from inside a running recycle sees isRecycling set and is sent as a
            // Message, so recycle() calls never nest.
            if (!isRecycling && !forceMessage) {
                isRecycling = true;
                resource.recycle();
                isRecycling = false;
            } else {
                // Also taken when forceMessage is set; the resource is then recycled later on the
                // main looper, not during this call.
                handler.obtainMessage(MessageCallback.RECYCLE_RESOURCE, resource).sendToTarget();
            }
        }
    }

    static final class MessageCallback implements Handler.Callback {
        static final int RECYCLE_RESOURCE = 1;

        @Override
        public boolean handleMessage(Message msg) {
            boolean isHandled = false;
            if (msg.what == RECYCLE_RESOURCE) {
                isHandled = true;
                Resource<?> resource = (Resource<?>) msg.obj;
                resource.recycle();
            }
            return isHandled;
        }
    }
}
