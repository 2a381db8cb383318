// Stand-in for Chartboost's AppSet result handler: stores the id and scope.
package app.ads3;
import com.google.android.gms.appset.AppSetIdInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AppSetResultHandler implements Function1<AppSetIdInfo, Unit> {
  final AppSetContext owner;
  public AppSetResultHandler(AppSetContext owner, int kind) { this.owner = owner; }
  public Unit invoke(AppSetIdInfo info) { owner.appSetId = info.getId(); owner.scope = info.getScope(); return Unit.INSTANCE; }
}
