// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class ViewBuilder { public ViewBuilder(Object vastParser, Object timerService, Object trackerService, Object renderConfig, Object appContext) {} }
