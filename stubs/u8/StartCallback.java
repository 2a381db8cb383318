// Stand-in for Chartboost's StartCallback.
package u8;
public interface StartCallback { void onStartCompleted(app.state.StartError error); }
