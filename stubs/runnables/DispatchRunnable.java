// Stand-in for a compiled-lambda runnable: runs the task handle's pending work.
package runnables;
public class DispatchRunnable implements Runnable { final Object target; public DispatchRunnable(Object target, int kind) { this.target = target; } public void run() { ((tasks.TaskHandle) target).work.run(); } }
