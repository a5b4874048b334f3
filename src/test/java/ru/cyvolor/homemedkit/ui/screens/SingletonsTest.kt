/*
 * Composes the shared label, icon and snackbar lambdas of the dialogs and screens, and checks the
 * texts they show, the sizes of some icons and the colours of the medicine screen's snackbar. show
 * sets the content and counts exact text matches, so a missing, doubled or changed label changes a
 * count. showSnackbar sends CustomSnackbar visuals through the shared hostState and waits for the
 * message to appear. Unprefixed lambdas live in this test's own package; the others come through
 * the aliased objects.
 */
package ru.cyvolor.homemedkit.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.cyvolor.homemedkit.dialogs.DateRangePickerSingletons as DateRange
import ru.cyvolor.homemedkit.dialogs.MonthYearPickerDialogSingletons as MonthYear
import ru.cyvolor.homemedkit.dialogs.TimePickerDialogSingletons as Time
import ru.cyvolor.homemedkit.ui.elements.CustomSnackbar
import ru.cyvolor.homemedkit.ui.screens.MedicineScreenSingletons as Medicine

/** The label, icon and snackbar lambdas of the dialogs and screens compose and show their texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingletonsTest {
    @get:Rule val compose = createComposeRule()

    /**
     * A new host per test instance, read by the SnackbarHost placed in the content.
     */
    private val hostState = SnackbarHostState()

    /**
     * The rule allows one setContent per test, so each test calls show only once.
     */
    private fun show(content: @Composable () -> Unit, vararg texts: Pair<String, Int>) {
        compose.setContent { Column { content() } }
        // Matches are exact, so a text that only contains the sought one is not counted.
        for ((text, count) in texts) compose.onAllNodesWithText(text).assertCountEquals(count)
    }

    private fun showSnackbar(visuals: CustomSnackbar) {
        // showSnackbar suspends until dismissal, so it is launched on the main dispatcher instead
        // of awaited; the assertion then waits for idle, by which point the message is on screen.
        compose.runOnIdle { kotlinx.coroutines.MainScope().launch { hostState.showSnackbar(visuals) } }
        compose.onNodeWithText(visuals.message).assertExists()
    }

    @Test
    fun dialogButtonLabelsAndMonthYearArrows() {
        show({
            Row {
                // The Row supplies the RowScope receiver these button labels need.
                for (label in listOf(DateRange.saveTextLambda, DateRange.cancelTextLambda, Time.saveTextLambda,
                    Time.cancelTextLambda, MonthYear.cancelTextLambda, MonthYear.saveTextLambda)) label()
            }
            Box(Modifier.testTag("left")) { MonthYear.leftArrowIconLambda() }
            Box(Modifier.testTag("right")) { MonthYear.rightArrowIconLambda() }
        }, "Save" to 3, "Cancel" to 3)
        // The width comes from the 36 dp size modifier, since the Box wraps its child.
        compose.onNodeWithTag("left").assertWidthIsEqualTo(36.dp)
        compose.onNodeWithTag("right").assertWidthIsEqualTo(36.dp)
    }

    @Test
    fun screenTextsIconsAndErrorSnackbar() {
        show({
            Row { listOf(permissionGrantTextLambda, exitTextLambda, grantTextLambda, yesTextLambda, noTextLambda).forEach { it() } }
            listOf(connectionErrorTextLambda, manualAddTextLambda, flashIconLambda, infoIconLambda).forEach { it() }
            SnackbarHost(hostState, snackbar = snackbarLambda)
        }, "Grant the permission in the settings" to 1, "Exit" to 1, "Grant" to 1, "Yes" to 1, "No" to 1,
            "Connection error" to 1, "Add manually" to 1)
        showSnackbar(CustomSnackbar("Not found", Color.Unspecified, Color.Unspecified))
    }

    @Test
    fun intakesScreenTextsAndIcons() {
        show({
            Row {
                listOf(goToDialogConfirmText, goToDialogCancelText, editDialogConfirmText, editDialogCancelText,
                    addDialogSaveText, addDialogCancelText, saveDialogSaveText, saveDialogCancelText, editFormDeleteText,
                    editFormSaveText, editFormCancelText, deleteDialogConfirmText, deleteDialogCancelText).forEach { it() }
            }
            listOf(dateRangeIcon, addIcon, editDialogTitleText, addDialogTitleText, editFormTitleText,
                deleteDialogTitleText, deleteDialogMessageText).forEach { it() }
        }, "Go to" to 1, "Cancel" to 6, "Confirm" to 2, "Save" to 3, "Delete" to 1, "Edit" to 2, "Add" to 1,
            "Attention" to 1, "Delete this intake?" to 1)
        // The node with the text Add must be exactly as wide as the outlined text field minimum.
        compose.onNodeWithText("Add").assertWidthIsEqualTo(OutlinedTextFieldDefaults.MinWidth)
    }

    @Test
    fun medicineScreenTextsIconsAndSnackbarInItsOwnColours() {
        show({
            SnackbarHost(hostState, Modifier.testTag("snackbar"), Medicine.customSnackbarLambda)
            Row { listOf(Medicine.saveTextLambda, Medicine.exitTextLambda, Medicine.stayTextLambda).forEach { it() } }
            listOf(Medicine.emptyLambda1, Medicine.emptyLambda2, Medicine.updateTextLambda,
                Medicine.refreshIconLambda, Medicine.clearIconLambda1, Medicine.clearIconLambda2,
                Medicine.imagesTextLambda, Medicine.deleteIconLambda, Medicine.menuIconLambda,
                Medicine.emptyLambda3, Medicine.emptyLambda4, Medicine.setImageTextLambda,
                Medicine.backIconLambda, Medicine.flashIconLambda, Medicine.notSavedTextLambda).forEach { it() }
            // The label needs the TextFieldLabelScope receiver, so it is tried inside a real text
            // field.
            OutlinedTextField(rememberTextFieldState(), label = Medicine.productNameLabelLambda)
        }, "Save" to 1, "Exit" to 1, "Stay" to 1, "Update" to 1, "Images" to 1, "Set image" to 1,
            "Product name" to 1, "The medicine is not saved. Exit anyway?" to 1)
        showSnackbar(CustomSnackbar("Saved", Color.Green, Color.Blue))
        val image = compose.onNodeWithTag("snackbar").captureToImage()
        val pixels = IntArray(image.width * image.height).also { image.readPixels(it) }
        // The index is the centre pixel for an even height: for 400 by 50 pixels, 400 * 51 / 2 =
        // 10200, which is row 25, column 200; the container colour must be Green there.
        assertEquals(Color.Green.toArgb(), pixels[image.width * (image.height + 1) / 2])
        // Somewhere the content colour Blue must be drawn, which it is only if the lambda applies
        // the visuals' content colour.
        assertTrue(Color.Blue.toArgb() in pixels)
    }

    @Test
    fun intakeFullScreenTextsAndIcon() {
        show({
            intakeIconLambda()
            // A Row, so that these labels get a RowScope receiver.
            Row { listOf(intakeNotTakenTextLambda, intakeTakenTextLambda, intakeAcceptAllTextLambda).forEach { it() } }
        }, "Not taken" to 1, "Taken" to 1, "Accept all" to 1)
    }
}
