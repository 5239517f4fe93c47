package domain;

/** The key that domain/PrivateKeyUser.java hands on; its one caller reads no member of it. */
public interface PrivateKeyParameters {
}
