/*
 * Adapts an Android ImageReader to CameraX's ImageReaderProxy and guards every call with one lock.
 * Acquired images are wrapped in PreviewDelayWhenVideoCaptureIsBoundQuirk. A reader that reports
 * it is not initialized yields null instead of throwing. Registering a listener installs a
 * TextureViewIsClosedQuirk on the main handler. notifyListener forwards to the client's executor
 * only while noListener is false; setOnImageAvailableListener clears that flag and
 * clearOnImageAvailableListener sets it again.
 */
package o;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

final class SmallDisplaySizeQuirk implements ImageReaderProxy {
    private final ImageReader imageReader;
    private final Object lock = new Object();
    /**
     * True until a listener is set; notifyListener checks it so callbacks stop after clearing.
     */
    private boolean noListener = true;

    SmallDisplaySizeQuirk(ImageReader reader) {
        this.imageReader = reader;
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized(this.lock) {
            Image image;
            try {
                image = this.imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                // Only the exact not-initialized message is absorbed; any other runtime exception
                // propagates.
                if (!this.isNotInitializedError(e)) {
                    throw e;
                }

                image = null;
            }

            PreviewDelayWhenVideoCaptureIsBoundQuirk proxy;
            // A null image, from an empty queue or the absorbed error, is returned as null rather
            // than wrapped.
            if (image == null) {
                proxy = null;
            } else {
                proxy = new PreviewDelayWhenVideoCaptureIsBoundQuirk(image);
            }

            return proxy;
        }
    }

    @Override
    public ImageProxy acquireNextImage() {
        synchronized(this.lock) {
            Image image;
            try {
                // Handled like acquireLatestImage, but takes the next queued image instead of
                // dropping older ones.
                image = this.imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!this.isNotInitializedError(e)) {
                    throw e;
                }

                image = null;
            }

            PreviewDelayWhenVideoCaptureIsBoundQuirk proxy;
            if (image == null) {
                proxy = null;
            } else {
                proxy = new PreviewDelayWhenVideoCaptureIsBoundQuirk(image);
            }

            return proxy;
        }
    }

    private boolean isNotInitializedError(RuntimeException e) {
        return "ImageReaderContext is not initialized".equals(e.getMessage());
    }

    @Override
    public void close() {
        synchronized(this.lock) {
            this.imageReader.close();
        }
    }

    @Override
    public int getHeight() {
        synchronized(this.lock) {
            return this.imageReader.getHeight();
        }
    }

    @Override
    public int getWidth() {
        synchronized(this.lock) {
            return this.imageReader.getWidth();
        }
    }

    @Override
    public int getImageFormat() {
        synchronized(this.lock) {
            return this.imageReader.getImageFormat();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized(this.lock) {
            return this.imageReader.getMaxImages();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized(this.lock) {
            return this.imageReader.getSurface();
        }
    }

    @Override
    public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        synchronized(this.lock) {
            this.noListener = false;
            TextureViewIsClosedQuirk readerListener = new TextureViewIsClosedQuirk(this, executor, listener);
            // Reader events arrive on the main handler, while the client's executor and listener
            // are kept in the wrapper rather than given to the reader.
            this.imageReader.setOnImageAvailableListener(readerListener, MainHandler.getMainHandler());
        }
    }

    void notifyListener(Executor executor, ImageReaderProxy.OnImageAvailableListener listener) {
        synchronized(this.lock) {
            if (!this.noListener) {
                // The executor hand-off happens while the lock is held, so the flag check cannot
                // interleave with clearing.
                executor.execute(() -> {
                    listener.onImageAvailable(this);
                });
            }

        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized(this.lock) {
            this.noListener = true;
            // Passing null unregisters the reader's listener, and the flag above also drops any
            // notifyListener call that arrives afterwards.
            this.imageReader.setOnImageAvailableListener(null, null);
        }
    }
}
