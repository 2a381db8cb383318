// Stand-in for Chartboost's component pool.
package app.ads3;

public class ComponentPool {
  public final Services services = new Services();
  public static class Services { public Object applicationContext, localStorageService, deviceProfile, templateTracker, storageSource, serviceLocator; }
}
