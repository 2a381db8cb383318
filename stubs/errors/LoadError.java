// Stand-in for Chartboost's load error.
package errors;
public class LoadError {}
