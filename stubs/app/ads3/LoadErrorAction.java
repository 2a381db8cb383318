// Stand-in for Chartboost's load-error handler: reports the load as failed.
package app.ads3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoadErrorAction implements Function2<LoadResult, errors.LoadError, Unit> {
  final SessionController owner;
  final AppRequest state;
  public LoadErrorAction(SessionController owner, AppRequest state, int kind) { this.owner = owner; this.state = state; }
  public Unit invoke(LoadResult result, errors.LoadError error) { owner.adPipelineInitializer(state, LoadFinishStatus.FINISH_FAILURE); return Unit.INSTANCE; }
}
