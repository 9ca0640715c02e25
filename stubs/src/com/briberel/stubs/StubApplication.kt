// Shared infrastructure of the stand-ins for outside services: the running application, and state a
// stand-in keeps for it. A new application (a restarted app, or the next Robolectric test) starts
// from fresh stand-in state, as a real service client would.
package com.briberel.stubs

import android.app.Application
import java.util.WeakHashMap

object StubApplication {
    private val states = WeakHashMap<Application, MutableMap<Class<*>, Any>>()

    val current: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    /** The one [type] object of the running application, made by [create] on first use. */
    @Synchronized
    fun <T : Any> state(type: Class<T>, create: (Application) -> T): T {
        val application = current
        val map = states.getOrPut(application) { mutableMapOf() }
        return type.cast(map.getOrPut(type) { create(application) })
    }
}
