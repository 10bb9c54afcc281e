// Stand-in for Firebase/GMS measurement (not available offline): the measurement log with its
// error and verbose channels, written to android.util.Log.
package measurement;

import android.util.Log;

public final class Logger extends Component {
    public final Channel errors = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
