/*
 * Class-like declaration contract that adds declared type parameters and a companion flag.
 */
package descriptors;

import java.util.List;

public interface ClassLikeDescriptor extends DeclarationContainer, VisibilityOwner, Scoped, Annotated {
    List getDeclaredTypeParameters();

    boolean isCompanion();
}
