package o;

/**
 * Parcel converter that reads and writes the same type.
 */
public interface LivenessChallengesDrawerBooleanCompanion<T> extends LivenessChallengesDrawerCompanion<T, T> {

}
