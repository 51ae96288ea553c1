/*
 * Process-wide Observable that pushes a Boolean state to every registered observer.
 */
package com.pelnemex.apowerscreen.receiver

import java.util.Observable

class StateBroadcaster : Observable() {

    companion object {
        private val instance = StateBroadcaster()

        @JvmStatic fun getInstance(): StateBroadcaster = instance
    }

    fun publishState(state: Boolean) {
        // Without it, notifyObservers does nothing.
        setChanged()
        notifyObservers(state)
    }

}
