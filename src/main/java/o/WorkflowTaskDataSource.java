/*
 * A sink that accepts one WorkflowTaskData per write call.
 */
package o;

public interface WorkflowTaskDataSource {
    void write(WorkflowTaskData workflowTaskData);
}
