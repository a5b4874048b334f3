/*
 * Holds composable content blocks as top-level values, so each is built once and shared by every
 * caller instead of being recreated at each call site. Most show one localized string; the rest
 * show an icon or a styled snackbar. Those with a RowScope receiver fit slots that expect
 * row-scoped content, and the others fit plain composable slots.
 */
package ru.cyvolor.homemedkit.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.cyvolor.homemedkit.R
import ru.cyvolor.homemedkit.ui.elements.VectorIcon

internal val permissionGrantTextLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.text_permission_grant_full))
}

/**
 * Every snackbar drawn through this block uses the error container colours, whatever message its
 * SnackbarData carries.
 */
internal val snackbarLambda: @Composable ((SnackbarData) -> Unit) = {
    Snackbar(
        snackbarData = it,
        containerColor = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer
    )
}

/**
 * The icon is tinted white regardless of the current theme, unlike the info icon below, which
 * passes only the resource.
 */
internal val flashIconLambda: @Composable (() -> Unit) = { VectorIcon(R.drawable.vector_flash, Modifier, Color.White) }

internal val exitTextLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.text_exit))
}
internal val grantTextLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.text_grant))
}

internal val yesTextLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.text_yes))
}
internal val noTextLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.text_no))
}

internal val connectionErrorTextLambda: @Composable (() -> Unit) = {
    Text(stringResource(R.string.text_connection_error))
}

internal val infoIconLambda: @Composable (() -> Unit) = {
    VectorIcon(R.drawable.vector_info)
}

/**
 * Unlike the other text blocks, this one sets bodyLarge explicitly instead of inheriting the
 * surrounding text style.
 */
internal val manualAddTextLambda: @Composable (() -> Unit) = {
    Text(text = stringResource(R.string.manual_add), style = MaterialTheme.typography.bodyLarge)
}
