// Stand-in for Firebase Auth's reCAPTCHA token step: runs the action on the client and answers with a fresh token; no network.
package com.google.firebase.auth;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
public class RecaptchaTokenStep implements Continuation<String, Task<String>> {
  public RecaptchaTokenStep(com.google.android.recaptcha.RecaptchaAction action) {}
  public Task<String> then(Task<String> client) { client.getResult(); return Tasks.forResult(java.util.UUID.randomUUID().toString()); }
}
