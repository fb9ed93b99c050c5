/*
 * Measures output size: every write adds its byte count to a running total and drops the bytes, so
 * a caller can learn how long an encoding is before writing it for real.
 */
package protobuf.encoder;

import java.io.OutputStream;

/** Discards all written bytes and only counts them. */
public final class CountingOutputStream extends OutputStream {

  public long byteCount = 0L;

  @Override
  public void write(int b) {
    byteCount += 1;
  }

  @Override
  public void write(byte[] bytes) {
    byteCount += bytes.length;
  }

  @Override
  public void write(byte[] bytes, int offset, int length) {
    // The bounds checks match a real stream's, so a bad range fails here just as it would when the
    // bytes are actually written.
    if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length
        || offset + length < 0) {
      throw new IndexOutOfBoundsException();
    }

    byteCount += length;
  }
}
