// Stand-in for a compiled-lambda listener: hands a task's result to the wrapped function.
package app.listeners;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public class ListenerAdapter implements OnSuccessListener<Object> {
  final Function1<Object, ?> target;
  @SuppressWarnings("unchecked")
  public ListenerAdapter(Object target, int kind) { this.target = (Function1<Object, ?>) target; }
  public void onSuccess(Object result) { target.invoke(result); }
}
