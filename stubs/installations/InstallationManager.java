// Stand-in for Firebase Installations: only the members this project calls.
package installations;
public class InstallationManager { public static final Object LOCK = new Object(); public void refresh(boolean force) {} }
