// Stands for the Executor that ads-adservices hands to TopicsManager.getTopics (runs each task at once; the int is
// R8's merged-class number).
package app.executors

import java.util.concurrent.Executor

class AdServicesTask2(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
