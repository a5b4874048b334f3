/*
 * Camera helpers for Robolectric tests: registerBackCamera must run before anything binds the
 * camera, so that CameraX finds a back-facing lens, and backCameraIsOpen is polled, usually with
 * waitUntil, until that camera reports OPEN. Tests shut the provider down afterwards, so each test
 * registers and binds afresh.
 */
package ru.cyvolor.homemedkit

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

// Registers a back camera with Robolectric's shadow camera service, the device's stand-in.
fun registerBackCamera() {
    // LENS_FACING_BACK is what lets CameraSelector.DEFAULT_BACK_CAMERA pick this camera.
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(characteristics).apply {
        set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x23 /* HAL YUV_420_888 */, Size(640, 480)).build())
    }
    val cameraManager = ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSystemService(CameraManager::class.java)
    shadowOf(cameraManager).addCamera("0", characteristics)
}

fun backCameraIsOpen(): Boolean {
    val provider = ProcessCameraProvider.getInstance(ApplicationProvider.getApplicationContext())
    // The provider initialises asynchronously; idling the main looper runs its pending work so
    // isDone can become true.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // cameraState may hold no value yet; null does not equal OPEN, so the poll returns false and
    // is retried.
    return provider.isDone &&
        provider.get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA).cameraState.value?.type == CameraState.Type.OPEN
}
