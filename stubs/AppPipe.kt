// Stand-in attribution library: reads the Play install referrer; no server checks the key.
package com.sdk.checkertraffick

import android.content.Context
import android.net.Uri
import androidx.lifecycle.*
import com.android.installreferrer.api.*
import com.sdk.checkertraffick.model.SourceResponse

class AppPipe {
    class Builder(context: Context, owner: LifecycleOwner) : InstallReferrerStateListener {
        private val client = InstallReferrerClient.newBuilder(context).build()
        private val result = MutableLiveData<SourceResponse>()
        private var offlineCheck: (SourceResponse?) -> Unit = {}
        fun keyAppCheck(key: String, check: (SourceResponse?) -> Unit) = apply { check(null) }
        fun offlinePackageCheck(check: (SourceResponse?) -> Unit) = apply { offlineCheck = check; client.startConnection(this) }
        fun build() = result

        override fun onInstallReferrerSetupFinished(code: Int) {
            val query = Uri.parse("?" + if (code == InstallReferrerClient.InstallReferrerResponse.OK) client.installReferrer.installReferrer else "")
            fun utm(key: String) = query.getQueryParameter("utm_$key")
            val source = utm("source")?.let { SourceResponse(it, utm("term"), utm("medium"), utm("campaign")) }
            client.endConnection()
            offlineCheck(source)
            result.postValue(source ?: SourceResponse("organic"))
        }

        override fun onInstallReferrerServiceDisconnected() {}
    }
}
