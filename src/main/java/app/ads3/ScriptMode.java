package app.ads3;

/**
 * Script modes whose toString gives the lowercase labels "native", "javascript" and "none".
 */
public enum ScriptMode {

    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    ScriptMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
