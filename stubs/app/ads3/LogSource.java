// Stand-in for an SDK class whose name tags logs.
package app.ads3;
public class LogSource {}
