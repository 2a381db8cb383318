// Stand-in for a player's playback task.
package playback;
public class PlaybackTask { public void execute() {} }
