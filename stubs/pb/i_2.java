// Stand-in for an ExoPlayer factory.
package pb;
public class i_2 {}
