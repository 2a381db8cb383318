// Stand-in for Chartboost's interstitial ad-unit manager: no network, so a load reports no fill on the main looper.
package app.ads3;
import callbacks.InterstitialCallback;
import interstitial.Ad;
import java.util.HashSet;
import java.util.Set;

public class AdManager {
  static AdManager shared;
  public final UiPoster uiHandler = new UiPoster();
  public final Set<String> busy = new HashSet<>();
  public boolean ready;
  public Enum<?> finished;
  public static synchronized AdManager manager(Ad ad, session.SessionStore store) { if (shared == null) shared = new AdManager(); return shared; }
  public boolean isBusy(String location) { return busy.contains(location); }
  public boolean isReady() { return ready; }
  public void notifyFinish(Enum<?> status, AdErrorCode code, String location) { finished = status; }
  public void loadAd(String location, Ad ad, InterstitialCallback cb) {
    busy.add(location);
    uiHandler.post(() -> { busy.remove(location); cb.didFailToLoadAd(ad, AdErrorCode.AD_UNAVAILABLE); });
  }
  public void showAd(Ad ad, InterstitialCallback cb) {
    String location = ad.getLocation();
    busy.add(location);
    ready = false;
    uiHandler.post(() -> { busy.remove(location); cb.onAdShown(new app.ads2.ShownEvent(), null); });
  }
}
