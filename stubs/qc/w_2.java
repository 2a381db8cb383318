// Stand-in for an ExoPlayer factory.
package qc;
public class w_2 {}
