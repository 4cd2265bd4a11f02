package com.weldeto.laika

import org.junit.runner.notification.RunListener

/**
 * The test JVM's default uncaught-exception handler (pom.xml registers this listener with surefire). A device has
 * one (the platform's: it logs the crash and ends the process); a plain JVM has none and prints the stack trace.
 * Crashlytics hands an uncaught exception on to the default handler, and with none calls System.exit, which would
 * end the whole test fork: this handler prints it, as the JVM does.
 */
class UncaughtExceptionPrinter : RunListener() {
    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }
}
