/*
 * Acts as a transform step that turns its input into a SnapshotState holding SnapshotMapper's
 * mapping of the current payload. toState reuses the input when it is already a SnapshotState and
 * otherwise creates one, and setParcelizer changes the payload that later calls map.
 */
package internal;

public final class SnapshotStateStep extends Transforms.Step implements StateProducer {
    private SnapshotRequest.Payload parcelizer;

    @Override
    public java.lang.Object transform(TransformContext context, java.lang.Object input) {
        return toState(input);
    }

    public SnapshotStateStep(SnapshotRequest.Payload payload) {
        this.parcelizer = payload;
    }

    public SnapshotState toState(java.lang.Object input) {
        SnapshotState state = input instanceof SnapshotState ? (SnapshotState) input : null;
        if (state == null) {
            state = new SnapshotState((byte) 0);
        }
        // On a reused state this overwrites the value, which mutates the caller's input object.
        state.setValue(SnapshotMapper.INSTANCE.map(this.parcelizer));
        return state;
    }

    public final void setParcelizer(SnapshotRequest.Payload payload) {
        this.parcelizer = payload;
    }
}
