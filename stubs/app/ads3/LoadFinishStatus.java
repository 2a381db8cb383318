// Stand-in for Chartboost's load-finish status.
package app.ads3;
public enum LoadFinishStatus { FINISH_SUCCESS, FINISH_FAILURE }
