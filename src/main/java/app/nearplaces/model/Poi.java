/*
 * Describes one point of interest: nullable name, phone and url strings, plus four lists of
 * brands, category sets, category strings and classifications. The no-argument constructor sets
 * the same defaults that PoiSerializer applies to absent keys, which are null strings and new
 * empty lists. The static childSerializers array supplies the list serializers that the serializer
 * reads by index. equals, hashCode and toString cover all seven fields.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class Poi {

    public static final PoiCompanion Companion = new PoiCompanion();

    public String name;

    public String phone;

    /**
     * Holds Brands values, per the ArrayListSerializer in childSerializers slot 2.
     */
    public ArrayList brands;

    public ArrayList categorySet;

    public String url;

    /**
     * Holds plain strings, per slot 5 of childSerializers.
     */
    public ArrayList categories;

    public ArrayList classifications;

    /**
     * Indexed like the serializer's elements 0 to 6. The string slots 0, 1 and 4 stay null, and
     * each list slot wraps its element serializer in an ArrayListSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(BrandsSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(CategorySetSerializer.INSTANCE), null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(ClassificationsSerializer.INSTANCE)};

    public Poi() {
        this.name = null;
        this.phone = null;
        // Lists start empty rather than null, and the serializer treats an empty list as the
        // default it may leave out.
        this.brands = new ArrayList<>();
        this.categorySet = new ArrayList<>();
        this.url = null;
        this.categories = new ArrayList<>();
        this.classifications = new ArrayList<>();
    }

    // leaves the fields unset; the serializer fills them in
    public Poi(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Poi)) {
            return false;
        }
        Poi poi = (Poi) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, poi.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.phone, poi.phone) && kotlin.jvm.internal.Intrinsics.areEqual(this.brands, poi.brands) && kotlin.jvm.internal.Intrinsics.areEqual(this.categorySet, poi.categorySet) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, poi.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.categories, poi.categories) && kotlin.jvm.internal.Intrinsics.areEqual(this.classifications, poi.classifications);
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields in declaration order with a multiplier of 31, counting null
        // strings as 0 and empty lists as 1. Example with every string null and every list empty:
        // 0, then 31, 992, 30752, 953343, giving 953344.
        String name = this.name;
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String phone = this.phone;
        hash = (this.brands.hashCode() + ((hash + (phone == null ? 0 : phone.hashCode())) * 31)) * 31;
        hash = (hash + this.categorySet.hashCode()) * 31;
        String url = this.url;
        hash = (hash + (url == null ? 0 : url.hashCode())) * 31;
        hash = (hash + this.categories.hashCode()) * 31;
        return hash + this.classifications.hashCode();
    }

    @Override
    public final String toString() {
        return "Poi(name=" + this.name + ", phone=" + this.phone + ", brands=" + this.brands + ", categorySet=" + this.categorySet + ", url=" + this.url + ", categories=" + this.categories + ", classifications=" + this.classifications + ")";
    }
}
