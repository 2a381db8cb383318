// Stand-in for Chartboost's web-view error types.
package errors;
public enum ErrorType { WEB_VIEW_PAGE_LOAD_TIMEOUT }
