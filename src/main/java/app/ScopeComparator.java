/*
 * Singleton comparator that orders Google Sign-In Scope objects by the natural String order of
 * their scope URIs. Arguments of any other type fail the cast with ClassCastException.
 */
package app;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
   public static final ScopeComparator INSTANCE = new ScopeComparator();

   private ScopeComparator() {
   }

   @Override
   public final int compare(Object first, Object second) {
      Scope firstScope = (Scope)first;
      Scope secondScope = (Scope)second;
      Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
      return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
   }
}
