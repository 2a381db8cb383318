/*
 * Member lookup by qualified name. Functions are filtered through a one-argument function, and
 * classifiers come back as a list.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import names.QualifiedName;

public interface ScopeMembers {
    Collection getFunctionMembers(QualifiedName name, Function1 nameFilter);

    List getClassifierMembers(QualifiedName name);
}
