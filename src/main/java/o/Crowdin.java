/*
 * Parse-and-merge contract: parseFrom builds an instance from bytes, optionally with a
 * StatePendingCompanion, and unknown fields can be read back or merged in.
 */
package o;

public interface Crowdin extends Cloneable, BuildConfig{

	Crowdin parseFrom(byte[] bytes) throws com.google.android.gms.internal.measurement.zzko;

	SmartToastInitializer getUnknownFields();

	Crowdin mergeUnknownFields(SmartToastInitializer unknownFields);

	Crowdin parseFrom(byte[] bytes, StatePendingCompanion pendingCompanion) throws com.google.android.gms.internal.measurement.zzko;
}
