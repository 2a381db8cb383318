// Stand-in for the video player's interface (ExoPlayer): the type the callers hold.
package m4

interface r_2
