/*
 * RecorderBuilder step that ignores its input and always returns the default output.
 */
package o;

public final class VideoRecordEvent implements RecorderBuilder {
    @Override // o.RecorderBuilder
    public final RecorderBuilder.Output process(RecorderBuilder.Input input) {
        return RecorderBuilder.defaultOutput();
    }
}
