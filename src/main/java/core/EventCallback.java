/*
 * Receives one reported event as category, action, label, optional success flag and details.
 */
package core;

public interface EventCallback {
    void onEvent(String category, String action, String label, Boolean success, String details);
}
