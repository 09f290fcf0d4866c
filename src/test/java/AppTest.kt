/*
 * Robolectric tests that drive the splash screen through two launch paths. With no referrer
 * service, splash opens a gate URL for result, and answering that result leads to the Unity game.
 * With a fake Play Store referrer service returning ad utm parameters, splash reports a user
 * profile, starts the game and finishes. MetricaShadow replaces YandexMetrica.reportUserProfile
 * and keeps the last profile in a shared object, so its value carries over between tests.
 */
import android.content.*
import android.content.pm.PackageInfo
import android.os.*
import android.view.View
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.torsato.footballlegcatch.*
import com.torsato.footblegcatch.R
import com.unity3d.player.UnityPlayerActivity
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.UserProfile
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*

@Implements(YandexMetrica::class)
object MetricaShadow {
    var profile: UserProfile? = null
    @JvmStatic @Implementation fun reportUserProfile(profile: UserProfile) { this.profile = profile }
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun splash() = Robolectric.setupActivity(SplashActivity::class.java).apply {
        // Waits up to 100 rounds of 20 ms (about two seconds) for idfa to get a value, idling the
        // main looper each round so posted work such as LiveData updates runs.
        repeat(100) { if (idfa.value == null) Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun gameStarted(splash: SplashActivity) =
        assertEquals(UnityPlayerActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

    @Test
    fun appStartsAndOrganicSplashOpensGateThenGame() {
        assertTrue(app is App)
        val splash = splash()
        assertNotNull(shadowOf(splash).contentView)
        // The organic path opens the gate URL for result; sending back result code 0 with no data
        // must then start the game.
        val gate = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals("https://gate.example/path/", gate.dataString)
        shadowOf(splash).receiveResult(gate, 0, null)
        gameStarted(splash)
    }

    @Test
    fun referrerSourceIsProfiledAndGameShowsSurface() {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // InstallReferrerClient looks up this package and the service's intent filter before
        // binding, so both are registered.
        shadowOf(app.packageManager).run {
            installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
            addServiceIfNotPresent(store)
            addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        }
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            // Returns the referrer query that the attribution stub parses into utm_source ads and
            // utm_medium cpc.
            override fun a(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=ads&utm_medium=cpc") }
        })
        val splash = splash()
        // Expects exactly two updates in the last profile reported for this source.
        assertEquals(2, MetricaShadow.profile?.userProfileUpdates?.size)
        gameStarted(splash)
        assertTrue(splash.isFinishing)
        val game = Robolectric.setupActivity(UnityPlayerActivity::class.java)
        assertEquals(app.getString(R.string.game_view_content_description), game.findViewById<View>(R.id.unitySurfaceView)?.contentDescription)
    }
}
