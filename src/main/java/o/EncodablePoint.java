package o;

/** The point that DSTU4145PointEncoder encodes; its callers only pass it on. */
public interface EncodablePoint {
}
