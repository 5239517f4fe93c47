package shared

import java.util.concurrent.CopyOnWriteArrayList

/** The tasks that run each time the app comes to the foreground. */
object ForegroundTasks {
    private val tasks = CopyOnWriteArrayList<() -> Unit>()

    fun add(task: () -> Unit) {
        tasks.add(task)
    }

    /** The action that runs every task, in the order they were added. */
    fun write(): () -> Unit = {
        for (task in tasks) {
            task()
        }
    }
}
