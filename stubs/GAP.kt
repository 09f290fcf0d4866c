// Stand-in gate library: opens the URL for result, else the game; draws no loader.
package com.makeapp.gap.standaloneBuilder

import android.app.Activity
import android.content.*
import android.net.Uri
import com.ma.loader.Loader

class GAP {
    class Builder {
        private lateinit var activity: Activity
        private lateinit var game: Intent
        private var url = ""
        private var event: (String) -> Unit = {}
        fun addContext(context: Context) = apply { activity = context as Activity }
        fun addGameIntent(intent: Intent) = apply { game = intent }
        fun addUAL(url: String) = apply { this.url = url }
        fun setLoaderType(type: Loader.Type) = this
        fun setTargetTime(millis: Long) = this
        fun sendEvent(event: (String) -> Unit) = apply { this.event = event }

        fun build() = event(try {
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
            "gate_opened"
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(game)
            "game_started"
        })
    }
}
