/*
 * Holds the settings a capture node is configured with as one immutable value: sizes, formats, a
 * virtual-camera flag, a reader provider, and two edges, one carrying processing requests and one
 * carrying failure info. The constructor stores each argument once, and the getters hand back
 * those same references. Equality and hashing cover all nine values, so two instances built from
 * equal arguments can stand in for each other as map keys or set members.
 */
package core;

final class CaptureNodeIn extends CaptureNode.In {
    private final android.util.Size size;
    private final int inputFormat;
    private final java.util.List<Integer> outputFormats;
    private final boolean virtualCamera;
    private final ImageReaderProxyProvider imageReaderProxyProvider;
    private final android.util.Size postviewSize;
    private final int postviewImageFormat;
    private final Edge<ProcessingRequest> requestEdge;
    private final Edge<CaptureFailure.Info> errorEdge;

    CaptureNodeIn(android.util.Size size, int inputFormat, java.util.List<Integer> outputFormats, boolean virtualCamera, ImageReaderProxyProvider imageReaderProxyProvider, android.util.Size postviewSize, int postviewImageFormat, Edge<ProcessingRequest> requestEdge, Edge<CaptureFailure.Info> errorEdge) {
        // Only size and outputFormats are checked for null. Size is checked first, so a call with
        // both null reports "Null size". The other references are stored as passed.
        if (size == null) {
            throw new NullPointerException("Null size");
        } else {
            this.size = size;
            this.inputFormat = inputFormat;
            if (outputFormats == null) {
                throw new NullPointerException("Null outputFormats");
            } else {
                this.outputFormats = outputFormats;
                this.virtualCamera = virtualCamera;
                this.imageReaderProxyProvider = imageReaderProxyProvider;
                this.postviewSize = postviewSize;
                this.postviewImageFormat = postviewImageFormat;
                this.requestEdge = requestEdge;
                this.errorEdge = errorEdge;
            }
        }
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; the edges and the provider print through
        // their own toString.
        return "In{size=" + this.size + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + ", virtualCamera=" + this.virtualCamera + ", imageReaderProxyProvider=" + this.imageReaderProxyProvider + ", postviewSize=" + this.postviewSize + ", postviewImageFormat=" + this.postviewImageFormat + ", requestEdge=" + this.requestEdge + ", errorEdge=" + this.errorEdge + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CaptureNode.In, not only this class, and reads the other side through its
        // getters, so a different implementation holding the same values compares equal.
        if (o instanceof CaptureNode.In) {
            CaptureNode.In that = (CaptureNode.In) o;
            // imageReaderProxyProvider and postviewSize are compared null-aware, so two nulls
            // match; the remaining references are compared with equals directly.
            return this.size.equals(that.getSize())
                    && this.inputFormat == that.getInputFormat()
                    && this.outputFormats.equals(that.getOutputFormats())
                    && this.virtualCamera == that.isVirtualCamera()
                    && (this.imageReaderProxyProvider == null ? that.getImageReaderProxyProvider() == null : this.imageReaderProxyProvider.equals(that.getImageReaderProxyProvider()))
                    && (this.postviewSize == null ? that.getPostviewSize() == null : this.postviewSize.equals(that.getPostviewSize()))
                    && this.postviewImageFormat == that.getPostviewImageFormat()
                    && this.requestEdge.equals(that.getRequestEdge())
                    && this.errorEdge.equals(that.getErrorEdge());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order equals compares them: multiply by 1000003, then XOR
        // in the next field's hash. For example, the first step gives 1 * 1000003 = 1000003, which
        // is then XORed with size.hashCode(); overflow in later multiplications simply wraps
        // around.
        int h = 1;
        h *= 1000003;
        h ^= this.size.hashCode();
        h *= 1000003;
        h ^= this.inputFormat;
        h *= 1000003;
        h ^= this.outputFormats.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= this.virtualCamera ? 1231 : 1237;
        h *= 1000003;
        // A null provider or postview size contributes 0, matching the null-aware comparison in
        // equals.
        h ^= this.imageReaderProxyProvider == null ? 0 : this.imageReaderProxyProvider.hashCode();
        h *= 1000003;
        h ^= this.postviewSize == null ? 0 : this.postviewSize.hashCode();
        h *= 1000003;
        h ^= this.postviewImageFormat;
        h *= 1000003;
        h ^= this.requestEdge.hashCode();
        h *= 1000003;
        h ^= this.errorEdge.hashCode();
        return h;
    }

    @Override
    boolean isVirtualCamera() {
        return this.virtualCamera;
    }

    @Override
    android.util.Size getSize() {
        return this.size;
    }

    @Override
    Edge<ProcessingRequest> getRequestEdge() {
        return this.requestEdge;
    }

    @Override
    android.util.Size getPostviewSize() {
        return this.postviewSize;
    }

    @Override
    int getPostviewImageFormat() {
        return this.postviewImageFormat;
    }

    @Override
    java.util.List<Integer> getOutputFormats() {
        // Returns the same list object the constructor received; because equals and hashCode read
        // it, changing its contents changes both results.
        return this.outputFormats;
    }

    @Override
    int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    ImageReaderProxyProvider getImageReaderProxyProvider() {
        return this.imageReaderProxyProvider;
    }

    @Override
    Edge<CaptureFailure.Info> getErrorEdge() {
        return this.errorEdge;
    }
}
