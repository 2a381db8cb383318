// Stand-in for Chartboost's config dependency.
package app.ads3;
public interface ConfigDependency {}
