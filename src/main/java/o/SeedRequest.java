package o;

/** The seed request that SeedConsumer receives. */
public final class SeedRequest {
}
