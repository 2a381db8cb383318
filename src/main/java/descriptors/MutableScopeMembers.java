/*
 * Scope members that can also be added by qualified name, with a classifier presence check.
 */
package descriptors;

import java.util.ArrayList;

import names.QualifiedName;

public interface MutableScopeMembers extends ScopeMembers {
    void addMembers(QualifiedName name, ArrayList members);
    
    boolean hasClassifier(QualifiedName name);
}
