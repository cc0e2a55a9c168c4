/*
 * Maps a small index to a serial descriptor on each call. Index 0 gives JsonPrimitiveSerializer's
 * descriptor and 1 to 3 give fixed descriptors; any other value, negatives included, falls to the
 * last branch. The companion holds one shared instance for each index from 0 to 4.
 */
package json.serializers

import kotlinx.serialization.descriptors.SerialDescriptor

// Supplies the descriptor of the serializer picked by index.
public class SerializerSelector(val index: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when(index) {
        0 -> JsonPrimitiveSerializer.descriptor
        1 -> g9.x_2.b
        2 -> g9.t_2.b
        3 -> g9.b0_2.b
        else -> g9.f_2.b
    }
    companion object {
        val SERIALIZER_0: SerializerSelector = SerializerSelector(0)
        val SERIALIZER_1: SerializerSelector = SerializerSelector(1)
        val SERIALIZER_2: SerializerSelector = SerializerSelector(2)
        val SERIALIZER_3: SerializerSelector = SerializerSelector(3)
        val SERIALIZER_4: SerializerSelector = SerializerSelector(4)
    }
}
