package com.pririfen

import org.junit.rules.ExternalResource
import server.LocalServer

/** Runs the local server around each test and points the program at it ("seithi.server"). */
class LocalServerRule : ExternalResource() {
    lateinit var server: LocalServer

    override fun before() {
        server = LocalServer.start(0)
        System.setProperty("seithi.server", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("seithi.server")
    }
}
