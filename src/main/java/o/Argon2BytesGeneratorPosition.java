/*
 * Makes getViewData return a new BaseKDFBytesGenerator built with byte 0 on every call.
 */
package o;

public interface Argon2BytesGeneratorPosition extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createGenerator();
    }

    default BaseKDFBytesGenerator createGenerator() {
        return new BaseKDFBytesGenerator((byte) 0);
    }
}
