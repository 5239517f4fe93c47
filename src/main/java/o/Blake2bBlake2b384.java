package o;

public final class Blake2bBlake2b384 implements engineReset {
    @CapturePresenterstartLivenessProcessing2
    public Blake2bBlake2b384() {
    }
}
