package com.galvemex.mobileapps.platformabstraction.threading.impl

import com.galvemex.mobileapps.platformabstraction.Operation
import java.util.concurrent.Executors

class SequentialDispatchQueueFactory : com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueueFactory() {
    override fun create(name: String): com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue = SequentialDispatchQueue(name)
}

/**
 * One thread of its own, named after the queue, runs the operations in the order they came.
 */
class SequentialDispatchQueue(name: String) : com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue() {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }

    override fun enqueue(operation: Operation) {
        executor.execute { operation.execute() }
    }
}
