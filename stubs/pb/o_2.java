// Stand-in for ExoPlayer.Builder: only the members this project sets.
package pb;
public class o_2 { public boolean r; public Object d, f; public o_2(android.content.Context context) {} }
