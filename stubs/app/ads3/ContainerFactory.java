// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class ContainerFactory { public ContainerFactory(Object context, Object requestDispatcher, Object networkConfig, Object serviceLocator, Object identityProvider, Object timerService, Object deviceInfo, Object imageLoader, Object currentSession, Object adDataFormatter) {} }
