/*
 * Writes error and info messages through java.util.logging, but only while the mutable enabled
 * flag is true, and it starts false. Each call looks up a JDK logger by its tag, and exception
 * errors append the full stack trace.
 */
package com.syvario.logging

import java.io.PrintWriter
import java.io.StringWriter

object Logger {
    private const val DEFAULT_TAG = "Billionhands"
    var enabled = false

    fun error(exception: Exception, tag: String = DEFAULT_TAG) {
        if (enabled) {
            java.util.logging.Logger.getLogger(tag).severe("ERROR: " + exception.message + " \n " + exception.stringStack)
        }
    }

    fun error(message: String, tag: String = DEFAULT_TAG) {
        if (enabled) {
            java.util.logging.Logger.getLogger(tag).severe("ERROR: $message")
        }
    }

    fun info(message: String, tag: String = DEFAULT_TAG) {
        if (enabled) {
            java.util.logging.Logger.getLogger(tag).info("LOGGING: $message")
        }
    }

    val Exception.stringStack: String
        get() {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            // Prints the trace into the in-memory writer, so the returned string holds the same
            // text printStackTrace would send to stderr.
            printStackTrace(printWriter)
            return stringWriter.toString()
        }
}
