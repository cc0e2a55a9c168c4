package app.nearplaces.model;

@b9.f_2
public final class Brands {

    public static final BrandsCompanion Companion = new BrandsCompanion();

    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brands)) {
            return false;
        }
        return i7.g0_2.b(this.name, ((Brands) obj).name);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public final String toString() {
        return a4.a_2.o(new StringBuilder("Brands(name="), this.name, ")");
    }
}
