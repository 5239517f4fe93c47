/*
 * Loads an InputStream for a Uri model. read(Object) asks accessisCarAlreadyAdded.aIP_ whether the
 * Uri is handled. The build method returns load data only when
 * accessisCarAlreadyAdded.RemoteActionCompatParcelizer accepts the width and height, and null
 * otherwise. The nested write factory creates a new loader from its stored context on every
 * request.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class listenForBrand implements accessisBackActionp {

    private final Context context;

    @Override
    public accessisBackActionp.RemoteActionCompatParcelizer IconCompatParcelizer(Object model, int width, int height, getSetResultForChildManager options) {
        // The options argument is ignored; only the Uri and size reach aKs_.
        return aKs_((Uri) model, width, height);
    }

    @Override
    public boolean read(Object model) {
        return aKt_((Uri) model);
    }

    public listenForBrand(Context context) {
        // Keeps the application context, so a shorter-lived context passed in is not retained.
        this.context = context.getApplicationContext();
    }

    public accessisBackActionp.RemoteActionCompatParcelizer<InputStream> aKs_(Uri model, int width, int height) {
        accessisBackActionp.RemoteActionCompatParcelizer<InputStream> loadData = null;
        boolean sizeAccepted = accessisCarAlreadyAdded.RemoteActionCompatParcelizer(width, height);
        if (sizeAccepted) {
            // Pairs a key object wrapping the Uri with the stream source that
            // accessisVinValidp.aIU_ returns for this context and Uri.
            loadData = new accessisBackActionp.RemoteActionCompatParcelizer<>(new accessgetYearFocusChangep(model), accessisVinValidp.aIU_(this.context, model));
        }
        return loadData;
    }

    public boolean aKt_(Uri uri) {
        return accessisCarAlreadyAdded.aIP_(uri);
    }

    public static final class write implements accesslistenForCategory<Uri, InputStream> {
        private final Context context;

        public write(Context context) {
            // Stores the context as given; the loader constructor reduces it to the application
            // context.
            this.context = context;
        }

        @Override
        public accessisBackActionp<Uri, InputStream> ActivityViewModelLazyKt(accesslistenForLeasing multiFactory) {
            return new listenForBrand(this.context);
        }
    }
}
