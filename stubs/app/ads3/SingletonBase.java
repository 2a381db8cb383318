// Stand-in for a singleton base class.
package app.ads3;
public class SingletonBase {}
