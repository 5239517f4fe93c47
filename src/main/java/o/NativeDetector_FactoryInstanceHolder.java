/*
 * Weight decoder that prefixes "(3202)" to values below 10000 and "(3203)" otherwise. write
 * removes the 10000 offset, so 10250 is written as 250 under "(3203)".
 */
package o;

final class NativeDetector_FactoryInstanceHolder extends WeightFieldDecoder {
    NativeDetector_FactoryInstanceHolder(BitBuffer bits) {
        super(bits);
    }

    @Override // o.WeightFieldDecoder
    protected void read(StringBuilder sb, int i) {
        if (i < 10000) {
            sb.append("(3202)");
        } else {
            sb.append("(3203)");
        }
    }

    @Override // o.WeightFieldDecoder
    protected int write(int i) {
        return i >= 10000 ? i - 10000 : i;
    }
}
