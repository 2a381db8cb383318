// Stand-in for Chartboost's load-request services holder.
package app.ads3;
public class AppServices { public AppServices(SessionController.Pipeline pipeline, AppRequest request, AdResponse unit, SessionController a, SessionController b) {} }
