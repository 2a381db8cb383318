/*
 * Abstract base that keeps a name table, a type table and a container source; subclasses supply
 * the qualified name.
 */
package app.descriptors;

import descriptors.ContainerSource;

import metadata.NameTable;
import metadata.TypeTable;

import names.QualifiedName;

public abstract class AbstractDescriptor {

    public final NameTable fileSource;

    public final TypeTable scope;

    public final ContainerSource container;

    public AbstractDescriptor(NameTable fileIndex, TypeTable scope, ContainerSource container) {
        this.fileSource = fileIndex;
        this.scope = scope;
        this.container = container;
    }

    @Override
    public final String toString() {
        // A subclass named Foo whose name is a.b prints "Foo: a.b".
        return getClass().getSimpleName() + ": " + getFqName();
    }

    public abstract QualifiedName getFqName();

}
