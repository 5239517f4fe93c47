package o;

/** Works out an offset from five layout values; SnapshotMath subtracts it from its base. */
public interface OffsetCalculator {
    float calculate(int first, int second, int third, int fourth, int fifth);
}
