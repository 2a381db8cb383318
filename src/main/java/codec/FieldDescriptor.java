package codec;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and its properties.
 * See {@link DescriptorBuilder} for construction.
 */
public final class FieldDescriptor {

    /**
     * The properties of this field, keyed by property type.
     */
    public final Map<Class<?>, Object> properties;

    /**
     * The name of the field.
     */
    public final String name;

    /**
     * Stores the map as passed; only maps coming through build() are unmodifiable copies.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a {@link DescriptorBuilder} for a {@link FieldDescriptor} with the name specified
     * @param name the name
     * @return the {@link DescriptorBuilder}
     */
    public static DescriptorBuilder builderNamed(String name) {
        final DescriptorBuilder builder = new DescriptorBuilder(0);
        // Left null; putProperty() creates the map on demand, and build() yields an empty map if
        // none was ever added.
        builder.properties = null;
        builder.name = name;
        return builder;
    }

    /**
     * Creates a {@link FieldDescriptor} with the name and no properties
     * @param name the name
     * @return the {@link FieldDescriptor}
     */
    public static FieldDescriptor named(String name) {
        // Produces a descriptor equal to one built from builderNamed(name) with no properties.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor) {
            final FieldDescriptor that = (FieldDescriptor) obj;
            // The name must be non-null here and in hashCode(), or these calls throw
            // NullPointerException.
            return this.name.equals(that.name)
                && this.properties.equals(that.properties);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals(), so equal descriptors hash alike.
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Lists property values only, not their keys; named("id") prints "FieldDescriptor{name=id,
        // properties=[]}".
        return "FieldDescriptor{name="
            + this.name
            + ", properties="
            + properties.values()
            + "}";
    }


}
