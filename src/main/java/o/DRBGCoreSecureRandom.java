package o;

/** The random source that SecureRandomConsumer receives. */
public class DRBGCoreSecureRandom extends java.security.SecureRandom {
}
