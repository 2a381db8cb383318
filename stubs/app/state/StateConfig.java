// Stand-in for an SDK state config.
package app.state;
public class StateConfig {}
