// Stand-in for the Unity player: a plain view holds the game surface's place.
package com.unity3d.player

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View

class UnityPlayerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this).apply {
            id = resources.getIdentifier("unitySurfaceView", "id", packageName)
            contentDescription = getString(resources.getIdentifier("game_view_content_description", "string", packageName))
            setBackgroundColor(Color.DKGRAY)
        })
    }
}
