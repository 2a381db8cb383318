// Stand-in for Chartboost's controller task: kind 0 is the page-load timeout.
package app.ads3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ControllerTask implements Function0<Unit> {
  final AdViewController controller;
  final int kind;
  public ControllerTask(AdViewController controller, int kind) { this.controller = controller; this.kind = kind; }
  public Unit invoke() {
    if (kind == 0 && !controller.loaded) controller.error = errors.ErrorType.WEB_VIEW_PAGE_LOAD_TIMEOUT;
    return Unit.INSTANCE;
  }
}
