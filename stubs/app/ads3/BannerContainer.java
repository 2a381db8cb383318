// Stand-in for Chartboost's banner container.
package app.ads3;
public class BannerContainer { public final int width, height; public BannerContainer(android.view.ViewGroup view, int width, int height) { this.width = width; this.height = height; } }
