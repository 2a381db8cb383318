/*
 * Three bridge kinds, each carrying the lowercase string that toString returns, so NATIVE prints
 * as native.
 */
package app.ads3;

public enum BridgeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    BridgeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
