// Stand-in for Unity Ads' signals storage.
package signals;
public class SignalsStorage {}
