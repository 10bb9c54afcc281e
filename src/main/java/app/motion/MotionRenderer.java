package app.motion;

import com.google.android.gms.internal.ads.hh0;

import decoder.InputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import playback.MediaFormat;
import playback.RendererBase;

import util.ByteArrayReader;
import com.google.android.exoplayer2.util.Util;

public final class MotionRenderer extends RendererBase {
  public final hh0 formatHolder;
  public final InputBuffer inputBuffer;
  public final ByteArrayReader parsableBuffer;

  public CameraMotionCallback listener;
  public long currentTimeUs;

  public MotionRenderer() {
    super(5);
    formatHolder = new hh0();
    inputBuffer = new InputBuffer(1);
    parsableBuffer = new ByteArrayReader();
  }

  @Override
  public int supportsFormat(MediaFormat format) {
    return "application/x-camera-motion".equals(format.sampleMimeType) ? 4 : 0;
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
    return true;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    while (!hasReadStreamToEnd() && currentTimeUs < positionUs + 100000) {
      inputBuffer.clear();
      if (readSource(formatHolder, inputBuffer, false)
          != -4) {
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
          int sdkInt = Util.SDK_INT;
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
