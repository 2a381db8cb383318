// Stand-in for Chartboost's ad-unit API: its loader records the last request.
package app.ads3;

public class AdUnitApi {
  public final Loader loader = new Loader();
  public static class Loader {
    public String placement, bidResponse;
    public BannerContainer banner;
    public void load(String placement, AdUnitApi api, String bidResponse, BannerContainer banner) { this.placement = placement; this.bidResponse = bidResponse; this.banner = banner; }
  }
}
