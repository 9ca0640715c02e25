/*
 * Logging front end that implements SKDebugInterface through one shared instance. Each category
 * method forwards its text to the private log together with its own DebugLevel.
 */
package com.briberel.briberel.supporting

import java.text.SimpleDateFormat
import java.util.Date

class SKDebug : SKDebugInterface {
    companion object {
        /**
         * Callers share this one instance through SKDebug.current, so every category call reaches
         * the same log.
         */
        val current = SKDebug()
    }

    private fun timeAndDate(): String {
        val formatter = SimpleDateFormat("MMM dd yyyy HH:mma")
        val date = Date()
        return formatter.format(date)
    }

    private fun log(log: String, level: DebugLevel) {

    }

    override fun info(log: String) {
        log(log, DebugLevel.Info)
    }

    override fun error(log: String) {
        log(log, DebugLevel.Error)
    }

    override fun analytics(log: String) {
        log(log, DebugLevel.Analytics)
    }

    override fun userAction(log: String) {
        log(log, DebugLevel.UserAction)
    }

    override fun user(log: String) {
        log(log, DebugLevel.User)
    }

    override fun api(log: String) {
        log(log, DebugLevel.Api)
    }

    override fun purchase(log: String) {
        log(log, DebugLevel.Purchase)
    }
}
