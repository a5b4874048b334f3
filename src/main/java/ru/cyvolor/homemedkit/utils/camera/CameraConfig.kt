package ru.cyvolor.homemedkit.utils.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executors

/**
 * Binds the back camera to a lifecycle and analyses its frames: each frame that holds a barcode or
 * a 2D code hands the code's text to imageAnalyzer.
 */
class CameraConfig(private val context: Context) : ImageAnalysis.Analyzer {
    enum class UseCases { SCANNER }

    // Результат анализа изображения
    var imageAnalyzer: (String) -> Unit = {}

    private val analysisExecutor = Executors.newSingleThreadExecutor()

    // One reader serves every frame; frames reach it one at a time from analysisExecutor
    private val reader = MultiFormatReader()

    suspend fun bindCamera(lifecycleOwner: LifecycleOwner, useCase: UseCases) {
        val cameraProvider = ProcessCameraProvider.awaitInstance(context)
        val cameraUseCase = when (useCase) {
            UseCases.SCANNER -> ImageAnalysis.Builder().build().also { it.setAnalyzer(analysisExecutor, this) }
        }
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, cameraUseCase)
    }

    // Reads the luminance of the frame's Y plane, whose rows may be padded past the width.
    override fun analyze(image: ImageProxy) = image.use {
        val plane = image.planes[0]
        val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
        val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
        try {
            imageAnalyzer(reader.decode(BinaryBitmap(HybridBinarizer(source))).text)
        } catch (_: ReaderException) {
            // No code in this frame
        }
    }
}
