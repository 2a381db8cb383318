// Stand-in for Chartboost's dependency container: only the members this project reads.
package app.ads3;

public class ComponentOwner {
  public final ComponentSource componentSource = new ComponentSource();
  public final AppComponents appComponents = new AppComponents();
  public final Shared sharedServices = new Shared();
  public final ExecutorProvider executorProvider = new ExecutorProvider();
  public final Execs executors = new Execs();
  public Object appContext, lifecycleFactory, adDataFormatter, renderSettings, commandHandler, webViewFactory, adFactory, adTrackerAdapter, impressionTracker, adWebViewLoader;
  public ComponentOwner(Object applicationContext, Object localStorage, AppStateBundle bundle, Object deviceProfile, Object templateTracker, Object serviceConfiguration, Object storageSource, Object serviceLocator) {
    appContext = applicationContext;
    adFactory = sharedServices.adFactory;
    adTrackerAdapter = new ComponentFactory(this, 7).invoke();
    impressionTracker = new ComponentFactory(this, 5).invoke();
    adWebViewLoader = new ComponentFactory(this, 10).invoke();
  }
  public static class Shared { public Object requestBuilder, adFactory; }
  public static class Execs { public Object mainHandler; }
}
