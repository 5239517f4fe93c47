package domain;

/** Marks the synthetic constructors that the compiled code adds beside the real ones; never made, always passed as null. */
public final class ConstructorToken {
    private ConstructorToken() {
    }
}
