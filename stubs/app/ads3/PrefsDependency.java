// Stand-in for Chartboost's preferences dependency.
package app.ads3;
public interface PrefsDependency extends ConfigDependency { android.content.SharedPreferences preferences(); }
