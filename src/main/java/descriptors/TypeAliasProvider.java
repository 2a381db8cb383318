/*
 * Classifier that exposes its type alias descriptor as a scope.
 */
package descriptors;

import scopes.DescriptorScope;

public interface TypeAliasProvider extends ClassifierDescriptor {
    DescriptorScope getTypeAliasDescriptor();
}
