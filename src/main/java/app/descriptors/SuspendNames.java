/*
 * Holds the qualified name kotlin.suspend; the static block also builds a CallableId for suspend
 * in the builtins base package without keeping it.
 */
package app.descriptors;

import builtins.BuiltinNames;

import names.CallableId;
import names.QualifiedName;
import names.Name;

public abstract class SuspendNames {

    public static final QualifiedName SUSPEND_FQ_NAME;

    static {
        QualifiedName suspendName = new QualifiedName("kotlin.suspend");
        SUSPEND_FQ_NAME = suspendName;
        new CallableId(BuiltinNames.BASE_PACKAGE, Name.identifier("suspend"));
    }
}
