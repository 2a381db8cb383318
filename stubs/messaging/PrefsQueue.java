// Stand-in for Firebase Messaging's shared-preferences queue.
package messaging;
public class PrefsQueue { public Object queue, prefs, key, separator; }
