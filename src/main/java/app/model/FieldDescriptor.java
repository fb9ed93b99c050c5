/*
 * Names a field and carries a map of its properties. Equality and hashing use both the name and
 * the map, so two descriptors match only when their names and property maps are both equal.
 */
package app.model;

import java.util.Collections;
import java.util.Map;

import encoders.FieldDescriptorBuilder;

public final class FieldDescriptor {
    public final Map properties;

    public final String name;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder builder(String name) {
        // Descriptors with properties are made through FieldDescriptorBuilder; of gives one with
        // an empty map.
        return new FieldDescriptorBuilder(name, 2);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor that = (FieldDescriptor) o;
            return name.equals(that.name) && properties.equals(that.properties);
        }
    }

    @Override
    public final int hashCode() {
        // A null name makes equals and hashCode throw NullPointerException.
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }
}
