// Stand-in for a scheduled job.
package jobs;
public class ScheduledJob { public void execute() {} }
