// Stand-in for Chartboost's request-queue wrapper.
package queue;
public class ComponentQueue { public ComponentQueue(Object requestQueue) {} }
