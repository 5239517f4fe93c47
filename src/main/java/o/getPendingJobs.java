package o;

/**
 * Marker super-interface of areAllConstraintsMet, handleProcessWork and isValidated; it declares no members of its own.
 */
public interface getPendingJobs {
}
