/*
 * Requests the intro screen by building a task that runs an IntroScreenCall for this client with
 * all IntroScreenFeatures and method key 1567, then submits it through doWrite.
 */
package o;

import android.content.Context;

public final class IntroScreenClient extends PlayServicesClient {
    public IntroScreenClient(Context context) {
        super(context);
    }

    @Override
    public final com.google.android.gms.tasks.Task<Void> requestIntroScreen() {
        return doWrite(TaskCall.builder().run(new IntroScreenCall(this)).setFeatures(IntroScreenFeatures.ALL).setMethodKey(1567).build());
    }
}
