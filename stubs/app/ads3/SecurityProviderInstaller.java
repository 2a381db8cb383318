// Stand-in for an SDK's security-provider install listener.
package app.ads3;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.security.ProviderInstaller;

public class SecurityProviderInstaller implements ProviderInstaller.ProviderInstallListener {
  public Context context;
  public void onProviderInstalled() {}
  public void onProviderInstallFailed(int code, Intent intent) {}
}
