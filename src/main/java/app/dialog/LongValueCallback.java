package app.dialog;

/**
 * Single-method callback that delivers the picked duration in seconds.
 */
public interface LongValueCallback {
    void onDurationPicked(long seconds);
}
