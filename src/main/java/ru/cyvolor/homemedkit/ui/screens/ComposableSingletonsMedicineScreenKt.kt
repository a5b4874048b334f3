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

/**
 * Each value is built once when the object is first used and captures no state, so one instance
 * serves every composition that passes it.
 */
internal object `ComposableSingletons$MedicineScreenKt` {
    /**
     * Renders nothing; used where a slot must be filled but should stay empty.
     */
    internal val `lambda$-1139069292`: @Composable () -> Unit = {}

    internal val `lambda$-377187981`: @Composable () -> Unit = {}

    /**
     * The cast throws ClassCastException unless the snackbar was shown with CustomSnackbar
     * visuals, so every message sent to a host using this lambda must carry one; the colors come
     * from those visuals, not from the theme.
     */
    internal val `lambda$-603751257`: @Composable (SnackbarData) -> Unit = { snackbarData: SnackbarData ->
        val customSnackbarVisuals = snackbarData.visuals as CustomSnackbar
        Snackbar(
            snackbarData = snackbarData,
            containerColor = customSnackbarVisuals.containerColor,
            contentColor = customSnackbarVisuals.contentColor
        )
        Unit
    }

    internal val `lambda$-2019147382`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.text_update))
    }

    internal val `lambda$-1896243445`: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_refresh)
    }

    /**
     * The TextFieldLabelScope receiver lets this fit a text field label slot.
     */
    internal val `lambda$265274114`: @Composable TextFieldLabelScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_medicine_product_name))
    }

    internal val `lambda$1115891801`: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_clear)
    }

    internal val `lambda$-2129206280`: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_clear)
    }

    internal val `lambda$123481521`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.text_images))
    }

    internal val `lambda$-860248022`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_save))
    }

    internal val `lambda$-1701861489`: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_delete)
    }

    internal val `lambda$233187750`: @Composable () -> Unit = {
        VectorIcon(rId = R.drawable.vector_menu)
    }

    internal val `lambda$-1800322995`: @Composable () -> Unit = {}

    internal val `lambda$1095690699`: @Composable () -> Unit = {}

    internal val `lambda$-401369393`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.text_set_image))
    }

    /**
     * Tint is fixed white rather than read from the theme, so it does not change between light and
     * dark themes.
     */
    internal val `lambda$-1886668908`: @Composable () -> Unit = {
        VectorIcon(
            rId = R.drawable.vector_arrow_back,
            modifier = Modifier,
            color = Color.White
        )
    }

    internal val `lambda$500967485`: @Composable () -> Unit = {
        VectorIcon(
            rId = R.drawable.vector_flash,
            modifier = Modifier,
            color = Color.White
        )
    }

    internal val `lambda$-1151276417`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_exit))
    }

    internal val `lambda$-1580934723`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.text_stay))
    }

    /**
     * Typography is read from MaterialTheme at composition, so the text follows the enclosing
     * theme.
     */
    internal val `lambda$-1670608137`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.text_not_saved_medicine),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
