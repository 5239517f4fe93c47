/*
 * Adapts two optional Kotlin predicates into a dump filter: accepts and rejects each invoke their
 * own predicate, and each returns false while its predicate is null.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class PredicateDumpFilter extends DumpFilters.AbstractDumpFilter implements DumpFilter {
  private Function1<? super Dump, Boolean> accept;
  private Function1<? super Dump, Boolean> reject;

  public PredicateDumpFilter(Function1<? super Dump, Boolean> accept, Function1<? super Dump, Boolean> reject) {
    this.accept = accept;
    this.reject = reject;
  }

  @Override
  public boolean accepts(Dump dump) {
    return this.accept != null ? (this.accept.invoke(dump)).booleanValue() : false;
  }

  @Override
  public boolean rejects(Dump dump) {
    return this.reject != null ? (this.reject.invoke(dump)).booleanValue() : false;
  }

  /**
   * A replacement applies to every later call, and passing null makes rejects return false for any
   * dump.
   */
  public final void setRejectPredicate(Function1<? super Dump, Boolean> reject) {
    this.reject = reject;
  }

  public final void setAcceptPredicate(Function1<? super Dump, Boolean> accept) {
    this.accept = accept;
  }
}
