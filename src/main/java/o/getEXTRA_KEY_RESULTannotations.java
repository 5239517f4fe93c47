/*
 * Contract giving an enabled flag and challenges for a given injector.
 */
package o;

public interface getEXTRA_KEY_RESULTannotations {
    getPerformedChallenges getChallenges(LivenessCaptureFragment_MembersInjector livenessCaptureFragment_MembersInjector);

    boolean isEnabled();
}
