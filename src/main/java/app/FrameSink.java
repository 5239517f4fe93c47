/*
 * Declares the operations a frame consumer exposes: resumed and visible flags, image offer and
 * acquire, and a listener.
 */
package app;

import androidx.camera.core.ImageProxy;

interface FrameSink {
    void setResumed(boolean val);
    ImageProxy acquireImage();
    boolean isResumed();
    boolean offer(ImageProxy image);
    void setVisible(boolean val);
    boolean isVisible();
    void setListener(FrameAnalyzer.Listener listener);
}
