package o;

/** The disposables of an attached activity, as ActivityAttacher hands them out. */
public interface ActivityDisposables {
}
