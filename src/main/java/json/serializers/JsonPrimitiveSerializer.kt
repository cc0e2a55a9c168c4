/*
 * Serializes and deserializes kotlinx JsonPrimitive values. Decoding reads a whole element and
 * accepts it only if it is a JsonPrimitive. Encoding sends JsonNull to the same serializer
 * JsonNullProvider supplies and every other primitive to a separate serializer.
 */
package json.serializers

import f9.h1_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {

    override val descriptor: SerialDescriptor =
        i7.g0_2.e("kotlinx.serialization.json.JsonPrimitive", d9.e_2.i, arrayOf<SerialDescriptor>(), d9.k_2.g)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = k3.a_2.d(decoder).j()
        // Any other element, such as an object or array, is rejected with an exception carrying -1
        // and the element's text.
        if (element !is JsonPrimitive) throw h1_2.e(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        k3.a_2.b(encoder)
        if (value is JsonNull) encoder.encodeSerializableValue(g9.x_2.a, JsonNull)
        else encoder.encodeSerializableValue(g9.t_2.a, value as g9.s_2)
    }

}
