/*
 * Passes every reader operation to the wrapped source, adding only image tagging and listener
 * redirection. A request given to setPendingRequest is used by the next non-null image that is
 * acquired: wrap attaches the request's first tag value and then clears it, so each request tags
 * at most one image. setPendingRequest requires that no request is pending, so the previous
 * request must be used by an image or removed by clearPendingRequest first.
 */
package app;

import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * Wraps an image reader and tags each image it hands out with the tag of the
 * pending {@link ProcessingRequest}, if one is set.
 */
public final class RequestTaggingImageReader implements ImageReaderSource {

    private final ImageReaderSource element;

    private ProcessingRequest pendingRequest;

    RequestTaggingImageReader(ImageReaderSource imageReaderProxy) {
        element = imageReaderProxy;
    }

    void setPendingRequest(ProcessingRequest processingRequest) {
        // Fails if an earlier request has not yet been used by an image or cleared.
        Checks.checkState(pendingRequest == null, "Pending request should be null");
        pendingRequest = processingRequest;
    }

    @Override
    public ImageProxy acquireImage() {
        ImageProxy image = element.acquireImage();
        return wrap(image);
    }

    @Override
    public ImageProxy acquireNextImage() {
        ImageProxy image = element.acquireNextImage();
        return wrap(image);
    }

    @Override
    public void close() {
        element.close();
    }

    @Override
    public int getHeight() {
        return element.getHeight();
    }

    @Override
    public int getWidth() {
        return element.getWidth();
    }

    @Override
    public int getImageFormat() {
        return element.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return element.getMaxImages();
    }

    @Override
    public Surface getSurface() {
        return element.getSurface();
    }

    @Override
    public void setOnImageAvailableListener(final OnImageAvailableListener listener,
            final Executor executor) {
        // The listener is called with this wrapper instead of the inner source, so any images it
        // acquires pass through wrap and get tagged.
        element.setOnImageAvailableListener(new OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReaderSource imageReaderProxy) {
                listener.onImageAvailable(RequestTaggingImageReader.this);
            }
        }, executor);
    }

    /**
     * Calls a listener directly with this wrapper as the source, just as the redirected callback
     * does.
     */
    void notifyCallback(OnImageAvailableListener callback) {
        callback.onImageAvailable(this);
    }

    @Override
    public void clearOnImageAvailableListener() {
        element.clearOnImageAvailableListener();
    }

    private ImageProxy wrap(ImageProxy image) {
        // A null image leaves the pending request in place, so the request still tags the next
        // real image.
        if (image == null) {
            return null;
        }

        String tagBundleKey;
        ImageTags tagBundle;
        if (pendingRequest == null) {
            tagBundle = ImageTags.empty();
        } else {
            tagBundleKey = pendingRequest.getTagBundleKey();
            final ProcessingRequest processingRequest = pendingRequest;
            // Only the first tag value of the request is attached to the image.
            tagBundle = ImageTags.of(new Pair<>(
                    tagBundleKey, processingRequest.getTagValues().get(0)));
        }

        // Cleared whether or not a request was set, so no request tags a second image.
        pendingRequest = null;

        // The returned proxy wraps the original image with a Size and with capture info that
        // carries the chosen tag bundle.
        Size size = new Size(image.viewModelsdefault(), image.read());
        return new SizedImageProxy(image, size, new CaptureResultImageInfo(new TaggedCaptureResult(
                tagBundle, image.IconCompatParcelizer().ActivityViewModelLazyKt())));
    }

    void clearPendingRequest() {
        pendingRequest = null;
    }
}
