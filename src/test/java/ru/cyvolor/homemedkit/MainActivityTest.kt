/*
 * Launches the whole app: a back camera is registered, MainActivity starts, and the test waits up
 * to 10 s for the scanner to open the camera. It then opens the top bar menu to show and cancel
 * the delete dialog, switches to edit mode and back, and writes a screenshot.
 */
package ru.cyvolor.homemedkit

import android.graphics.Bitmap
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: run alone, it launches the app in its host and writes target/main-activity.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * An empty rule, because ActivityScenario supplies the content rather than the rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Shutting the provider down releases the camera so the next test can bind again.
     */
    @After fun shutDownCamera() { ProcessCameraProvider.shutdown().get() }

    @Test
    fun launchesWithTopBarActionsDeleteDialogAndOpenCamera() {
        registerBackCamera()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(10_000) { backCameraIsOpen() }
        // The collection is queried each time it is used, so index 0 is whichever clickable node
        // exists at that moment.
        val buttons = compose.onAllNodes(hasClickAction())

        buttons[0].performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Delete this intake?").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        // Attention is the dialog's title; its absence shows that Cancel closed the dialog.
        compose.onNodeWithText("Attention").assertDoesNotExist()

        buttons[0].performClick()
        compose.onNodeWithText("Edit").performClick()
        compose.onNodeWithText("Edit").assertDoesNotExist()
        // In edit mode a single clickable remains; the first click leaves edit mode and the second
        // opens the menu, which shows Edit again.
        buttons.assertCountEquals(1)
        buttons[0].performClick()
        buttons[0].performClick()
        compose.onNodeWithText("Edit").assertExists()

        // The path is relative to the working directory of the test run.
        File("target/main-activity.png").outputStream().use {
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
