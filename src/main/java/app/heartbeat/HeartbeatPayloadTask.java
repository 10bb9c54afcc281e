/*
 * Builds the heartbeats header. Under the controller's lock it reads every stored heartbeat,
 * clears storage and writes the entries as JSON. It then gzips and Base64-encodes that JSON into
 * one string. StoreHeartbeatTask holds the same monitor, so a concurrent store lands either in
 * this payload or in storage afterward.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    public final HeartbeatController controller;

    public HeartbeatPayloadTask(HeartbeatController controller) {
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        synchronized (this.controller) {
            HeartbeatStorage heartbeatStorage = this.controller.storageProvider.get();
            ArrayList heartbeats = heartbeatStorage.getAllHeartbeats();
            // Storage is emptied before encoding. An exception thrown later, from JSON or the
            // streams, leaves the heartbeats already read both out of storage and out of any
            // result.
            heartbeatStorage.clearHeartbeats();
            JSONArray heartbeatArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
                JSONObject entryObject = new JSONObject();
                // Each entry becomes an object with "agent" and a "dates" array. With nothing
                // stored, the payload holds an empty "heartbeats" array and version "2".
                entryObject.put("agent", entry.getUserAgent());
                entryObject.put("dates", new JSONArray(entry.getDates()));
                heartbeatArray.put(entryObject);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartbeatArray);
            payload.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // Streams close innermost first: GZIP writes its trailer into the Base64 stream,
                // then the Base64 stream flushes its final bytes. The buffer is complete only
                // after both blocks end.
                try (OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
