package o;

/** An option of the statistics header (o/HeaderContract.java: load, showOptions). No caller reads a member of it. */
public interface StatisticsOption {
}
