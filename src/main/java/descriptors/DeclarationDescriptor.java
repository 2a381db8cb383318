/*
 * Root declaration contract: a name, an original and a containing declaration, and visitor
 * dispatch that carries one extra value through.
 */
package descriptors;

import base.DescriptorBase;
import names.Name;
import visitors.DescriptorVisitor;

public interface DeclarationDescriptor extends DescriptorBase {
    Name getName();

    DeclarationDescriptor getOriginalDeclaration();

    Object accept(DescriptorVisitor visitor, Object value);

    DeclarationDescriptor getContainingDeclarationOf();
}
