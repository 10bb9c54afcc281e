/*
 * Renderer for camera-motion tracks. It accepts only the "application/x-camera-motion" type, reads
 * samples up to a short lookahead past the playback position, and notifies a CameraMotionCallback
 * for each sample that holds a 16-byte motion record. The listener arrives through handleMessage,
 * and enabling or disabling the renderer resets the sample time and tells the listener to reset.
 */
package app.motion;

import com.google.android.gms.internal.ads.MediaFormatHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import playback.MediaFormat;
import playback.RendererBase;

import util.ByteArrayReader;

public final class MotionRenderer extends RendererBase {
  public final MediaFormatHolder formatHolder;
  public final DecoderInputBuffer inputBuffer;
  public final ByteArrayReader parsableBuffer;

  public CameraMotionCallback listener;
  public long currentTimeUs;

  public MotionRenderer() {
    super(5);
    formatHolder = new MediaFormatHolder();
    inputBuffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    parsableBuffer = new ByteArrayReader();
  }

  @Override
  public int supportsFormat(MediaFormat format) {
    return "application/x-camera-motion".equals(format.sampleMimeType) ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE;
  }

  @Override
  public void onEnabled(boolean joining, long positionUs) {
    currentTimeUs = 0;
    if (listener != null) {
      this.listener.onCameraMotionReset();
    }
  }

  @Override
  public void onDisabled() {
    currentTimeUs = 0;
    if (listener != null) {
      listener.onCameraMotionReset();
    }
  }

  @Override
  public void onStreamChanged(MediaFormat[] formats, long offsetUs) {
  }

  @Override
  public boolean isReady() {
    // Always ready, because samples go to the listener rather than producing rendered output.
    return true;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    // Reads ahead while the last sample time is under 100,000 µs past the position. At position
    // 1,000,000 µs, reading stops once a sample at 1,100,000 µs or later has been taken.
    while (!hasReadStreamToEnd() && currentTimeUs < positionUs + 100000) {
      inputBuffer.clear();
      // Stops for this call when the read did not produce a sample buffer; the next render call
      // tries again.
      if (readSource(formatHolder, inputBuffer, false)
          != C.RESULT_BUFFER_READ) {
        return;
      }

      if (inputBuffer.isEndOfStream()) {
        return;
      }
      ((Buffer) inputBuffer.data).flip();
      currentTimeUs = inputBuffer.timeUs;
      if (listener != null) {
        float[] orientation = parseMetadata(inputBuffer.data);
        if (orientation != null) {
          listener.onCameraMotion();
        }
      }
    }
  }

  @Override
  public void handleMessage(int what, Object object) {
    if (what == MSG_SET_CAMERA_MOTION_LISTENER) {
      listener = (CameraMotionCallback) object;
    }
  }

  /**
   * Accepts only a 16-byte payload: a 4-byte header, which is skipped, then three 32-bit values
   * turned into floats from their bit patterns. Any other size gives null, and the listener is not
   * called.
   */
  private float[] parseMetadata(ByteBuffer buffer) {
    if (buffer.remaining() != 16) {
      return null;
    }

    byte[] data = buffer.array();
    int limit = buffer.limit();
    parsableBuffer.reset(limit, data);
    parsableBuffer.setPosition(buffer.arrayOffset() + HEADER_SIZE);
    float[] result = new float[3];
    for (int i = 0; i < 3; i++) {
      int j = parsableBuffer.readInt();
      result[i] = Float.intBitsToFloat(j);
    }
    return result;
  }

  private static final int HEADER_SIZE = 4;
  private static final int MSG_SET_CAMERA_MOTION_LISTENER = 7;
}
