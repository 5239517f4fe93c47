package core;

/**
 * The log value that {@link StageDeviceCodec} writes (fields stageId, device).
 */
public final class AggModel {
}
