// Stand-in for Chartboost's show-finish status.
package app.ads3;
public enum ShowFinishStatus { FINISH_FAILURE }
