/*
 * Converts Instructions to and from a kotlinx.serialization format as a structure of eleven
 * optional, nullable elements, indexed 0 to 10 in the order the static block adds them.
 * deserialize walks the element indices the format reports, records each seen index as a bit in
 * seenFields, then copies read values onto a new Instructions. Absent elements become null, except
 * the point, which becomes a new Point. serialize mirrors this by leaving out elements equal to
 * those defaults unless the format asks for defaults. childSerializers lists element serializers
 * in the same index order, and nested points go through PointSerializer.
 */
package directions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class InstructionsSerializer implements GeneratedSerializer {
    public static final InstructionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Requires a non-null decoder; the structure opened here is closed by endStructure once the
     * loop ends.
     */
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Its return value is not checked, so even formats that decode in order are read through
        // the index loop.
        input.decodeSequentially();
        // Each local is changed only by its own case, so it ends holding the last value read for
        // its element or null.
        Integer routeOffsetInMeters = null;
        Integer travelTimeInSeconds = null;
        Point point = null;
        Integer pointIndex = null;
        String instructionType = null;
        String street = null;
        String countryCode = null;
        Boolean possibleCombineWithNext = null;
        String drivingSide = null;
        String maneuver = null;
        String message = null;
        // One bit per element index that was present in the input.
        int seenFields = 0;
        // Cleared only when the format reports -1, meaning no elements remain.
        boolean reading = true;

        while (reading) {
            // Indices arrive in whatever order the input holds them; each case reads one element
            // and sets bit 1 << index.
            int index = input.decodeElementIndex(this.getDescriptor());
            switch (index) {
                // -1 is the end-of-structure marker; break leaves only the switch and the loop
                // test then stops, while the other cases use continue.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated element is
                    // read again and the later result replaces the earlier one.
                    routeOffsetInMeters = (Integer) input.decodeNullableSerializableElement(this.getDescriptor(), 0, IntSerializer.INSTANCE, routeOffsetInMeters);
                    seenFields |= 1;
                    continue;
                case 1:
                    travelTimeInSeconds = (Integer) input.decodeNullableSerializableElement(this.getDescriptor(), 1, IntSerializer.INSTANCE, travelTimeInSeconds);
                    seenFields |= 2;
                    continue;
                case 2:
                    // The point is decoded through the nested PointSerializer; an explicit null in
                    // the input yields null here, not a default Point.
                    point = (Point) input.decodeNullableSerializableElement(this.getDescriptor(), 2, PointSerializer.INSTANCE, point);
                    seenFields |= 4;
                    continue;
                case 3:
                    pointIndex = (Integer) input.decodeNullableSerializableElement(this.getDescriptor(), 3, IntSerializer.INSTANCE, pointIndex);
                    seenFields |= 8;
                    continue;
                case 4:
                    instructionType = (String) input.decodeNullableSerializableElement(this.getDescriptor(), 4, StringSerializer.INSTANCE, instructionType);
                    seenFields |= 16;
                    continue;
                case 5:
                    street = (String) input.decodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, street);
                    seenFields |= 32;
                    continue;
                case 6:
                    countryCode = (String) input.decodeNullableSerializableElement(this.getDescriptor(), 6, StringSerializer.INSTANCE, countryCode);
                    seenFields |= 64;
                    continue;
                case 7:
                    // possibleCombineWithNext is the only Boolean element and uses
                    // BooleanSerializer.
                    possibleCombineWithNext = (Boolean) input.decodeNullableSerializableElement(this.getDescriptor(), 7, BooleanSerializer.INSTANCE, possibleCombineWithNext);
                    seenFields |= 128;
                    continue;
                case 8:
                    drivingSide = (String) input.decodeNullableSerializableElement(this.getDescriptor(), 8, StringSerializer.INSTANCE, drivingSide);
                    seenFields |= 256;
                    continue;
                case 9:
                    maneuver = (String) input.decodeNullableSerializableElement(this.getDescriptor(), 9, StringSerializer.INSTANCE, maneuver);
                    seenFields |= 512;
                    continue;
                case 10:
                    message = (String) input.decodeNullableSerializableElement(this.getDescriptor(), 10, StringSerializer.INSTANCE, message);
                    // 1024 is bit 10, the highest element, so seenFields uses at most 11 bits.
                    seenFields |= 1024;
                    continue;
                // Any other index, including a negative one other than -1, ends decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(this.getDescriptor());
        // Example: input holding only street and message gives seenFields = 32 + 1024 = 1056, so
        // street and message are copied and every other field gets its absent value below.
        Instructions result = new Instructions();
        if ((seenFields & 1) == 0) {
            result.routeOffsetInMeters = (Integer) null;
        } else {
            result.routeOffsetInMeters = routeOffsetInMeters;
        }

        if ((seenFields & 2) == 0) {
            result.travelTimeInSeconds = (Integer) null;
        } else {
            result.travelTimeInSeconds = travelTimeInSeconds;
        }

        // A missing point becomes a new Point, while a point present as null stays null; serialize
        // treats the new Point value as the default to skip.
        if ((seenFields & 4) == 0) {
            result.point = new Point();
        } else {
            result.point = point;
        }

        if ((seenFields & 8) == 0) {
            result.pointIndex = (Integer) null;
        } else {
            result.pointIndex = pointIndex;
        }

        if ((seenFields & 16) == 0) {
            result.instructionType = (String) null;
        } else {
            result.instructionType = instructionType;
        }

        if ((seenFields & 32) == 0) {
            result.street = (String) null;
        } else {
            result.street = street;
        }

        if ((seenFields & 64) == 0) {
            result.countryCode = (String) null;
        } else {
            result.countryCode = countryCode;
        }

        if ((seenFields & 128) == 0) {
            result.possibleCombineWithNext = (Boolean) null;
        } else {
            result.possibleCombineWithNext = possibleCombineWithNext;
        }

        if ((seenFields & 256) == 0) {
            result.drivingSide = (String) null;
        } else {
            result.drivingSide = drivingSide;
        }

        if ((seenFields & 512) == 0) {
            result.maneuver = (String) null;
        } else {
            result.maneuver = maneuver;
        }

        if ((seenFields & 1024) == 0) {
            result.message = (String) null;
        } else {
            result.message = message;
        }

        return result;
    }

    /**
     * Serializers must be listed in element index order, matching the descriptor and the
     * deserialize cases; every element is wrapped as nullable.
     */
    public KSerializer[] childSerializers() {
        KSerializer routeOffsetSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer travelTimeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer pointSerializer = BuiltinSerializersKt.getNullable(PointSerializer.INSTANCE);
        KSerializer pointIndexSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // The plain string serializer is fetched once and wrapped separately for each of the six
        // string elements.
        KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
        KSerializer instructionTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer streetSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer countryCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer combineSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer drivingSideSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer maneuverSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{routeOffsetSerializer, travelTimeSerializer, pointSerializer, pointIndexSerializer, instructionTypeSerializer, streetSerializer, countryCodeSerializer, combineSerializer, drivingSideSerializer, maneuverSerializer, messageSerializer};
    }

    /**
     * The value is cast to Instructions before any check, and both arguments must be non-null.
     */
    public void serialize(Encoder encoder, Object value) {
        Instructions instructions = (Instructions) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(instructions, "value");
        SerialDescriptor desc = this.getDescriptor();
        // Elements are written in index order, each guarded by shouldEncodeElementDefault for its
        // own index.
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements at their default are written only when the format asks for defaults.
        boolean encode = output.shouldEncodeElementDefault(this.getDescriptor(), 0);
        Integer routeOffsetInMeters = instructions.routeOffsetInMeters;
        // With defaults off, null fields are left out, which round-trips because deserialize
        // restores absent elements as null.
        if (encode || routeOffsetInMeters != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 0, IntSerializer.INSTANCE, routeOffsetInMeters);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 1);
        Integer travelTimeInSeconds = instructions.travelTimeInSeconds;
        if (encode || travelTimeInSeconds != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 1, IntSerializer.INSTANCE, travelTimeInSeconds);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 2);
        Point point = instructions.point;
        // The point is compared by equals against a fresh Point instead of null, matching the
        // default deserialize uses; a null point is not equal to it and is written as an explicit
        // null.
        if (encode || !Intrinsics.areEqual(point, new Point())) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 2, PointSerializer.INSTANCE, point);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 3);
        Integer pointIndex = instructions.pointIndex;
        if (encode || pointIndex != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 3, IntSerializer.INSTANCE, pointIndex);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 4);
        String instructionType = instructions.instructionType;
        if (encode || instructionType != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 4, StringSerializer.INSTANCE, instructionType);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 5);
        String street = instructions.street;
        if (encode || street != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, street);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 6);
        String countryCode = instructions.countryCode;
        if (encode || countryCode != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 6, StringSerializer.INSTANCE, countryCode);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 7);
        Boolean possibleCombineWithNext = instructions.possibleCombineWithNext;
        if (encode || possibleCombineWithNext != null) {
            // A false flag is a real value and is written; only null counts as the default here.
            output.encodeNullableSerializableElement(this.getDescriptor(), 7, BooleanSerializer.INSTANCE, possibleCombineWithNext);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 8);
        String drivingSide = instructions.drivingSide;
        if (encode || drivingSide != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 8, StringSerializer.INSTANCE, drivingSide);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 9);
        String maneuver = instructions.maneuver;
        if (encode || maneuver != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 9, StringSerializer.INSTANCE, maneuver);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 10);
        String message = instructions.message;
        if (encode || message != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 10, StringSerializer.INSTANCE, message);
        }

        // Must come after the last element so the format can close the structure.
        output.endStructure(this.getDescriptor());
    }

    public SerialDescriptor getDescriptor() {
        // Returns the shared descriptor built in the static block; every encode and decode call
        // above passes it.
        return (SerialDescriptor) descriptor;
    }

    /**
     * Private so the static INSTANCE stays the only instance.
     */
    private InstructionsSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Falls back to the interface default, as Instructions has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // INSTANCE is set first because the descriptor takes it as its owning serializer; the
        // count 11 must equal the number of addElement calls.
        InstructionsSerializer serializer = new InstructionsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Instructions", (GeneratedSerializer) INSTANCE, 11);
        // Each name is the element's key in the format and each is marked optional, so input
        // missing it decodes without a missing-field error; the call order fixes indices 0 to 10,
        // which deserialize, serialize and childSerializers all rely on.
        serialDescriptor.addElement("routeOffsetInMeters", true);
        serialDescriptor.addElement("travelTimeInSeconds", true);
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("pointIndex", true);
        serialDescriptor.addElement("instructionType", true);
        serialDescriptor.addElement("street", true);
        serialDescriptor.addElement("countryCode", true);
        serialDescriptor.addElement("possibleCombineWithNext", true);
        serialDescriptor.addElement("drivingSide", true);
        serialDescriptor.addElement("maneuver", true);
        serialDescriptor.addElement("message", true);
        descriptor = serialDescriptor;
    }
}
