package o;

/** The setting that TweakConsumer consumes. */
public final class TweakSetting {
}
