// Stand-in for Firebase Auth's reCAPTCHA client step: makes the client task for the fetched site key and caches it under the key.
package wd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
public class m_2 implements Continuation<String, Task<String>> {
  final app.core.DeepLinkBuilder cache; final String key;
  public m_2(app.core.DeepLinkBuilder cache, String key) { this.cache = cache; this.key = key; }
  @SuppressWarnings("unchecked")
  public Task<String> then(Task<String> config) {
    Task<String> client = Tasks.forResult(config.getResult());
    ((Map<String, Object>) cache.first).put(key, client);
    return client;
  }
}
