// Stand-in for Firebase Auth's reCAPTCHA client step: makes the client task for the fetched site key and caches it under the key.
package com.google.firebase.auth;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
public class RecaptchaClientStep implements Continuation<String, Task<String>> {
  final app.core.DeepLinkBuilder cache; final String key;
  public RecaptchaClientStep(app.core.DeepLinkBuilder cache, String key) { this.cache = cache; this.key = key; }
  @SuppressWarnings("unchecked")
  public Task<String> then(Task<String> config) {
    Task<String> client = Tasks.forResult(config.getResult());
    ((Map<String, Object>) cache.first).put(key, client);
    return client;
  }
}
