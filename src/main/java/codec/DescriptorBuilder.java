package codec;

import java.util.Collections;
import java.util.HashMap;

import fieldprops.FieldProperty;

/**
 * Builder of {@link FieldDescriptor} objects.
 * Properties may be added in any order.
 * See {@link FieldDescriptor#builderNamed(String)} for the entry point of how to make instances.
 */
public final class DescriptorBuilder {

    /**
     * The properties of the {@link FieldDescriptor}.
     */
    public HashMap<Class<?>, Object> properties;

    /**
     * The name of the {@link FieldDescriptor}.
     */
    public String name;

    /**
     * This form starts with an empty map and a null name; the int form leaves both fields null.
     */
    public DescriptorBuilder() {
        this.properties = new HashMap<>();
        this.name = null;
    }

    /**
     * Creates the {@link FieldDescriptor}
     * @return the {@link FieldDescriptor}
     */
    public final FieldDescriptor build() {
        // The map is copied before wrapping, so later changes to the builder never reach a built
        // descriptor; a null map becomes an empty one.
        return new FieldDescriptor(name,
                                   properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(
                                   new HashMap<>(properties)));
    }

    /**
     * Adds a property of the {@link FieldDescriptor}
     * @param property the property
     */
    public final void putProperty(FieldProperty property) {
        // Created here on first use, because builderNamed() hands out a builder whose map is null.
        if (properties == null) {
            properties = new HashMap<>();
        }
        // Each property goes under its own type, so only a property of the same type replaces it.
        properties.put(property.getClass(), property);
    }

    /**
     * Creates a builder whose fields are left unset.
     */
    public DescriptorBuilder(int ignored) {
    }
}
