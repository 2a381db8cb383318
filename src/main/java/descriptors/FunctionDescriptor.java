/*
 * Function contract that joins the classifier and class-like roles. It reports arity, modifier
 * flags such as inline, tailrec, operator and suspend, and value and type parameter collections.
 * Super types, return type, dispatch type and type substitution are all returned as
 * DescriptorScope values. getOriginal and newCopyBuilder both return FunctionDescriptor, and
 * getOriginal narrows the container's return type.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import scopes.DescriptorScope;
import types.DeclaredType;
import types.TypeSubstitution;

public interface FunctionDescriptor extends ClassifierDescriptor, ClassLikeDescriptor {
    int getArity();

    DescriptorScope getSuperTypes();

    @Override
    List getDeclaredTypeParameters();

    DefaultValueInfo getDefaultValue();

    DescriptorScope getReturnTypeFromScope();

    DescriptorScope substitute(TypeSubstitution substitutor);

    DeclaredMember getKindValue();

    boolean isExternal();

    boolean isInline();

    boolean isTailrec();

    FunctionDescriptor newCopyBuilder();

    boolean isOperator();

    boolean isSuspend();

    DescriptorScope getDispatchType();

    ValueDeclaration getContainingDeclaration();

    FunctionDescriptor getOriginal();

    Collection getTypeParameterList();

    Collection getValueParameters();

    @Override
    Modality getModality();

    @Override
    Visibility getVisibility();

    @Override
    DeclaredType getDeclaredType();
}
