/*
 * Scans QR codes from the camera preview and opens the flow that each code starts. The fragment
 * holds at most one Camera. It opens it in onResume or when permission is granted, and releases it
 * in onPause. The surface callbacks attach the preview once a surface exists. Each frame is
 * decoded as it arrives. The first readable text sets busy and is parsed by the view model in the
 * lifecycle scope, which then either navigates or shows a refusal and lets scanning resume.
 */
package org.evvera.core.scan

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.io.IOException
import kotlinx.coroutines.launch
import org.evvera.core.MainNavDirections
import org.evvera.core.R
import org.evvera.data.repository.ChallengeRepository.ParseResult
import org.evvera.data.viewmodel.ScanViewModel
import timber.log.Timber

/**
 * Shows the camera's picture and reads a QR code from its preview frames (NV21: the luminance
 * plane comes first). A code that is neither an enrollment nor an authentication is refused with
 * a message, and scanning goes on.
 */
@Suppress("DEPRECATION")
class ScanFragment : Hilt_ScanFragment(), Camera.PreviewCallback, SurfaceHolder.Callback {
    @LayoutRes override val layout = R.layout.fragment_scan

    private val viewModel: ScanViewModel by viewModels()
    /**
     * The reader only tries QR codes. It is reused for every frame and reset after each decode.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }
    /**
     * A refusal leaves the camera closed and shows a message instead of a preview.
     */
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else showMessage(getString(R.string.scan_no_camera))
    }
    var camera: Camera? = null
        private set
    /**
     * Blocks frame handling while a parse is pending. Only a refusal clears it, so after a
     * navigation every later frame is ignored.
     */
    private var busy = false
    private val cameraAllowed get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.preview.holder.addCallback(this)
        if (!cameraAllowed) permission.launch(Manifest.permission.CAMERA)
    }

    override fun onResume() {
        super.onResume()
        if (cameraAllowed) {
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // The callback is removed before stopPreview and release, so no frame arrives for a
        // released camera. The field is cleared so the next onResume opens a new camera.
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun startCamera() {
        // Prevents a second open when both the permission callback and onResume start the camera.
        if (camera != null) return
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            Timber.w(e, "Camera can't be opened")
            null
        }
        camera?.apply {
            setPreviewCallback(this@ScanFragment)
            // Whichever of camera and surface is ready last attaches the preview: here if the
            // surface exists, otherwise surfaceCreated does it.
            showPreview(this)
            startPreview()
        }
    }

    private fun showPreview(camera: Camera) {
        try {
            camera.setPreviewDisplay(binding.preview.holder)
        } catch (e: IOException) {
            Timber.w(e, "Camera preview can't be shown")
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.let { showPreview(it) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) = Unit

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        if (busy) return
        // Example: a 640×480 NV21 frame holds 460800 bytes, of which only the first 307200 are
        // read as luminance.
        val size = camera.parameters.previewSize
        val text = decode(data, size.width, size.height) ?: return
        busy = true
        lifecycleScope.launch {
            // launch runs on the main thread, so the binding and busy are touched there. A null
            // result means navigation happened.
            findNavController().openChallenge(viewModel.parse(text))?.let { message ->
                showMessage(message)
                busy = false
            }
        }
    }

    private fun decode(data: ByteArray, width: Int, height: Int): String? {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            // decodeWithState keeps the QR-only hints, whereas the plain decode of
            // MultiFormatReader would clear them.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }

    private fun showMessage(message: String) {
        binding.message.text = message
        binding.message.visibility = View.VISIBLE
    }
}

/** Opens the flow that a scanned or pushed code starts; a code that starts none gives its message. */
internal fun NavController.openChallenge(result: ParseResult): String? {
    // Both success branches navigate with their challenge and fall through to null. Only Failure
    // returns text for the caller to show.
    when (result) {
        is ParseResult.Enrollment -> navigate(MainNavDirections.actionEnroll(result.challenge))
        is ParseResult.Authentication -> navigate(MainNavDirections.actionAuthenticate(result.challenge))
        is ParseResult.Failure -> return result.message
    }
    return null
}
