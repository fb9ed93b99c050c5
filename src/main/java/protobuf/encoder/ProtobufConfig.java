/*
 * Stands in for the Protobuf annotation at runtime, carrying a field's tag number and integer
 * encoding so that encoders can read them through the same interface a declared annotation gives.
 */
package protobuf.encoder;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {
  public final int tag;
  public final Protobuf$IntEncoding intEncoding;

  public ProtobufConfig(int tag, Protobuf$IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    // Reports Protobuf as the annotation type, so a lookup keyed by that class finds this
    // instance.
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Protobuf)) return false;

    Protobuf other = (Protobuf) o;
    // Two configs are equal only when both the tag and the encoding match.
    return tag == ((ProtobufConfig) other).tag
        && intEncoding.equals(((ProtobufConfig) other).intEncoding);
  }

  @Override
  public int hashCode() {
    return (0xde0d66 ^ tag) + (intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase"
        + ".encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
