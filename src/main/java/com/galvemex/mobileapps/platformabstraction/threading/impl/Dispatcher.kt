/*
 * Runs each dispatched operation on a cached pool of daemon threads named Dispatcher. Operations
 * run concurrently, and the pool's threads do not keep the JVM alive.
 */
package com.galvemex.mobileapps.platformabstraction.threading.impl

import com.galvemex.mobileapps.platformabstraction.Operation
import java.util.concurrent.Executors

class Dispatcher : com.galvemex.mobileapps.platformabstraction.Dispatcher() {
    private val executor = Executors.newCachedThreadPool { Thread(it, "Dispatcher").apply { isDaemon = true } }

    override fun dispatch(operation: Operation) {
        executor.execute { operation.execute() }
    }
}
