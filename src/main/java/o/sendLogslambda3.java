/*
 * Stateless singleton that asks the given readBytes, through write, for an instance of the
 * r8lambdae9lYvbCwDaza5aza4aHSkPmyA.write class and wraps the result in a new
 * r8lambdae9lYvbCwDaza5aza4aHSkPmyA.
 */
package o;

public final class sendLogslambda3 implements JMRTDPassportNfcReaderStatefulreadNfcTag3 {
    public static final sendLogslambda3 INSTANCE = new sendLogslambda3();

    private sendLogslambda3() {
    }

    @Override
    public final Object read(readBytes bytes) {
        int i = com.google.mlkit.vision.common.internal.VisionCommonRegistrar.ActivityViewModelLazyKt;
        return new r8lambdae9lYvbCwDaza5aza4aHSkPmyA(bytes.write(r8lambdae9lYvbCwDaza5aza4aHSkPmyA.write.class));
    }
}
