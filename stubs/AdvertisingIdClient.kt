// Stand-in for Play services' advertising id client: a random id.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    class Info(val id: String)

    fun getAdvertisingIdInfo(context: Context) = Info(UUID.randomUUID().toString())
}
