/*
 * Creates a CameraConfig for the current context, installs the latest result callback as its image
 * analyzer and binds the camera to the lifecycle owner for the chosen use case.
 */
package ru.cyvolor.homemedkit.utils.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun rememberCameraConfig(useCase: CameraConfig.UseCases, onResult: ((String) -> Unit)? = null): CameraConfig {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val currentOnResult = rememberUpdatedState(onResult)

    // Keyed only by the use case ordinal, so switching use case builds a new config.
    val cameraConfig = remember(useCase.ordinal) {
        CameraConfig(context)
    }

    // Обновляем обработчик результата анализа изображения
    LaunchedEffect(cameraConfig, onResult) {
        // A null callback keeps whatever analyzer was set before.
        currentOnResult.value?.let {
            cameraConfig.imageAnalyzer = it
        }
    }
    LaunchedEffect(cameraConfig, lifecycleOwner, useCase) {
        cameraConfig.bindCamera(lifecycleOwner, useCase)
    }
    return cameraConfig
}
