// Stand-in for a task handle: its executor and pending work.
package tasks;
public class TaskHandle { public Object executor; public Runnable work; }
