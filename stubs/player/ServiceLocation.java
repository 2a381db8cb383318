// Stand-in for Chartboost's player factories.
package player;
public class ServiceLocation { public android.content.Context context; public kotlin.jvm.functions.Function0<Object> streamFetchFactoryProvider, mediaPreviewFactoryProvider; }
