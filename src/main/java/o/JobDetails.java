/*
 * Describes a job by its integer id and its extras bundle.
 */
package o;

import android.os.Bundle;

public interface JobDetails
{
    int getId();
    
    Bundle getExtras();
}
