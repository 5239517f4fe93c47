package core;

public interface CropperConsumer {
    void reset();

    void accept(YuvImageCropper yuvImageCropper);
}
