/*
 * Maps between byte positions and playback time for a stream that carries a 100-entry seek table.
 * Entry i gives, on a 0–256 scale of dataSize, where i percent of durationUs begins. Both
 * directions interpolate linearly between neighbouring entries and use 256 as the end after entry
 * 99. Without a table, every seek lands at startOffset + minOffset.
 */
package app.seek;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.util.Util;

public final class SeekTableMap implements AudioFrameExtractor.PositionSeeker {
  public final long startOffset;
  public final int minOffset;
  public final long dataSize;
  public final long durationUs;
  public final long endOffset;
  public final long[] seekTable;

  public SeekTableMap(long startOffset, int minOffset, long durationUs, long dataSize, long[] seekTable) {
    this.startOffset = startOffset;
    this.minOffset = minOffset;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.dataSize = dataSize;
    // A dataSize of -1 means the length is unknown, and endOffset is then -1 as well.
    endOffset = dataSize != -1 ? startOffset + dataSize : -1;
  }

  @Override
  public long getEndOffset() {
    return endOffset;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public long getTimeUs(long position) {
    long positionFromStart = position - startOffset;
    // Positions inside the first minOffset bytes, and all positions when there is no table, map to
    // time 0.
    if (!isSeekable() || positionFromStart <= minOffset) {
      return 0;
    }

    long[] seekTable = this.seekTable;

    // Example: with dataSize 1,000,000, durationUs 10,000,000, startOffset 0, and table entries
    // 120 at index 49 and 130 at index 50, position 500,000 scales to 128. The floor search picks
    // index 49, the span is 4,900,000 to 5,000,000 µs, the fraction is (128 − 120) / 10 = 0.8, and
    // the result is 4,980,000 µs.
    double timePosition = positionFromStart * 256.0 / dataSize;
    int seekTableIndex = Util.binarySearchFloor(seekTable, (long) timePosition, true, true);

    long lowerBoundTimeUs = (seekTableIndex * durationUs) / 100L;
    long lowerBoundAudioOffset = seekTable[seekTableIndex];
    long upperBoundTimeUs = ((seekTableIndex + 1) * durationUs) / 100L;
    long upperBoundAudioOffset =
      (seekTableIndex == 99)
      ? 256L
      : seekTable[seekTableIndex + 1];
    double audioOffsetFraction =
      lowerBoundAudioOffset == upperBoundAudioOffset
      ? 0.0
      : ((timePosition - lowerBoundAudioOffset) / (upperBoundAudioOffset - lowerBoundAudioOffset));

    return lowerBoundTimeUs + Math.round(audioOffsetFraction * (upperBoundTimeUs - lowerBoundTimeUs));
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      SeekPoint seekPoint = new SeekPoint(0, startOffset + minOffset);
      return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    // Reverse of getTimeUs: with the same table, 4,980,000 µs is 49.8 percent, which interpolates
    // to 128 on the 256 scale and so to byte 500,000.
    long clampedTimeUs = Util.constrainValue(timeUs, 0, durationUs);
    double timeFraction = (clampedTimeUs * 100.0) / durationUs;
    double offsetPercent;
    if (timeFraction <= 0.0) {
      offsetPercent = 0.0;
    } else if (timeFraction >= 100.0) {
      offsetPercent = 256L;
    } else {
      int seekTableIndex = (int) timeFraction;
      long[] seekTable = this.seekTable;
      double previousOffset = seekTable[seekTableIndex];
      double nextOffset =
        seekTableIndex == 99
        ? 256
        : seekTable[seekTableIndex + 1];
      offsetPercent = previousOffset + (nextOffset - previousOffset) * (timeFraction - seekTableIndex);
    }

    double byteOffsetFraction = offsetPercent / 256.0;
    long byteOffset = Math.round(byteOffsetFraction * dataSize);
    // Keeps the offset past the first minOffset bytes and no later than the last byte of the data.
    byteOffset = Util.constrainValue(byteOffset, minOffset, dataSize - 1);

    SeekPoint seekPoint = new SeekPoint(clampedTimeUs, startOffset + byteOffset);
    return new SeekMap.SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
