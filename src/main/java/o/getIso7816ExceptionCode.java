/*
 * Calling either hashCode or equals throws a NullPointerException instead of returning.
 */
package o;

public final class getIso7816ExceptionCode {
    @Override
    public final int hashCode() {

        throw null;
    }

    @Override
    public final boolean equals(Object obj) {

        throw null;
    }
}
