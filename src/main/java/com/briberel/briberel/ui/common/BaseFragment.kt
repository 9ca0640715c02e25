/*
 * Reports each screen to analytics once per fragment creation, using the name every subclass
 * supplies through className().
 */
package com.briberel.briberel.ui.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl

abstract class BaseFragment : Fragment() {

    abstract fun className(): String

    private fun logScreen() {
        AnalyticsRepositoryImpl.current.setScreen(className())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreen()
    }
}
