package org.evvera.core

import android.Manifest
import android.app.Activity
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.evvera.core.scan.ScanFragment
import org.evvera.core.widget.PinView
import org.evvera.data.api.Http
import java.io.File
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until the condition holds (work on other threads gets up to 10 s). */
fun waitUntil(condition: () -> Boolean) {
    // The deadline is wall-clock time, which leaves work on other threads up to 10 s.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Robolectric's main looper is paused. idle() runs the queued tasks, such as LiveData
        // updates and navigation.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in time")
        // A short sleep between checks lets dispatcher threads make progress.
        Thread.sleep(20)
    }
}

val Activity.navController: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)

fun Activity.waitFor(destination: Int) = waitUntil { navController.currentDestination?.id == destination }

/**
 * The fragment currently shown by the nav host.
 */
val MainActivity.fragment: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** The shown TextView whose text contains the given text, or null. */
fun View.findText(text: String): TextView? {
    // Matches when the text contains the string, and only for shown views, so text on hidden
    // screens isn't found. The first match depth-first wins.
    if (this is TextView && this.text.toString().contains(text) && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

fun Activity.findText(text: String): TextView? = window.decorView.findText(text)

fun Activity.click(id: Int) {
    // Waits until the view is shown, since navigation may not have shown it yet.
    waitUntil { findViewById<View>(id)?.isShown == true }
    findViewById<View>(id)!!.performClick()
}

/** The first view of the type in this view's tree. */
fun <T : View> View.find(type: Class<T>): T? =
    if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

/** Types the PIN into the PinView of this window (an activity's or a dialog's) and presses its OK. */
fun Window.enterPin(pin: String) = decorView.find(PinView::class.java)!!.run { input.setText(pin); okButton.performClick() }

fun Activity.enterPin(pin: String) = window.enterPin(pin)

/** Clicks the list row that shows the text. */
fun Activity.clickRow(text: String) {
    waitUntil { findText(text) != null }
    (findText(text)!!.parent as View).performClick()
}

/** Opens the scanner when it isn't open, and hands its camera frames (NV21) that show the text as a QR code. */
fun MainActivity.scan(text: String) {
    if (navController.currentDestination?.id != R.id.scan) {
        // With the permission granted, the scanner opens the camera without asking.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.scan_button)
        waitUntil { (fragment as? ScanFragment)?.camera != null }
    }
    val camera = (fragment as ScanFragment).camera!!
    val size = camera.parameters.previewSize
    // The square QR code fills the top-left corner of the preview.
    val side = minOf(size.width, size.height)
    val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
    // A second frame with the phone turned a quarter: at any one angle the decoder misses a few codes.
    for (turned in listOf(false, true)) {
        // An NV21 frame is width*height luma bytes followed by half as many chroma bytes: 640x480
        // gives 307200 + 153600 = 460800. Luma -1 (0xFF) is white, and chroma 0x80 is neutral.
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else 0x80.toByte() }
        // Dark modules set luma to 0 (black). The turned frame reads the code rotated a quarter
        // turn.
        for (y in 0 until side) for (x in 0 until side) if (if (turned) code[side - 1 - y, x] else code[x, y]) frame[y * size.width + x] = 0
        shadowOf(camera).invokePreviewCallback(frame)
    }
}

/** Enrolls a new identity of the server through the app (scan, OK, the PIN twice) and returns to the start screen. */
fun MainActivity.enroll(server: StubServer, uid: String, name: String = uid, pin: String = "1234") {
    scan(server.post("/enrollment/new", "uid" to uid, "name" to name))
    waitFor(R.id.enrollment_confirm)
    click(R.id.button_ok)
    waitFor(R.id.enrollment_pin)
    enterPin(pin)
    waitFor(R.id.enrollment_pin_verify)
    enterPin(pin)
    waitFor(R.id.enrollment_summary)
    click(R.id.button_ok)
    waitFor(R.id.start)
}

/** Makes the device's biometrics usable (strong) for the app. */
fun Activity.allowBiometrics() = Shadow.extract<ShadowBiometricManager>(getSystemService(BiometricManager::class.java)).run {
    // The app's biometric checks then see strong biometrics as available.
    setCanAuthenticate(true)
    setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
}

/** Opens the identity's detail from the bottom bar, turns biometrics on and enters the PIN that it asks for. */
fun MainActivity.turnBiometricsOn(uid: String, pin: String) {
    click(R.id.right_icon_view)
    clickRow(uid)
    waitFor(R.id.identity_detail)
    click(R.id.biometric)
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    // The PIN dialog has its own window, apart from the activity's.
    ShadowDialog.getLatestDialog().window!!.enterPin(pin)
}

/** A test of the started app, with the stand-in identity server running (its state kept in a file). */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Only the unique name is kept, so the server starts with no state file.
     */
    val state: File = File.createTempFile("identity-server", ".state").apply { delete() }
    /**
     * Port 0 lets the stub choose a free port, which is read back from it.
     */
    var server = StubServer("IdentityServer", 0, state.path)
    /**
     * JUnit makes one instance per test, so each test starts its own activity and server.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()

    @After
    fun stop() {
        // Stops the server and deletes its state, so the next test starts fresh.
        server.close()
        state.delete()
    }
}

/** A stand-in server of stubs/ (java stubs/NAME.java PORT ARGS), on a free port unless one is given. */
class StubServer(name: String, port: Int = 0, vararg args: String) : AutoCloseable {
    /**
     * Launches the stub as a single Java source file. Its stderr is inherited, so the stub's
     * errors show in the test output.
     */
    private val process = ProcessBuilder(listOf("java", "stubs/$name.java", "$port", *args))
        .redirectError(ProcessBuilder.Redirect.INHERIT).start()
    /**
     * The first output line, "listening on PORT", gives the real port. Reading it blocks until the
     * server is up.
     */
    val port = process.inputStream.bufferedReader().readLine().substringAfter("listening on ").toInt()

    fun post(path: String, vararg fields: Pair<String, String>) = Http.postForm("http://127.0.0.1:$port$path", mapOf(*fields)).body

    fun get(path: String) = Http.get("http://127.0.0.1:$port$path").body

    override fun close() {
        process.destroy()
        // Waits for the process to end, so the port is free when a test restarts a server on it.
        process.waitFor()
    }
}

/** The number of rows in a table of the app's database, of those that the selection picks. */
fun Activity.rows(table: String, selection: String? = null): Long =
    SQLiteDatabase.openDatabase(getDatabasePath("identities.db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { DatabaseUtils.queryNumEntries(it, table, selection) }
