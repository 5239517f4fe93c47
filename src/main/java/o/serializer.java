/*
 * Holds an Android Context and, on each RemoteActionCompatParcelizer call from
 * getTemporalInterval, returns what getTreeSize.read computes from that context.
 */
package o;

import android.content.Context;

public final class serializer implements getTemporalInterval {
    public final Context context;

    @Override
    public final Object RemoteActionCompatParcelizer() {
        int i = getLogIdannotations.read;
        return getTreeSize.read(this.context);
    }

    public serializer(Context context) {
        this.context = context;
    }
}
