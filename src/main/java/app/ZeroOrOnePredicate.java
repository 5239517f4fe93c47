/*
 * Stateless predicate singleton whose isInRange accepts exactly 0 and 1 and rejects every other
 * int.
 */
package app;

import o.VisaCvmVerifyingEntity;

final class ZeroOrOnePredicate implements VisaCvmVerifyingEntity {

  static final VisaCvmVerifyingEntity INSTANCE = new ZeroOrOnePredicate();

  @Override
  public final boolean isInRange(int i) {
    return i == 0 || i == 1;
  }

  private ZeroOrOnePredicate() {
  }
}
