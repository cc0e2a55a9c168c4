/*
 * Holds a route summary of four nullable Integer measures and two nullable String times, all
 * starting null. equals compares all six fields, and hashCode folds them with multiplier 31.
 * toString prints them in declaration order, which also matches serial element indices 0 to 5 in
 * SummarySerializer. The no-argument constructor builds the all-null default that RoutesSerializer
 * compares against and supplies for an absent summary.
 */
package directions;

@kotlinx.serialization.Serializable
public final class Summary {
    public static final SummaryCompanion Companion = new SummaryCompanion();
    /**
     * The fields are boxed so that null can stand for an absent value. These initializers run in
     * both constructors, so every new Summary starts with six nulls.
     */
    public Integer lengthInMeters = null;
    public Integer travelTimeInSeconds = null;
    public Integer trafficDelayInSeconds = null;
    public Integer trafficLengthInMeters = null;
    public String departureTime = null;
    public String arrivalTime = null;

    public Summary() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Summary)) {
            return false;
        }
        Summary summary = (Summary) other;
        Integer num = summary.lengthInMeters;
        // areEqual treats two nulls as equal, so a null field matches only another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lengthInMeters, num)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(travelTimeInSeconds, summary.travelTimeInSeconds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(trafficDelayInSeconds, summary.trafficDelayInSeconds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(trafficLengthInMeters, summary.trafficLengthInMeters)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(departureTime, summary.departureTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(arrivalTime, summary.arrivalTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.lengthInMeters;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.travelTimeInSeconds;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.trafficDelayInSeconds;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.trafficLengthInMeters;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str = this.departureTime;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.arrivalTime;
        // Example: with only lengthInMeters = 1 set, the result is 1*31^5 = 28629151, since
        // Integer.hashCode is the int value itself. With all fields null, the result is 0.
        return hashCode5 + (str2 != null ? str2.hashCode() : 0);
}

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Summary(lengthInMeters=");
        sb.append(this.lengthInMeters);
        sb.append(", travelTimeInSeconds=");
        sb.append(this.travelTimeInSeconds);
        sb.append(", trafficDelayInSeconds=");
        sb.append(this.trafficDelayInSeconds);
        sb.append(", trafficLengthInMeters=");
        sb.append(this.trafficLengthInMeters);
        sb.append(", departureTime=");
        sb.append(this.departureTime);
        sb.append(", arrivalTime=");
        return sb.append(this.arrivalTime).append(")").toString();
}

    // Used by the serializer, which sets every field itself.
    public Summary(int i) {}
}
