/*
 * Binds the scanner through rememberCameraConfig with a registered back camera and waits for the
 * camera to open. It then calls analyze directly with two frames whose rows are 256 bytes wide for
 * 200 pixels: one holds a QR code, one is blank. Only the code's text may reach the callback, and
 * both frames must be closed afterwards.
 */
package ru.cyvolor.homemedkit.utils.camera

import android.graphics.Rect
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.junit4.v2.createComposeRule
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cyvolor.homemedkit.backCameraIsOpen
import ru.cyvolor.homemedkit.registerBackCamera

@RunWith(RobolectricTestRunner::class)
class CameraConfigTest {
    @get:Rule val compose = createComposeRule()

    @After fun shutDownCamera() { ProcessCameraProvider.shutdown().get() }

    @Test
    fun bindsTheCameraAndHandsAScannedCodeToOnResult() {
        registerBackCamera()
        val results = mutableListOf<String>()
        lateinit var config: CameraConfig
        compose.setContent { config = rememberCameraConfig(CameraConfig.UseCases.SCANNER) { results += it } }
        compose.waitUntil(10_000) { backCameraIsOpen() }

        // Rows padded past the width, as camera buffers often are
        val code = Frame(MultiFormatWriter().encode("4601234567893", BarcodeFormat.QR_CODE, 200, 200), 256)
        // An all-clear matrix gives a plain white frame, which takes the ReaderException path and
        // yields no result.
        val blank = Frame(BitMatrix(200), 256)
        // Waiting lets composition finish assigning config before analyze is called.
        compose.waitForIdle()
        config.analyze(code)
        config.analyze(blank)
        assertEquals(listOf("4601234567893"), results)
        // analyze wraps each frame in use, which calls close whether or not decoding succeeded.
        assertTrue(code.closed && blank.closed)
    }

    /** A grey frame of the matrix, black where it is set; only the Y plane is read. */
    private class Frame(matrix: BitMatrix, val stride: Int) : ImageProxy {
        private val w = matrix.width
        private val h = matrix.height
        /**
         * Byte i is column i % stride of row i / stride: with stride 256, i = 300 is x 44, y 1.
         * Set cells become 0, black; everything else, including columns 200 to 255 of each row,
         * becomes -1, which reads as 255, white.
         */
        private val bytes = ByteArray(stride * h) { i ->
            val x = i % stride
            if (x < w && matrix[x, i / stride]) 0 else -1
        }
        var closed = false
        override fun close() { closed = true }
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getFormat() = 0x23
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
            // analyze passes the row stride as the data width and the image width as the crop, so
            // the padding columns are skipped.
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        })
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getImageInfo(): ImageInfo = TODO()
        override fun getImage() = null
    }
}
