/*
 * Module member that reports its source and its declared type, with getOriginal narrowed.
 */
package descriptors;

import types.DeclaredType;
import types.TypeSource;

public interface DeclarationContainer extends ModuleMember {
    DeclarationContainer getOriginal();

    TypeSource getSource();

    DeclaredType getDeclaredType();
}
