/*
 * Empty package-private interface that declares no members.
 */
package o;

interface RunnerJob {
}
