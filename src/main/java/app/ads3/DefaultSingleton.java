/*
 * Exposes one eagerly created shared instance and adds no members beyond SingletonBase.
 */
package app.ads3;

public final class DefaultSingleton extends SingletonBase {

    public static final DefaultSingleton instance = new DefaultSingleton();
}
