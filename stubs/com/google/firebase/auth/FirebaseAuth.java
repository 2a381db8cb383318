// Stand-in for Firebase Auth: its API client answers a config request at once with a fresh site key; no network.
package com.google.firebase.auth;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
public class FirebaseAuth {
  public final Client e = new Client();
  public Object i;
  public static class Client { public Task<String> zza(Object tenant, String provider) { return Tasks.forResult(java.util.UUID.randomUUID().toString()); } }
}
