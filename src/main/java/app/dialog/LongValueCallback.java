package app.dialog;

/**
 * Single-method callback that delivers a long value; no unit is fixed here.
 */
public interface LongValueCallback {
    void onTimestamp(long j);
}
