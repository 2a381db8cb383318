// Stand-in for the owner of a pending callback.
package app.ads3;
public class CallbackOwner {}
