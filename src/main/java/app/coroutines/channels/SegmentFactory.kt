/*
 * Builds the segment after prev, reusing prev's channel, which must be non-null.
 */
package app.coroutines.channels

object SegmentFactory : (Long, ChannelSegment) -> ChannelSegment {
    override fun invoke(id: Long, prev: ChannelSegment): ChannelSegment =
        ChannelSegment(id, prev, prev.channel!!, 0)
}
