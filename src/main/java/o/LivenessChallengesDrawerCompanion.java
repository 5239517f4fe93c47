/*
 * Writes a value of type L to a Parcel and reads back a U.
 */
package o;

import android.os.Parcel;

public interface LivenessChallengesDrawerCompanion<L, U extends L> {
    void toParcel(L saveable, Parcel parcel);
    U fromParcel(Parcel parcel);
}
