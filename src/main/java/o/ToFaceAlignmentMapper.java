package o;

public final class ToFaceAlignmentMapper {
    private int readValue;
    private final FaceAlignmentFaceCenterIsAlignedFaceIsTooSmall faceCenter = FaceAlignmentFaceCenterIsAlignedFaceIsTooSmall.DEFAULT;

    public final ToFaceAlignmentMapper withRead(int i) {
        this.readValue = i;
        return this;
    }

    public final FaceAlignmentFaceCenterIsAlignedFaceIsAligned build() {
        return new ToFaceAlignmentFeedbackMapper_FactoryInstanceHolder(this.readValue, this.faceCenter);
    }
}
