/*
 * Base job that numbers each instance from a static counter, carries an arbitrary value, and keeps
 * a tag plus the scheduler passed at construction.
 */
package o;

import com.symantec.starmobile.stapler.IJob;
import com.symantec.starmobile.stapler.ITaggable;

public class TaggedJob implements IJob {

    private static long idCounter;

    private long id = idCounter++;
    private Object value;

    protected JobTag tag = new JobTag();
    protected JobScheduler scheduler;

    public ITaggable getTag() {
        return tag;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    protected String valueString() {
        Object v = getValue();
        // A null value gives an empty string instead of the text null.
        return v == null ? "" : v.toString();
    }


    public TaggedJob(JobScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
