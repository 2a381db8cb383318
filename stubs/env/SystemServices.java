// Stand-in for an SDK's system-service holder.
package env;
public class SystemServices { public static android.app.UiModeManager uiModeManager; }
