/*
 * Value holder wrapping a non-null set of rollout assignments, with equality and hashing based on
 * that set.
 */
package app;

import java.util.Set;

final class RolloutsStateImpl extends RolloutsState {
  private final Set<RolloutAssignment> rolloutAssignments;

  RolloutsStateImpl(Set<RolloutAssignment> assignments) {
    // Rejects null so equals, hashCode and toString can use the set without checks.
    if (assignments != null) {
      rolloutAssignments = assignments;
      return;
    } 
    throw new NullPointerException("Null rolloutAssignments");
  }

  @Override
  public Set<RolloutAssignment> getRolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (other instanceof RolloutsState) {
      RolloutsState state = (RolloutsState) other;
      return rolloutAssignments.equals(state.getRolloutAssignments());
    } 
    return false;
  }

  @Override
  public int hashCode() {
    // Set hash XORed with a fixed constant, so equal sets still give equal hashes, matching
    // equals.
    return rolloutAssignments.hashCode() ^ 0xF4243;
  }

  @Override
  public String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }
}
