/*
 * Mutable holder for a name string and a value string, both null until assigned.
 */
package app.ads3;

public final class StringPair {
    public String name;
    public String value;
}
