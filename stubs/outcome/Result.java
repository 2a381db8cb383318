// Stand-in for Kotlin's result.
package outcome;
public class Result {}
