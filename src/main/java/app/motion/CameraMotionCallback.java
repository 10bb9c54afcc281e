package app.motion;

/**
 * Hears camera-motion samples from MotionRenderer.
 */
public interface CameraMotionCallback {
    /** A camera-motion sample was rendered. */
    void onCameraMotion();

    /** The renderer was enabled, seeked or disabled: the motion so far no longer applies. */
    void onCameraMotionReset();
}
