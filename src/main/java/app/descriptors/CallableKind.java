/*
 * Callable kinds that MemberProvider annotation lookups tell apart.
 */
package app.descriptors;

public enum CallableKind {

    FUNCTION,

    PROPERTY,

    PROPERTY_GETTER,

    PROPERTY_SETTER
}
