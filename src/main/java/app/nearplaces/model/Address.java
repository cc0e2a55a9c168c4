/*
 * Holds ten optional address strings, all null until set, and defines equals, hashCode and
 * toString by hand over exactly those fields. The three methods share one field order, which
 * differs from the declaration order: country, declared last, is handled seventh, right after
 * countryCode.
 */
package app.nearplaces.model;

@kotlinx.serialization.Serializable
public final class Address {
    /**
     * Static, so the companion is shared by all instances and reached as Address.Companion.
     */
    public static final AddressCompanion Companion = new AddressCompanion();

    /**
     * Fields are public and mutable, so changing one after an instance is used as a HashMap key or
     * stored in a HashSet changes its hash and the entry can no longer be found.
     */
    public String streetName = null;

    public String municipality = null;

    public String countrySecondarySubdivision = null;

    public String countrySubdivision = null;

    public String postalCode = null;

    public String countryCode = null;

    public String countryCodeISO3 = null;

    public String freeformAddress = null;

    public String localName = null;

    public String country = null;

    /**
     * Leaves all ten fields null; such instances are all equal to each other.
     */
    public Address() {
    }

    // leaves the fields at their defaults; the serializer fills them in
    public Address(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, every accepted object has
        // exactly these fields.
        if (!(obj instanceof Address)) {
            return false;
        }
        // The cast cannot fail after the instanceof check.
        Address address = (Address) obj;
        // All ten fields take part. hashCode folds the same ten, so equal objects hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.streetName, address.streetName) && kotlin.jvm.internal.Intrinsics.areEqual(this.municipality, address.municipality) && kotlin.jvm.internal.Intrinsics.areEqual(this.countrySecondarySubdivision, address.countrySecondarySubdivision) && kotlin.jvm.internal.Intrinsics.areEqual(this.countrySubdivision, address.countrySubdivision) && kotlin.jvm.internal.Intrinsics.areEqual(this.postalCode, address.postalCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, address.countryCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.country, address.country) && kotlin.jvm.internal.Intrinsics.areEqual(this.countryCodeISO3, address.countryCodeISO3) && kotlin.jvm.internal.Intrinsics.areEqual(this.freeformAddress, address.freeformAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.localName, address.localName);
    }

    @Override
    public final int hashCode() {
        String streetName = this.streetName;
        // Each step adds one field, with null counting as 0, then multiplies by 31. The order
        // matches equals, with country before countryCodeISO3. With all fields null the result is
        // 0. With only localName set to "a" the result is 97, since localName is added last
        // without a multiply.
        int hash = (streetName == null ? 0 : streetName.hashCode()) * 31;
        String municipality = this.municipality;
        // int arithmetic wraps on overflow, so large or negative results are normal.
        hash = (hash + (municipality == null ? 0 : municipality.hashCode())) * 31;
        String countrySecondarySubdivision = this.countrySecondarySubdivision;
        hash = (hash + (countrySecondarySubdivision == null ? 0 : countrySecondarySubdivision.hashCode())) * 31;
        String countrySubdivision = this.countrySubdivision;
        hash = (hash + (countrySubdivision == null ? 0 : countrySubdivision.hashCode())) * 31;
        String postalCode = this.postalCode;
        hash = (hash + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        String countryCode = this.countryCode;
        hash = (hash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String country = this.country;
        hash = (hash + (country == null ? 0 : country.hashCode())) * 31;
        String countryCodeISO3 = this.countryCodeISO3;
        hash = (hash + (countryCodeISO3 == null ? 0 : countryCodeISO3.hashCode())) * 31;
        String freeformAddress = this.freeformAddress;
        // freeformAddress is multiplied only by the final 31: with just freeformAddress set to
        // "a", the result is 97 * 31 = 3007.
        hash = (hash + (freeformAddress == null ? 0 : freeformAddress.hashCode())) * 31;
        String localName = this.localName;
        return hash + (localName != null ? localName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads "Address(" and the fields follow the equals order.
        StringBuilder sb = new StringBuilder("Address(streetName=");
        // append writes the text null for a null field, so an Address with no fields set prints
        // every field as =null.
        sb.append(this.streetName);
        sb.append(", municipality=");
        sb.append(this.municipality);
        sb.append(", countrySecondarySubdivision=");
        sb.append(this.countrySecondarySubdivision);
        sb.append(", countrySubdivision=");
        sb.append(this.countrySubdivision);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", countryCodeISO3=");
        sb.append(this.countryCodeISO3);
        sb.append(", freeformAddress=");
        sb.append(this.freeformAddress);
        sb.append(", localName=");
        return sb.append(this.localName).append(")").toString();
    }
}
