// Stand-in for a worker.
package workers;
public class Worker { public static final Object DEFAULT_STATE = new Object(); public void process() {} }
