/*
 * Declares one method that is handed an EncodablePoint to encode.
 */
package o;

public interface DSTU4145PointEncoder {
    void encode(EncodablePoint point);
}
