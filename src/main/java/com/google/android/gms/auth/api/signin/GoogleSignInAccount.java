/*
 * Holds one signed-in account's fields and converts them between three forms: constructor or
 * factory arguments, a JSON string, and a Parcel. The fields are an id, an ID token, email, names,
 * photo URI, server auth code, expiration, an identifier and granted scopes. read(String) parses
 * JSON and builds the account through aTu_, and ActivityViewModelLazyKtviewModelsfactoryPromise2
 * writes the matching JSON back. writeToParcel emits tagged fields, and CREATOR reads parcels. The
 * JSON key for the id is built at run time by a(), which reads the static char table and long that
 * the static initializer fills first. equals and hashCode look only at the identifier string and
 * the merged scope set.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ReflectedParcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.android.gms.common.internal.Preconditions;
import o.DecodeCursor;
import app.GoogleSignInAccountCreator;
import o.ParcelWriter;
import core.ParcelableBase;
import o.ReflectionCache;
import app.ScopeComparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class GoogleSignInAccount extends ParcelableBase implements ReflectedParcelable {
    /**
     * Char table read by a() at cursor.index + offset; it is filled by
     * ActivityViewModelLazyKtviewModels3 from the static block before any method can call a().
     */
    private static char[] ActivityViewModelLazyKtviewModelsfactoryPromise1;
    /**
     * Long passed as the third argument to the second reflective call in a(), the same value for
     * every character.
     */
    private static long ActivityViewModelLazyKtviewModelsfactoryPromise2;
    /**
     * Byte table that b() reads from, stepping forward from offset + 5.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 194;
    /**
     * Counters touched only inside a().
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Counters rewritten by most instance and static methods; they are shared across all instances
     * and carry no account data.
     */
    private static int access001 = 0;
    private static int access100 = 1;
    /**
     * Parcel reader, created in the static block after the char table is set.
     */
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR;

    static {
        GoogleSignInAccount.ActivityViewModelLazyKtviewModels3();
        CREATOR = new GoogleSignInAccountCreator();
        int i = access100 + 9;
        access001 = i % 128;
    }

    /**
     * Extra scope set that starts empty in the constructor; viewModelsdefault() unions it with the
     * granted list, so it affects equals and hashCode but is never written to JSON or the parcel.
     */
    private final Set ActivityViewModelLazyKtviewModels4;
    /**
     * Version number, written as parcel tag 1; aTu_ always passes 3.
     */
    final int write;
    /**
     * Holds the id, returned by ActivityViewModelLazyKtviewModels1(), not by the method named
     * read().
     */
    private final String read;
    private final String ActivityViewModelLazyKt;
    private final String IconCompatParcelizer;
    private final String ActivityViewModelLazyKtviewModels2;
    private final Uri ActivityViewModelLazyKtviewModels1;
    /**
     * Server auth code; the only non-final field, because read(String) assigns it after aTu_ has
     * built the account with null.
     */
    private String viewModelsdefault;
    /**
     * Expiration as a primitive long; written to JSON as a number and to the parcel under tag 8.
     */
    private final long invoke;
    /**
     * Identifier string; aTu_ rejects null or empty, and it is the only string field used by
     * equals and hashCode.
     */
    private final String viewModels;
    /**
     * Granted scopes as a list, kept in the order given; JSON output sorts a copy, while the
     * parcel writes the list as is.
     */
    final List RemoteActionCompatParcelizer;
    private final String BackEventCompat;
    private final String ActivityViewModelLazyKtviewModels3;

    /**
     * Assigns every argument directly with no checks, so the list passed in is the one the account
     * keeps; validation lives in aTu_, not here.
     */
    public GoogleSignInAccount(int version, String id, String idToken, String email,
                        String displayName, Uri photoUrl, String serverAuthCode,
                        long expirationTime, String obfuscatedId,
                        List grantedScopes, String givenName, String familyName) {
        this.ActivityViewModelLazyKtviewModels4 = new HashSet();
        this.write = version;
        this.read = id;
        this.ActivityViewModelLazyKt = idToken;
        this.IconCompatParcelizer = email;
        this.ActivityViewModelLazyKtviewModels2 = displayName;
        this.ActivityViewModelLazyKtviewModels1 = photoUrl;
        this.viewModelsdefault = serverAuthCode;
        this.invoke = expirationTime;
        this.viewModels = obfuscatedId;
        this.RemoteActionCompatParcelizer = grantedScopes;
        this.BackEventCompat = givenName;
        this.ActivityViewModelLazyKtviewModels3 = familyName;
    }

    /**
     * Validated factory: unboxes expirationTime (a null Long throws NullPointerException),
     * requires a non-empty identifier, and copies the non-null scope set into a new ArrayList, so
     * later changes to the caller's set do not reach the account; server auth code starts null.
     */
    public static GoogleSignInAccount aTu_(
            String id,
            String idToken,
            String email,
            String displayName,
            String givenName,
            String familyName,
            Uri photoUrl,
            Long expirationTime,
            String obfuscatedId,
            Set grantedScopes) {
        long expiration = expirationTime.longValue();
        String checkedId = Preconditions.checkNotEmpty(obfuscatedId);
        GoogleSignInAccount account = new GoogleSignInAccount(3, id, idToken, email, displayName, photoUrl, null, expiration, checkedId, new ArrayList(Preconditions.checkNotNull(grantedScopes)), givenName, familyName);
        int i = access100 + 89;
        access001 = i % 128;
        // Counter bookkeeping; the odd branch throws on purpose.
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return account;
    }

    /**
     * Parses the JSON produced by the serializer below; null or empty input returns null instead
     * of throwing. expirationTime, grantedScopes and the identifier key are required, and a
     * missing one throws JSONException. The other string keys become null when absent.
     */
    public static GoogleSignInAccount read(String s) throws JSONException {
        GoogleSignInAccount account = null;
        if (!TextUtils.isEmpty(s)) {
            JSONObject json = new JSONObject(s);
            // optString yields "" for a missing key, and the isEmpty test turns that into a null
            // Uri.
            String photoUrlText = json.optString("photoUrl");
            Uri photoUrl;
            if (!TextUtils.isEmpty(photoUrlText)) {
                photoUrl = Uri.parse(photoUrlText);
            } else {
                int i = access100 + 79;
                access001 = i % 128;
                photoUrl = null;
            }
            // getString also returns a stored number as its text, so the number written by
            // put(long) survives: 3600 stored becomes "3600" and parseLong gives 3600 back;
            // non-numeric text throws NumberFormatException.
            long expirationTime = Long.parseLong(json.getString("expirationTime"));
            // Scopes are gathered into a set here, and aTu_ copies them into the account's list.
            Set scopes = new HashSet();
            JSONArray scopeArray = json.getJSONArray("grantedScopes");
            int length = scopeArray.length();
            for (int i = 0; i < length; i++) {
                scopes.add(new Scope(scopeArray.getString(i)));
                int i2 = access001 + 81;
                access100 = i2 % 128;
            }
            // The id key is decoded by the same a(2, '\0', 0, ...) call the serializer uses, so
            // both directions agree on the key; intern() returns the pooled copy of the string.
            Object[] key = new Object[1];
            a(2, '\0', 0, key);
            String id = json.optString(((String) key[0]).intern());
            String idToken;
            // has() is checked first so an absent key gives null rather than the "" that optString
            // returns for a missing name.
            if (json.has("tokenId")) {
                int i2 = access100 + 75;
                access001 = i2 % 128;
                idToken = json.optString("tokenId");
                if (i2 % 2 != 0) {
                    int unused = ((Object[]) null).length;
                }
            } else {
                idToken = null;
            }
            String email;
            if (json.has("email")) {
                int i2 = access001 + 119;
                access100 = i2 % 128;
                email = json.optString("email");
            } else {
                email = null;
            }
            String displayName = json.has("displayName") ? json.optString("displayName") : null;
            String givenName;
            if (json.has("givenName")) {
                int i2 = access001 + 123;
                access100 = i2 % 128;
                givenName = json.optString("givenName");
                if (i2 % 2 == 0) {
                    int unused = 84 / 0;
                }
            } else {
                givenName = null;
            }
            String familyName;
            if (json.has("familyName")) {
                int i2 = access001 + 21;
                access100 = i2 % 128;
                familyName = json.optString("familyName");
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            } else {
                familyName = null;
            }
            // Unlike the optional keys, the identifier uses getString, so a document without it
            // fails here before the account is built.
            String obfuscatedId = json.getString("obfuscatedIdentifier");
            account = aTu_(id, idToken, email, displayName, givenName, familyName, photoUrl, expirationTime, obfuscatedId, scopes);
            // Set after construction because aTu_ has no server auth code parameter; the
            // serializer removes this key, so its own output always reads back with null here.
            account.viewModelsdefault = json.has("serverAuthCode") ? json.optString("serverAuthCode") : null;
        }
        return account;
    }

    /**
     * Serializes the account to a JSON string that read(String) can parse back. Null optional
     * fields are left out, while expiration, identifier and the sorted scope URIs are always
     * written. A checked JSONException is rethrown wrapped in RuntimeException, so callers get no
     * checked exception.
     */
    public final String ActivityViewModelLazyKtviewModelsfactoryPromise2() {
        JSONObject json = new JSONObject();
        try {
            if (ActivityViewModelLazyKtviewModels1() != null) {
                // Same decoded key that read(String) looks up for the id.
                Object[] key = new Object[1];
                a(2, '\0', 0, key);
                json.put(((String) key[0]).intern(), ActivityViewModelLazyKtviewModels1());
                int i = access001 + 7;
                access100 = i % 128;
            }
            if (ActivityViewModelLazyKtviewModels2() != null) {
                int i = access100 + 49;
                access001 = i % 128;
                json.put("tokenId", ActivityViewModelLazyKtviewModels2());
                if (i % 2 != 0) {
                    int unused = 35 / 0;
                }
            }
            if (ActivityViewModelLazyKt() != null) {
                json.put("email", ActivityViewModelLazyKt());
            }
            if (read() != null) {
                json.put("displayName", read());
            }
            if (write() != null) {
                json.put("givenName", write());
            }
            if (IconCompatParcelizer() != null) {
                int i = access001 + 117;
                access100 = i % 128;
                json.put("familyName", IconCompatParcelizer());
                if (i % 2 == 0) {
                    int unused = ((Object[]) null).length;
                }
            }
            Uri photoUrl = aTw_();
            if (photoUrl != null) {
                json.put("photoUrl", photoUrl.toString());
            }
            if (viewModels() != null) {
                json.put("serverAuthCode", viewModels());
            }
            // Stored as a JSON number; read(String) recovers it with getString plus
            // Long.parseLong.
            json.put("expirationTime", this.invoke);
            json.put("obfuscatedIdentifier", this.viewModels);
            JSONArray scopeArray = new JSONArray();
            List scopeList = this.RemoteActionCompatParcelizer;
            // Sorting a separate array with ScopeComparator makes the output independent of list
            // order, while the account's own list keeps its order.
            Scope[] scopes = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
            Arrays.sort(scopes, ScopeComparator.INSTANCE);
            int length = scopes.length;
            for (int index = 0; index < length; index++) {
                int i = access001 + 31;
                access100 = i % 128;
                // Only each scope's URI string is stored, which read(String) turns back into a
                // Scope.
                scopeArray.put(scopes[index].getScopeUri());
            }
            json.put("grantedScopes", scopeArray);
            // The server auth code is not kept in the serialized form.
            json.remove("serverAuthCode");
            String result = json.toString();
            int i = access001 + 25;
            access100 = i % 128;
            return result;
        } catch (JSONException e) {
            // Wraps the checked exception so this method can stay free of a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds an android.accounts.Account of type "com.google" named by the email; returns null
     * when the email is null, and the other fields play no part.
     */
    public Account aTv_() {
        Account account = null;
        String email = this.IconCompatParcelizer;
        if (email == null) {
            int i = access001 + 63;
            access100 = i % 128;
            if (i % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
        } else {
            account = new Account(email, "com.google");
            int i = access001 + 87;
            access100 = i % 128;
            if (i % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
        }
        return account;
    }

    @Override
    public boolean equals(Object other) {
        int i = access100 + 31;
        access001 = i % 128;
        if (i % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        if (other == null) {
            return false;
        }
        if (other == this) {
            int i1 = access100 + 31;
            access001 = i1 % 128;
            return true;
        }
        if (!(other instanceof GoogleSignInAccount)) {
            return false;
        }
        GoogleSignInAccount account = (GoogleSignInAccount) other;
        if (!account.viewModels.equals(this.viewModels)) {
            return false;
        }
        // viewModelsdefault() returns a fresh set that includes the extra scope set, so order and
        // duplicates in the lists do not matter.
        Set<Scope> otherScopes = account.viewModelsdefault();
        return otherScopes.equals(viewModelsdefault());
    }

    @Override
    public int hashCode() {
        int i = access001 + 9;
        access100 = i % 128;
        // Computes (17*31 + identifier hash)*31 + scope-set hash; with both hashes 0 the result is
        // 527*31 = 16337. It uses the same two values as equals, so equal accounts hash alike.
        int hashCode = (this.viewModels.hashCode() + 527) * 31 + viewModelsdefault().hashCode();
        int i1 = access100 + 91;
        access001 = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 56 / 0;
        }
        return hashCode;
    }

    /**
     * Returns a new HashSet on each call, so callers can modify it without touching the account.
     */
    public Set<Scope> viewModelsdefault() {
        Set scopes = new HashSet(this.RemoteActionCompatParcelizer);
        scopes.addAll(this.ActivityViewModelLazyKtviewModels4);
        int i = access100 + 39;
        access001 = i % 128;
        if (i % 2 != 0) {
            int unused = 43 / 0;
        }
        return scopes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int i = access001 + 13;
        access100 = i % 128;
        // The header value from beginObject must be passed back to finishObject, which closes the
        // object after tags 1 through 12.
        int header = ParcelWriter.beginObject(parcel);

        // Tag numbers identify fields: 1 version, 2 id, 3 ID token, 4 email, 5 display name, 6
        // photo URI, 7 server auth code, 8 expiration, 9 identifier, 10 scope list, 11 given name,
        // 12 family name; the extra scope set has no tag.
        ParcelWriter.writeInt(parcel, 1, this.write);
        ParcelWriter.writeString(parcel, 2, ActivityViewModelLazyKtviewModels1(), false);
        ParcelWriter.writeString(parcel, 3, ActivityViewModelLazyKtviewModels2(), false);
        ParcelWriter.writeString(parcel, 4, ActivityViewModelLazyKt(), false);
        ParcelWriter.writeString(parcel, 5, read(), false);
        ParcelWriter.writeParcelable(parcel, 6, aTw_(), flags, false);
        ParcelWriter.writeString(parcel, 7, viewModels(), false);
        ParcelWriter.writeLong(parcel, 8, this.invoke);
        ParcelWriter.writeString(parcel, 9, this.viewModels, false);
        ParcelWriter.writeTypedList(parcel, 10, this.RemoteActionCompatParcelizer, false);
        ParcelWriter.writeString(parcel, 11, write(), false);
        ParcelWriter.writeString(parcel, 12, IconCompatParcelizer(), false);
        ParcelWriter.finishObject(parcel, header);

        int i1 = access001 + 123;
        access100 = i1 % 128;
        if (i1 % 2 == 0) {
            int unused = 92 / 0;
        }
    }

    // Decodes an encrypted string from the char table into result[0] through reflectively loaded helpers.
    private static void a(int length, char key, int offset, Object[] result) {
        // Works in two passes. The first turns each char of the table into a long through two
        // reflectively invoked static methods, and a third call receives the cursor. The second
        // pass narrows each long to a char and builds the string.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            // The loop condition reads cursor.index, and no statement in the loop body assigns it
            // directly; only the reflective call that receives the cursor can change it.
            while (cursor.index < length) {
                int counter = $10 + 27;
                $11 = counter % 128;
                int position = cursor.index;
                char encoded = ActivityViewModelLazyKtviewModelsfactoryPromise1[cursor.index + offset];
                long first;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are looked up once, then cached in ReflectionCache.methods under a
                    // fixed int key, so later calls skip class resolution and getMethod.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        java.lang.Class type = (java.lang.Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                        byte base = (byte) 0;
                        byte next = (byte) base;
                        Object[] name = new Object[1];
                        b(base, next, (byte) (next - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // The reflective result is cast to Long and unboxed, so a null return would
                    // throw NullPointerException.
                    first = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a target's exception in InvocationTargetException;
                    // rethrowing getCause() surfaces the original exception, and other throwables
                    // pass through unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long decodeKey = ActivityViewModelLazyKtviewModelsfactoryPromise2;
                long second;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = index;
                    args[0] = first;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((java.lang.Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    second = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the position captured before the calls, so the slot matches the char that
                // was read.
                decoded[position] = second;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        java.lang.Class type = (java.lang.Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte base = (byte) 0;
                        byte next = (byte) (base + 1);
                        Object[] name = new Object[1];
                        b(base, next, (byte) -next, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The cast keeps only the low 16 bits of each long, since a char holds 16 bits.
            char[] chars = new char[decoded.length];
            cursor.index = 0;
            int counter = $11 + 77;
            $10 = counter % 128;
            while (cursor.index < length) {
                int branch = $11 + 83;
                $10 = branch % 128;
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        java.lang.Class type = (java.lang.Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte base = (byte) 0;
                        byte next = (byte) (base + 1);
                        Object[] name = new Object[1];
                        b(base, next, (byte) -next, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (branch % 2 != 0) {
                    int unused = 78 / 0;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow$ never returns; writing throw in front of it tells Java's flow analysis this
            // path ends, and the original throwable reaches the caller unwrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills the two statics that a() reads; the class's static block calls it before CREATOR is
     * built.
     */
    static void ActivityViewModelLazyKtviewModels3() {
        ActivityViewModelLazyKtviewModelsfactoryPromise1 = new char[]{'\u7eb1', '\ue033'};
        ActivityViewModelLazyKtviewModelsfactoryPromise2 = -5279026742153977769L;
    }

    /**
     * Returns the identifier string used by equals and hashCode.
     */
    public final String BackEventCompat() {
        int i = access100 + 99;
        access001 = i % 128;
        String obfuscatedId = this.viewModels;
        int i1 = access001 + 77;
        access100 = i1 % 128;
        return obfuscatedId;
    }

    /**
     * Returns the server auth code, which is null for any account built by aTu_ until read(String)
     * sets it.
     */
    public String viewModels() {
        int i = access100 + 107;
        access001 = i % 128;
        String serverAuthCode = this.viewModelsdefault;
        if (i % 2 != 0) {
            int unused = 89 / 0;
        }
        int i1 = access001 + 81;
        access100 = i1 % 128;
        return serverAuthCode;
    }

    /**
     * Returns the photo URI, null when the JSON had no photoUrl.
     */
    public Uri aTw_() {
        int i = access001 + 53;
        access100 = i % 128;
        Uri uri = this.ActivityViewModelLazyKtviewModels1;
        int i1 = access100 + 119;
        access001 = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return uri;
    }

    /**
     * Returns the ID token, not the id.
     */
    public String ActivityViewModelLazyKtviewModels2() {
        int i = access100 + 5;
        access001 = i % 128;
        String idToken = this.ActivityViewModelLazyKt;
        if (i % 2 != 0) {
            int unused = 52 / 0;
        }
        int i1 = access001 + 3;
        access100 = i1 % 128;
        return idToken;
    }

    /**
     * Returns the id, the value stored in the field named read.
     */
    public String ActivityViewModelLazyKtviewModels1() {
        int i = access001 + 65;
        access100 = i % 128;
        String id = this.read;
        if (i % 2 == 0) {
            int unused = 11 / 0;
        }
        return id;
    }

    /**
     * Returns the given name; the field named write holds the version instead.
     */
    public String write() {
        int i = access100 + 121;
        access001 = i % 128;
        String givenName = this.BackEventCompat;
        int i1 = access001 + 41;
        access100 = i1 % 128;
        return givenName;
    }

    /**
     * Returns the family name.
     */
    public String IconCompatParcelizer() {
        int i = access100 + 19;
        access001 = i % 128;
        String familyName = this.ActivityViewModelLazyKtviewModels3;
        if (i % 2 != 0) {
            int unused = 61 / 0;
        }
        return familyName;
    }

    /**
     * Returns the email; the field named IconCompatParcelizer holds it, while the method of that
     * name returns the family name.
     */
    public String ActivityViewModelLazyKt() {
        int i = access100 + 121;
        access001 = i % 128;
        String email = this.IconCompatParcelizer;
        int i1 = access001 + 91;
        access100 = i1 % 128;
        return email;
    }

    /**
     * Returns the display name, not the id held in the field named read.
     */
    public String read() {
        int i = access100 + 27;
        access001 = i % 128;
        String displayName = this.ActivityViewModelLazyKtviewModels2;
        if (i % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        int i1 = access100 + 17;
        access001 = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 41 / 0;
        }
        return displayName;
    }

    // Builds a short string from the encoded byte table into result[0].
    private static void b(int lengthFactor, int startFactor, byte offset, Object[] result) {
        // Output length is lengthFactor*3 + 1 bytes and the first byte is startFactor*4 + 112; for
        // lengthFactor 1 that gives 4 bytes. Each later byte subtracts the next table entry, read
        // starting at index offset + 5.
        int index = offset + 4;
        int size = lengthFactor * 3 + 1;
        int value = startFactor * 4 + 112;
        byte[] table = $$a;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + -index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                // The two-argument byte constructor uses 0 as the high byte, so each output byte b
                // becomes the char (b & 0xff).
                result[0] = new String(out, 0);
                return;
            }
            byte step = table[index];
            position++;
            value += -step;
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable is thrown as
     * is, checked or not, without being declared; the RuntimeException return type lets callers
     * write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
