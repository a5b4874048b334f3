/*
 * Hosts the app's only screen: MainActivity sets MainScreen inside MaterialTheme, and MainScreen
 * keeps the view/edit mode and the delete dialog's visibility as remembered state that the top
 * bar's callbacks flip. Each code the camera scanner decodes is launched into the composition's
 * coroutine scope and shown through the shared SnackbarHostState. The host reports its measured
 * height to the padding state, whose animated value pads the content's bottom so the snackbar does
 * not cover it.
 */
package ru.cyvolor.homemedkit

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch
import ru.cyvolor.homemedkit.ui.elements.TopBarActions
import ru.cyvolor.homemedkit.ui.screens.deleteDialogCancelText
import ru.cyvolor.homemedkit.ui.screens.deleteDialogConfirmText
import ru.cyvolor.homemedkit.ui.screens.deleteDialogMessageText
import ru.cyvolor.homemedkit.ui.screens.deleteDialogTitleText
import ru.cyvolor.homemedkit.ui.screens.snackbarLambda
import ru.cyvolor.homemedkit.utils.camera.CameraConfig
import ru.cyvolor.homemedkit.utils.camera.rememberCameraConfig
import ru.cyvolor.homemedkit.utils.rememberSnackbarState

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MaterialTheme wraps the whole screen, so every Material component and theme read inside
        // MainScreen takes its colours and typography from it.
        setContent { MaterialTheme { MainScreen() } }
    }
}

/**
 * The top bar's actions switch between view and edit mode, scanned codes show as snackbars, and
 * the content makes room for each snackbar as it shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainScreen() {
    // One host state is shared by the scanner callback, the SnackbarHost and the padding state;
    // remember keeps the same queue across recompositions.
    val hostState = remember { SnackbarHostState() }
    // The padding follows height only while a snackbar shows: with height 56 dp it is 0 dp with no
    // snackbar and animates to 56 dp once one is shown.
    val snackbarPadding = rememberSnackbarState(hostState)
    val scope = rememberCoroutineScope()
    // Used to turn the host's pixel height into dp for the padding state.
    val density = LocalDensity.current
    // True is view mode; the second and third TopBarActions callbacks set it to false and back to
    // true.
    var isDefault by remember { mutableStateOf(true) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // showSnackbar suspends until the snackbar is dismissed, so each decoded text gets its own
    // launch rather than blocking the camera callback.
    rememberCameraConfig(CameraConfig.UseCases.SCANNER) { scope.launch { hostState.showSnackbar(it) } }
    Scaffold(
        topBar = {
            TopAppBar(title = {}, actions = {
                TopBarActions(isDefault, { isDefault = false }, { isDefault = true }, { showDeleteDialog = true })
            })
        },
        snackbarHost = {
            SnackbarHost(
                hostState, Modifier.onSizeChanged { snackbarPadding.height = with(density) { it.height.toDp() } },
                snackbarLambda
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding).padding(bottom = snackbarPadding.getAnimatedPadding()))
    }
    // Set only by the top bar's delete action; dismissing, confirming and cancelling each just
    // clear the flag.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = { TextButton({ showDeleteDialog = false }, content = deleteDialogConfirmText) },
            dismissButton = { TextButton({ showDeleteDialog = false }, content = deleteDialogCancelText) },
            title = deleteDialogTitleText,
            text = deleteDialogMessageText
        )
    }
}
