/*
 * Writes objects as protobuf wire-format bytes, choosing each value's encoding from its runtime
 * type. Every add call goes through encodeObject, encodeInt32 or encodeInt64, which write a key
 * holding the tag and wire type, then the payload. Nested messages take two passes in
 * encodeNestedObject: the encoder first runs against a CountingOutputStream to learn the length,
 * then runs again on the real stream after the length prefix. The out field is the state those
 * passes share, so it is swapped and restored around the measuring pass, and a concurrent call on
 * the same instance would write into the counter.
 */
package protobuf.encoder;

import app.builder.FieldDescriptorBuilder;
import app.encoding.LambdaEncoder;
import app.model.Encoder;
import app.model.FieldDescriptor;
import app.model.ObjectEncoder;
import app.model.ObjectEncoderContext;
import app.model.ValueEncoder;
import app.util.AppUtils;
import com.google.android.gms.internal.ads.yo0;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufEncoderContext implements ObjectEncoderContext {

    /**
     * Strings are turned into UTF-8 bytes with this charset before their length is written.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Handed to encodeNestedObject for each map entry, with the Map.Entry itself passed as the
     * object to encode.
     */
    public static final LambdaEncoder NOOP_ENCODER;

    /**
     * Not final because encodeNestedObject points it at a counting stream for the sizing pass.
     */
    public OutputStream out;
    /**
     * Lookups use obj.getClass() exactly, so a subclass does not match an encoder registered for
     * its parent; the same holds for valueEncoders.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * Used when no registered encoder matches and the value is not an enum.
     */
    public final ObjectEncoder fallbackEncoder;

    public static final FieldDescriptor KEY_ENCODER;

    public static final FieldDescriptor VALUE_ENCODER;

    /**
     * One instance serves every value-encoder call; encodeObject overwrites its nested, field and
     * skipDefault fields before each use.
     */
    public final ObjectContext objectContext = new ObjectContext(this);

    static {
        FieldDescriptorBuilder keyBuilder = FieldDescriptor.builder("key");
        yo0 keyProperty = yo0.b();
        keyProperty.B = 1;
        KEY_ENCODER = AppUtils.buildDescriptor(keyProperty, keyBuilder);
        FieldDescriptorBuilder valueBuilder = FieldDescriptor.builder("value");
        yo0 valueProperty = yo0.b();
        valueProperty.B = 2;
        VALUE_ENCODER = AppUtils.buildDescriptor(valueProperty, valueBuilder);
        NOOP_ENCODER = new LambdaEncoder(1);
    }

    /**
     * The maps are stored as passed, with no copy, so later changes to them affect lookups.
     */
    public ProtobufEncoderContext(
            ByteArrayOutputStream out,
            Map objectEncoders,
            Map valueEncoders,
            ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object values skip defaults: empty strings and byte arrays, numeric zero, false, and
        // nested messages that encode to zero bytes are not written.
        return encodeObject(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        // false becomes 0, so with skipDefault set a false field writes nothing.
        encodeInt32(field, value ? 1 : 0, /* skipDefault= */ true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeInt32(field, value, /* skipDefault= */ true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        encodeInt64(field, value, /* skipDefault= */ true);
        return this;
    }

    public final ProtobufEncoderContext encodeObject(FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {
        // Null is never written, whatever skipDefault is.
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence str = (CharSequence) obj;
            if (skipDefault && str.length() == 0) {
                return this;
            }
            // Key for wire type 2 (length-delimited): tag 3 gives (3 << 3) | 2 = 26.
            writeVarint32((getTag(field) << 3) | 2);
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = str.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            Collection<?> collection = (Collection<?>) obj;
            for (Object o : collection) {
                // Each element becomes its own field under the same tag; passing false means zero
                // or empty elements are still written.
                encodeObject(field, o, false);
            }
            return this;
        } else if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each entry becomes its own length-delimited field under the map's tag.
                encodeNestedObject(NOOP_ENCODER, field, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double value = (Double) obj;
            // Both 0.0 and -0.0 compare equal to 0, so both are skipped.
            if (skipDefault && value == 0) {
                return this;
            }
            // Wire type 1 is fixed 64-bit, written as eight little-endian bytes.
            writeVarint32((getTag(field) << 3) | 1);
            out.write(
                    ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
            return this;
        } else if (obj instanceof Float) {
            float value = (Float) obj;
            if (skipDefault && value == 0) {
                return this;
            }
            // Wire type 5 is fixed 32-bit, written as four little-endian bytes.
            writeVarint32((getTag(field) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
            return this;
        } else if (obj instanceof Number) {
            encodeInt64(field, ((Number) obj).longValue(), skipDefault);
            return this;
        } else if (obj instanceof Boolean) {
            encodeInt32(field, (boolean) obj ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32((getTag(field) << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        } else {
            // Lookup order is object encoders, then value encoders, then enums, then the fallback;
            // a class registered in both maps uses its object encoder.
            ObjectEncoder delegate = (ObjectEncoder) objectEncoders.get(obj.getClass());
            if (delegate != null) {
                encodeNestedObject(delegate, field, obj, skipDefault);
                return this;
            }
            Encoder valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // Reset the shared context so that state left by an earlier value-encoder call
                // does not carry into this one.
                objectContext.nested = false;
                objectContext.field = field;
                objectContext.skipDefault = skipDefault;
                valueEncoder.encode(obj, objectContext);
                return this;
            }
            if (obj instanceof ProtoEnum) {
                // Enums always skip zero, even inside a collection where skipDefault is false.
                encodeInt32(field, ((ProtoEnum) obj).getNumber(), true);
                return this;
            } else if (obj instanceof Enum<?>) {
                // Without ProtoEnum the ordinal is written, so reordering the constants changes
                // the encoded numbers.
                encodeInt32(field, ((Enum<?>) obj).ordinal(), true);
                return this;
            }
            encodeNestedObject(this.fallbackEncoder,
                    field, obj, skipDefault);
            return this;
        }
    }

    /**
     * Writes obj as a length-delimited sub-message. The encoder runs twice, once to size it and
     * once to write it, so it must produce the same bytes both times or the length prefix will not
     * match the payload.
     */
    public final void encodeNestedObject(
            ObjectEncoder encoder, FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {
        // First pass only measures the encoded length of the nested message
        long size;
        try (CountingOutputStream stream = new CountingOutputStream()) {
            OutputStream previousOutputStream = out;
            out = stream;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps out on the real stream even when the encoder throws.
                out = previousOutputStream;
            }
            size = stream.byteCount;
        }

        // An empty sub-message is dropped only when skipDefault is set; inside collections and
        // maps it is still written as a key plus length 0.
        if (skipDefault && size == 0) {
            return;
        }

        writeVarint32((getTag(field) << 3) | 2);
        // The size is a long, so it uses the 64-bit varint: 300 bytes become 0xAC 0x02.
        writeVarint64(size);
        encoder.encode(obj, this);
    }

    public final void encodeInt32(
            FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        // Zero returns before the config lookup, so a field with no @Protobuf config does not
        // throw for a zero value.
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtobufConfig config = (ProtobufConfig) protobuf;
        int tag = config.tag;
        switch (config.intEncoding) {
            case DEFAULT:
                // Wire type 0 (varint) leaves the low three bits clear, so the key is just tag <<
                // 3.
                writeVarint32(tag << 3);
                // Negative ints go through writeVarint32, whose unsigned shift ends after five
                // bytes: -1 becomes FF FF FF FF 0F.
                writeVarint32(value);
                break;
            case SIGNED:
                // ZigZag encoding
                writeVarint32(tag << 3);
                // Small magnitudes map to small unsigned numbers: 0→0, -1→1, 1→2, -2→3.
                writeVarint32((value << 1) ^ (value >> 31));
                break;
            case FIXED:
                // The value 1 becomes 01 00 00 00.
                writeVarint32((tag << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                break;
            // Any other encoding writes nothing, not even the key.
            default:
                break;
        }
    }

    public final void encodeInt64(
            FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtobufConfig config = (ProtobufConfig) protobuf;
        int tag = config.tag;
        switch (config.intEncoding) {
            case DEFAULT:
                writeVarint32(tag << 3);
                // Negative longs take ten bytes, since 64 bits at seven bits per byte need ten
                // groups.
                writeVarint64(value);
                break;
            case SIGNED:
                // ZigZag encoding
                writeVarint32(tag << 3);
                // >> 63 yields all ones for negatives: -3 gives (-6) ^ (-1) = 5.
                writeVarint64((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                // Wire type 1 is fixed 64-bit, written as eight little-endian bytes.
                writeVarint32((tag << 3) | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                break;
            default:
                break;
        }
    }

    /** Writes the value as a base-128 varint, 7 bits per byte. */
    public final void writeVarint32(int cursor) throws IOException {
        while (true) {
            // Stops once only the low seven bits remain; every earlier byte sets the high bit to
            // show that more follow, so 150 writes 0x96 then 0x01.
            if ((cursor & ~0x7F) == 0) {
                out.write(cursor);
                return;
            } else {
                out.write((cursor & 0x7F) | 0x80);
                // The unsigned shift lets a negative value reach zero; a signed shift would keep
                // it negative and the loop would not end.
                cursor >>>= 7;
            }
        }
    }

    /** Writes the value as a base-128 varint, 7 bits per byte. */
    public final void writeVarint64(long cursor) throws IOException {
        while (true) {
            if ((cursor & ~0x7FL) == 0) {
                out.write((int) cursor);
                return;
            } else {
                // Cast, then mask to keep the low seven bits; the high bit marks continuation.
                out.write(((int) cursor & 0x7F) | 0x80);
                cursor >>>= 7;
            }
        }
    }

    /**
     * Throws EncodingException rather than falling back to a default tag when the field has no
     * config.
     */
    public static int getTag(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }
}
