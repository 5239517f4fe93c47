package o;

import android.util.Size;
import java.util.Map;

/** The value implementation of SizeDefinition: the seven sizes and size maps, in the order that SizeDefinition.create takes them. */
final class SizeDefinitionImpl extends SizeDefinition {
    private final Size firstSize;
    private final Map<Integer, Size> pictureSizes;
    private final Size secondSize;
    private final Map<Integer, Size> previewSizes;
    private final Size thirdSize;
    private final Map<Integer, Size> videoSizes;
    private final Map<Integer, Size> thumbnailSizes;

    SizeDefinitionImpl(Size firstSize, Map<Integer, Size> pictureSizes, Size secondSize, Map<Integer, Size> previewSizes, Size thirdSize, Map<Integer, Size> videoSizes, Map<Integer, Size> thumbnailSizes) {
        if (firstSize == null) {
            throw new NullPointerException("Null firstSize");
        }
        this.firstSize = firstSize;
        if (pictureSizes == null) {
            throw new NullPointerException("Null pictureSizes");
        }
        this.pictureSizes = pictureSizes;
        if (secondSize == null) {
            throw new NullPointerException("Null secondSize");
        }
        this.secondSize = secondSize;
        if (previewSizes == null) {
            throw new NullPointerException("Null previewSizes");
        }
        this.previewSizes = previewSizes;
        if (thirdSize == null) {
            throw new NullPointerException("Null thirdSize");
        }
        this.thirdSize = thirdSize;
        if (videoSizes == null) {
            throw new NullPointerException("Null videoSizes");
        }
        this.videoSizes = videoSizes;
        if (thumbnailSizes == null) {
            throw new NullPointerException("Null thumbnailSizes");
        }
        this.thumbnailSizes = thumbnailSizes;
    }

    @Override
    public Size getFirstSize() {
        return this.firstSize;
    }

    @Override
    public Map<Integer, Size> getPictureSizes() {
        return this.pictureSizes;
    }

    @Override
    public Size getSecondSize() {
        return this.secondSize;
    }

    @Override
    public Map<Integer, Size> getPreviewSizes() {
        return this.previewSizes;
    }

    @Override
    public Size getThirdSize() {
        return this.thirdSize;
    }

    @Override
    public Map<Integer, Size> getVideoSizes() {
        return this.videoSizes;
    }

    @Override
    public Map<Integer, Size> getThumbnailSizes() {
        return this.thumbnailSizes;
    }

    @Override
    public String toString() {
        return "SizeDefinition{firstSize=" + this.firstSize + ", pictureSizes=" + this.pictureSizes + ", secondSize=" + this.secondSize
                + ", previewSizes=" + this.previewSizes + ", thirdSize=" + this.thirdSize + ", videoSizes=" + this.videoSizes
                + ", thumbnailSizes=" + this.thumbnailSizes + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SizeDefinition)) {
            return false;
        }
        SizeDefinition that = (SizeDefinition) o;
        return this.firstSize.equals(that.getFirstSize())
                && this.pictureSizes.equals(that.getPictureSizes())
                && this.secondSize.equals(that.getSecondSize())
                && this.previewSizes.equals(that.getPreviewSizes())
                && this.thirdSize.equals(that.getThirdSize())
                && this.videoSizes.equals(that.getVideoSizes())
                && this.thumbnailSizes.equals(that.getThumbnailSizes());
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h = (h ^ this.firstSize.hashCode()) * 1000003;
        h = (h ^ this.pictureSizes.hashCode()) * 1000003;
        h = (h ^ this.secondSize.hashCode()) * 1000003;
        h = (h ^ this.previewSizes.hashCode()) * 1000003;
        h = (h ^ this.thirdSize.hashCode()) * 1000003;
        h = (h ^ this.videoSizes.hashCode()) * 1000003;
        return h ^ this.thumbnailSizes.hashCode();
    }
}
