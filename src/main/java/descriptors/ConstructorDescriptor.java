/*
 * Constructor contract. It narrows getOriginal to constructors, copies itself under a new owner,
 * modality and kind, and lets callers replace its overridden descriptors.
 */
package descriptors;

import java.util.Collection;
import app.descriptors.CallableKind;

public interface ConstructorDescriptor extends CallableDescriptor, Scoped {
    ConstructorDescriptor getOriginal();

    ConstructorDescriptor newCopyBuilder(DeclarationDescriptor newOwner, Modality modality, CallableKind kind);

    @Override
    Collection getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection overriddenDescriptors);

    int getKind();
}
