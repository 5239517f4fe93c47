package o;

public interface SeedConsumer {
    /**
     * Performs this operation on the given arguments.
     */
    void accept(SeedRequest generateSeedRequest);
}
