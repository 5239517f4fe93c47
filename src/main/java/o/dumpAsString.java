package o;

/**
 * The activity that TimeStampResp hands to its injector: TimeStampResp casts itself to it before injecting.
 */
public interface dumpAsString {
}
