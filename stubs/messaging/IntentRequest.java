// Stand-in for Firebase Messaging's intent request.
package messaging;
public class IntentRequest { public android.content.Intent intent; public final com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource = new com.google.android.gms.tasks.TaskCompletionSource<>(); }
