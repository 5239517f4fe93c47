/*
 * Opens a named asset through the context's AssetManager, wraps the stream in a ConfigReader and
 * passes that reader to ConfigLoader.load. A missing or unreadable asset becomes an
 * IllegalStateException. The stream is closed before ConfigLoader.load is called.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

final class NfcDataServiceListener extends AssetTask {

    private final Context context;
    private final String assetName;

    NfcDataServiceListener(Context context, String str) {
        this.context = context;
        this.assetName = str;
    }

    @Override
    public void execute() {
        InputStream inputStream = null;
        ConfigReader configReader;
        try {
            inputStream = this.context.getAssets().open(this.assetName);
            configReader = new ConfigReader(inputStream);
        } catch (IOException e) {
            throw new IllegalStateException(this.assetName + " missing from assets", e);
        } finally {
            // The stream is null when open itself threw. A failure on close is ignored so it
            // cannot replace the result or the original exception.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        ConfigLoader.load(configReader);
    }
}
