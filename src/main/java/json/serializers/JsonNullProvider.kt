package json.serializers

// Supplies the serializer used for JsonNull.
public object JsonNullProvider : () -> Any {
    /**
     * Returns the same object the primitive serializer uses to encode JsonNull.
     */
    override fun invoke(): Any = g9.x_2.a
}
