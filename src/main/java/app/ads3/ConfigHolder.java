/*
 * Holds a single app.state.StateConfig, fixed when the holder is created.
 */
package app.ads3;

public final class ConfigHolder {
    public final app.state.StateConfig config;

    public ConfigHolder(app.state.StateConfig config) {
        this.config = config;
    }
}
