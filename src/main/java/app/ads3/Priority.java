/*
 * Four priority levels, each carrying an int value from 0 for IMMEDIATE to 3 for LOW.
 */
package app.ads3;

public enum Priority {
    IMMEDIATE(0), HIGH(1), NORMAL(2), LOW(3);

    public final int value;

    Priority(int value) {
        this.value = value;
    }
}
