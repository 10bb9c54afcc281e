// Stand-in for Firebase/GMS measurement (not available offline): the in-process measurement core
// that owns the components, kept in memory.
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementContext {
    /** The measurement clock: wall time from System, elapsed time from SystemClock. */
    public final Clock clock = DefaultClock.getInstance();
    public final Logger logger = new Logger();
    public final WorkerThread worker = new WorkerThread();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final EntryTracker entryTracker = new EntryTracker();
    public final EventController eventController = new EventController(this);
    private final TimingTracker timingTracker = new TimingTracker();

    public MeasurementContext() {
        logger.initialize();
        worker.initialize();
        entryTracker.initialize();
        eventController.initialize();
    }

    public TimingTracker getTimingTracker() {
        requireNonNull(timingTracker);
        return timingTracker;
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        requireNonNull(component);
        if (component instanceof Component && !((Component) component).isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireReady(Object component) {
        requireInitialized(component);
    }
}
