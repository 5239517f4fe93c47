package o;

/** What StringJoinerConsumer receives. */
public final class FlagsStringJoiner {
}
