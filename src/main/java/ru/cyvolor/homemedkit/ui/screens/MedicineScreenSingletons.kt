/*
 * Holds ready-made composable lambdas for the medicine screen: empty slots, a snackbar renderer,
 * text labels read from string resources and vector icons. Because they live in a Kotlin object,
 * each lambda is built once on first access, and every caller gets the same instance. Text lambdas
 * resolve their strings at composition time, so the text follows the current locale. The receiver
 * types differ so that each lambda fits the slot it is passed to.
 */
package ru.cyvolor.homemedkit.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import ru.cyvolor.homemedkit.R
import ru.cyvolor.homemedkit.ui.elements.CustomSnackbar
import ru.cyvolor.homemedkit.ui.elements.VectorIcon

internal object MedicineScreenSingletons {
    internal val emptyLambda1: @Composable () -> Unit = {}

    internal val emptyLambda2: @Composable () -> Unit = {}

    /**
     * Requires the visuals to be a CustomSnackbar; any other SnackbarVisuals makes the cast throw
     * a ClassCastException. Only the colors come from those visuals, and Snackbar reads the
     * message and action from snackbarData.
     */
    internal val customSnackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarData: SnackbarData ->
        val customSnackbarVisuals = snackbarData.visuals as CustomSnackbar
        Snackbar(
            snackbarData = snackbarData,
            containerColor = customSnackbarVisuals.containerColor,
            contentColor = customSnackbarVisuals.contentColor
        )
    }

    internal val updateTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.text_update))
    }

    internal val refreshIconLambda: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_refresh)
    }

    /**
     * The TextFieldLabelScope receiver lets this be passed as a text field's label slot.
     */
    internal val productNameLabelLambda: @Composable TextFieldLabelScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_medicine_product_name))
    }

    internal val clearIconLambda1: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_clear)
    }

    internal val clearIconLambda2: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_clear)
    }

    internal val imagesTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.text_images))
    }

    /**
     * The RowScope receiver matches button content slots, and exitTextLambda and stayTextLambda
     * use the same form.
     */
    internal val saveTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_save))
    }

    internal val deleteIconLambda: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_delete)
    }

    internal val menuIconLambda: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_menu)
    }

    internal val emptyLambda3: @Composable () -> Unit = {}

    internal val emptyLambda4: @Composable () -> Unit = {}

    internal val setImageTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.text_set_image))
    }

    /**
     * Tinted white whatever the theme, unlike the icons above, which pass no color.
     */
    internal val backIconLambda: @Composable () -> Unit = {
        VectorIcon(
            rId = R.drawable.vector_arrow_back,
            modifier = Modifier,
            color = Color.White
        )
    }

    internal val flashIconLambda: @Composable () -> Unit = {
        VectorIcon(
            rId = R.drawable.vector_flash,
            modifier = Modifier,
            color = Color.White
        )
    }

    internal val exitTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_exit))
    }

    internal val stayTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_stay))
    }

    /**
     * Uses bodyLarge from the current MaterialTheme, so its size follows the theme's typography.
     */
    internal val notSavedTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.text_not_saved_medicine),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
