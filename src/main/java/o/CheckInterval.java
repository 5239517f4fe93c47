package o;

/** The interval of a tamper check record (o/TamperRecord.java). No caller reads a member of it. */
public interface CheckInterval {
}
