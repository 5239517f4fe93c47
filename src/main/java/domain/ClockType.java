/*
 * Lists two clock kinds, uptime and realtime.
 */
package domain;

public enum ClockType {
   UPTIME,
   REALTIME;
}
