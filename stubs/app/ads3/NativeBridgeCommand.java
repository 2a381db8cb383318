// Stand-in for Chartboost's native bridge command handler.
package app.ads3;
public class NativeBridgeCommand { public final Object uiHandler, commandHandler; public NativeBridgeCommand(Object uiHandler, Object commandHandler) { this.uiHandler = uiHandler; this.commandHandler = commandHandler; } }
