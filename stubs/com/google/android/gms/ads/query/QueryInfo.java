// Stand-in for GMA QueryInfo.
package com.google.android.gms.ads.query;
import android.content.Context;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
public class QueryInfo {
  private final String query;
  QueryInfo(String query) { this.query = query; }
  public String getQuery() { return query; }
  /**
   * Answers synchronously and never fails, unlike GMA's asynchronous generate.
   */
  public static void generate(Context c, AdFormat f, AdRequest r, QueryInfoGenerationCallback cb) {
    cb.onSuccess(new QueryInfo(f + ":" + java.util.UUID.randomUUID()));
  }
}
