/*
 * Carries one supported-document response across a Parcel: writeToParcel emits each field under a
 * fixed numeric id between a header start and finish, and CREATOR rebuilds instances. The first
 * constructor checks id, turns an empty secondaryId into null and fixes legacyFlags and notes. The
 * second stores every argument as given, in ascending field-id order. Both take 24 arguments and
 * differ only in where the long expiry sits, which is how the overloads are told apart.
 */
package o;

import shared.Checks;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.List;

public final class SupportedDocumentResponseserializer extends AbstractSafeParcelable {
   /**
    * The Parcelable.Creator Android uses to build instances from a Parcel, supplied by the
    * separate class SupportedDocumentsResponseCompanion.
    */
   public static final Parcelable.Creator<SupportedDocumentResponseserializer> CREATOR = new SupportedDocumentsResponseCompanion();
   public final String id;
   public final String secondaryId;
   public final String title;
   public final long expiry;
   public final String issuer;
   public final long issueDate;
   public final long expiryDate;
   public final String country;
   public final boolean isValid;
   public final boolean isExpired;
   public final String number;
   /**
    * The first constructor always stores 0 here whatever it is passed; only the second keeps the
    * passed value.
    */
   @Deprecated
   public final long legacyFlags;
   public final long version;
   public final int pageCount;
   public final boolean isPrimary;
   public final boolean isVerified;
   public final String rawData;
   /**
    * Boxed so null is possible besides true and false, which is why writeToParcel hands it to
    * writeBooleanObject rather than writeBoolean.
    */
   public final Boolean isSpecimen;
   public final long createdAt;
   public final List pages;
   public final String notes;
   public final String status;
   public final String region;
   public final String extra;

   // legacyFlags and notes are accepted but not stored; both fields take fixed values here.
   SupportedDocumentResponseserializer(String id, String secondaryId, String title, long expiry, String issuer, long issueDate, long expiryDate, String country, boolean isValid, boolean isExpired, String number, long legacyFlags, long version, int pageCount, boolean isPrimary, boolean isVerified, String rawData, Boolean isSpecimen, long createdAt, List pages, String notes, String status, String region, String extra) {
      // id is the only argument checked here; the other references, pages included, are stored as
      // given.
      Checks.checkNotNull(id);
      this.id = id;
      // TextUtils.isEmpty is true for both null and "", so "" comes out as null and an empty
      // string is never stored.
      this.secondaryId = true == TextUtils.isEmpty(secondaryId) ? null : secondaryId;
      this.title = title;
      this.expiry = expiry;
      this.issuer = issuer;
      this.issueDate = issueDate;
      this.expiryDate = expiryDate;
      this.country = country;
      this.isValid = isValid;
      this.isExpired = isExpired;
      this.number = number;
      this.legacyFlags = 0L;
      this.version = version;
      this.pageCount = pageCount;
      this.isPrimary = isPrimary;
      this.isVerified = isVerified;
      this.rawData = rawData;
      this.isSpecimen = isSpecimen;
      this.createdAt = createdAt;
      this.pages = pages;
      this.notes = null;
      this.status = status;
      this.region = region;
      this.extra = extra;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here goes to finishObjectHeader at the end, so every field write must
      // stay between these two calls.
      int header = ParcelWriter.beginObjectHeader(parcel);
      // Ids run from 2 to 27 with 17 and 20 skipped; renumbering a field changes the parcel layout
      // even if the write order stays the same.
      ParcelWriter.writeString(parcel, 2, this.id, false);
      ParcelWriter.writeString(parcel, 3, this.secondaryId, false);
      ParcelWriter.writeString(parcel, 4, this.title, false);
      ParcelWriter.writeString(parcel, 5, this.issuer, false);
      ParcelWriter.writeLong(parcel, 6, this.issueDate);
      ParcelWriter.writeLong(parcel, 7, this.expiryDate);
      ParcelWriter.writeString(parcel, 8, this.country, false);
      ParcelWriter.writeBoolean(parcel, 9, this.isValid);
      ParcelWriter.writeBoolean(parcel, 10, this.isExpired);
      // expiry is declared fourth but written under id 11, after isExpired, matching its tenth
      // place in the second constructor's parameters.
      ParcelWriter.writeLong(parcel, 11, this.expiry);
      ParcelWriter.writeString(parcel, 12, this.number, false);
      // Still written despite the deprecation; objects from the first constructor always send 0.
      ParcelWriter.writeLong(parcel, 13, this.legacyFlags);
      ParcelWriter.writeLong(parcel, 14, this.version);
      ParcelWriter.writeInt(parcel, 15, this.pageCount);
      ParcelWriter.writeBoolean(parcel, 16, this.isPrimary);
      ParcelWriter.writeBoolean(parcel, 18, this.isVerified);
      ParcelWriter.writeString(parcel, 19, this.rawData, false);
      ParcelWriter.writeBooleanObject(parcel, 21, this.isSpecimen, false);
      ParcelWriter.writeLong(parcel, 22, this.createdAt);
      ParcelWriter.writeList(parcel, 23, this.pages, false);
      ParcelWriter.writeString(parcel, 24, this.notes, false);
      ParcelWriter.writeString(parcel, 25, this.status, false);
      ParcelWriter.writeString(parcel, 26, this.region, false);
      ParcelWriter.writeString(parcel, 27, this.extra, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }

   /**
    * Unlike the first constructor, this one does no check on id and no empty-to-null on
    * secondaryId, and legacyFlags and notes keep the passed values. Parameter n maps to field id
    * n+1 up to isPrimary; for example, expiry is the tenth parameter and id 11.
    */
   SupportedDocumentResponseserializer(String id, String secondaryId, String title, String issuer, long issueDate, long expiryDate, String country, boolean isValid, boolean isExpired, long expiry, String number, long legacyFlags, long version, int pageCount, boolean isPrimary, boolean isVerified, String rawData, Boolean isSpecimen, long createdAt, List pages, String notes, String status, String region, String extra) {
      this.id = id;
      this.secondaryId = secondaryId;
      this.title = title;
      this.expiry = expiry;
      this.issuer = issuer;
      this.issueDate = issueDate;
      this.expiryDate = expiryDate;
      this.country = country;
      this.isValid = isValid;
      this.isExpired = isExpired;
      this.number = number;
      this.legacyFlags = legacyFlags;
      this.version = version;
      this.pageCount = pageCount;
      this.isPrimary = isPrimary;
      this.isVerified = isVerified;
      this.rawData = rawData;
      this.isSpecimen = isSpecimen;
      this.createdAt = createdAt;
      this.pages = pages;
      this.notes = notes;
      this.status = status;
      this.region = region;
      this.extra = extra;
   }
}
