// Stand-in for the video player's interface (ExoPlayer): the type the callers hold.
package com.google.android.exoplayer2

interface ExoPlayer
