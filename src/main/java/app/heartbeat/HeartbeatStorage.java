package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stored heartbeats of one app: for each user agent, the set of UTC dates it was seen on. Kept in
 * SharedPreferences, since a new storage object is built for every task.
 */
public final class HeartbeatStorage {
    private final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String storageKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + storageKey, Context.MODE_PRIVATE);
    }

    /** Adds the UTC date of millis to the agent's dates; a second heartbeat on the same day adds nothing. */
    public void storeHeartbeat(String userAgent, long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, Collections.emptySet()));
        if (dates.add(format.format(new Date(millis)))) {
            preferences.edit().putStringSet(userAgent, dates).commit();
        }
    }

    public ArrayList<HeartbeatEntry> getAllHeartbeats() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                List<String> dates = new ArrayList<>();
                for (Object date : (Set<?>) entry.getValue()) {
                    dates.add(String.valueOf(date));
                }
                Collections.sort(dates);
                entries.add(new HeartbeatEntry(entry.getKey(), dates));
            }
        }
        return entries;
    }

    public void clearHeartbeats() {
        preferences.edit().clear().commit();
    }
}
